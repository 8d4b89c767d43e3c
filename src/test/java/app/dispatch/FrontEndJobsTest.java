/*
 * Drives the front-end kinds 19, 21, 22 and 24 against a fully started k0_2. Each test checks what
 * lands in app.I, in the stored preferences, in app.B or in the FA log. Kind 24 must run on the
 * app's worker through onWorker, while the other kinds are run directly on the test thread.
 */
package app.dispatch;

import static app.dispatch.Measurement.context;
import static app.dispatch.Measurement.logged;
import static app.dispatch.Measurement.onWorker;
import static app.dispatch.Measurement.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzcy;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import x4.G0_2;
import x4.k0_2;

@RunWith(RobolectricTestRunner.class)
public class FrontEndJobsTest {
    private k0_2 app;

    @Before
    public void startApp() throws Exception {
        // start runs the kind-17 setup on the worker and waits for it, so every test begins with
        // an initialized app.
        app = start(new k0_2(context()));
    }

    @Test
    public void onlyAReplacedUserIdResetsTheSessionStitchingToken() {
        // Setting a user id the first time stores it but creates no session stitching token.
        new DispatchRunnable(19, app.B, "user-1").run();
        assertEquals("user-1", app.I.D);
        assertNull(app.I.sessionStitchingToken);

        // Replacing user-1 with user-2 creates a token. Setting user-2 again keeps the same token
        // object, which assertSame checks.
        new DispatchRunnable(19, app.B, "user-2").run();
        String token = app.I.sessionStitchingToken;
        assertNotNull(token);
        new DispatchRunnable(19, app.B, "user-2").run();
        assertSame(token, app.I.sessionStitchingToken);
    }

    @Test
    public void sessionIdReachesReceiverOnlyWhileASessionIsLiveAndAllowed() {
        List<Bundle> answers = new ArrayList<>();
        // The zzcy cast lets answers::add act as the receiver, so each run appends one Bundle, or
        // null.
        DispatchRunnable ask = new DispatchRunnable(21, (zzcy) answers::add, app.B);
        app.w.e.B();
        ask.run();
        // The first answer holds, under key "r", the same long that app.t.D.g() returns.
        assertEquals(app.t.D.g(), answers.get(0).getLong("r"));

        // commit() writes synchronously, so the changed consent_settings is already stored when
        // the next run reads it.
        app.t.z().edit().putString("consent_settings", "-0-").commit();
        ask.run();
        assertTrue(logged("Analytics storage consent denied; will not get session id"));

        app.t.z().edit().remove("consent_settings").commit();
        // Moves the last activity 31 minutes back (1,860,000 ms), so the session no longer counts
        // as live for the next ask.
        app.t.lastActivity.h(System.currentTimeMillis() - 31 * 60 * 1000L);
        ask.run();
        // Arrays.asList is used because List.of rejects null elements. Both refused asks deliver
        // null to the receiver.
        assertEquals(Arrays.asList(answers.get(0), null, null), answers);
    }

    @Test
    public void measurementEnabledIsWritten() {
        new DispatchRunnable(22, false, app.B).run();
        assertFalse(app.t.z().getBoolean("measurement_enabled", true));
        assertTrue(logged("Setting app measurement enabled (FE): false"));
    }

    @Test
    public void eventInterceptorIsSetOnce() throws Exception {
        AppMeasurementDynamiteService service = new AppMeasurementDynamiteService(app);
        G0_2 interceptor = new G0_2(null, app.B);
        // Setting the same interceptor a second time is accepted without error.
        onWorker(app, new DispatchRunnable(24, interceptor, service));
        onWorker(app, new DispatchRunnable(24, interceptor, service));
        assertSame(interceptor, app.B.d);

        // A different interceptor is refused. The worker's exception comes back wrapped by
        // FutureTask.get, which is why the cause holds the message.
        ExecutionException refused = assertThrows(ExecutionException.class,
                () -> onWorker(app, new DispatchRunnable(24, new G0_2(null, app.B), service)));
        assertEquals("EventInterceptor already set.", refused.getCause().getMessage());
        assertSame(interceptor, app.B.d);
    }
}
