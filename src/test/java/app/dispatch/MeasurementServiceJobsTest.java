/*
 * Checks the DispatchRunnable kinds that reach the measurement service side. These cover the
 * install-referrer call, conditional user properties, queued runnables, DMA consent, the current
 * screen, disconnects and connection failures. Every test starts a k0_2 and uses its client app.G.
 * Jobs that need the worker go through onWorker, and the others run directly on the test thread.
 * The last test changes the shared static flags D_2.o1 and D_2.Y and must restore them.
 */
package app.dispatch;

import static app.dispatch.Measurement.context;
import static app.dispatch.Measurement.logged;
import static app.dispatch.Measurement.onWorker;
import static app.dispatch.Measurement.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;

import com.google.android.gms.internal.measurement.zzbr;
import com.google.android.gms.measurement.internal.zzjp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import x4.A1_2;
import x4.D_2;
import x4.F_2;
import x4.G1_2;
import x4.UserProperty;
import x4.d1_2;
import x4.e1_2;
import x4.e_2;
import x4.k0_2;
import x4.p_2;

@RunWith(RobolectricTestRunner.class)
public class MeasurementServiceJobsTest {
    private k0_2 app;
    private e1_2 client;

    @Before
    public void startApp() throws Exception {
        app = start(new k0_2(context()));
        client = app.G;
    }

    @Test
    public void referrerServiceIsAskedAndEveryRunEndsAsUnexpected() {
        List<String> asked = new ArrayList<>();
        // Even when the service is reached and returns null, every run fails with the same
        // message.
        assertEquals("Unexpected call on client side", askReferrer(request -> {
            asked.add(request.getString("package_name"));
            return null;
        }));
        // The request the service receives carries the package name given to the connection.
        assertEquals(List.of("com.example.shop"), asked);
        assertTrue(logged("Install Referrer Service returned a null response"));

        // A service that throws does not change the outcome; only the logged reason changes, and
        // it includes the exception's message.
        assertEquals("Unexpected call on client side", askReferrer(request -> {
            throw new IllegalStateException("binder died");
        }));
        assertTrue(logged("Exception occurred while retrieving the Install Referrer: binder died"));
    }

    private String askReferrer(zzbr service) {
        i2.a_2 connection = new i2.a_2("com.example.shop", new x4.b0(app));
        // This constructor takes no kind number and gets the connection twice, as both the first
        // and the third argument.
        return assertThrows(ExecutionException.class, () -> onWorker(app, new DispatchRunnable(connection, service, connection)))
                .getCause().getMessage();
    }

    @Test
    public void conditionalUserPropertyIsSetOrRemovedForKnownAppsOnly() {
        A1_2 service = new A1_2(app);
        G1_2 known = new G1_2("known");
        service.apps.put("known", known);
        zzjp holder = new zzjp(service);
        // Kind 18 with a non-null value sets the property on the app registered under that name.
        new DispatchRunnable(18, new e_2("known", new UserProperty("plan", "gold")), holder).run();
        assertEquals(Map.of("plan", "gold"), known.userProperties);

        // Both a set and a removal for an unregistered app name leave the known app's properties
        // untouched.
        new DispatchRunnable(18, new e_2("unknown", new UserProperty("plan", "silver")), holder).run();
        new DispatchRunnable(18, new e_2("unknown", new UserProperty("plan", null)), holder).run();
        assertEquals(Map.of("plan", "gold"), known.userProperties);

        // A null value removes the key, which leaves an empty map and not a null entry.
        new DispatchRunnable(18, new e_2("known", new UserProperty("plan", null)), holder).run();
        assertEquals(Map.of(), known.userProperties);
    }

    @Test
    public void queuedRunnableWaitsInServiceUntilRun() throws Exception {
        A1_2 service = new A1_2(app);
        List<Thread> ran = new ArrayList<>();
        onWorker(app, new DispatchRunnable(29, service, (Runnable) () -> ran.add(Thread.currentThread())));
        // The queued runnable ran on the worker thread app.v.thread, and service.B is empty
        // afterward.
        assertEquals(List.of(app.v.thread), ran);
        assertTrue(service.B.isEmpty());
    }

    @Test
    public void dmaConsentFromWinningSourceIsStoredAndSentToTheService() throws Exception {
        onWorker(app, new DispatchRunnable(23, new p_2(true, 20, null, null), app.B));
        // The stored value is built from the inputs, so true with source 20 becomes "20;1". The
        // service also received the app's package name.
        assertEquals("20;1", app.t.z().getString("dma_consent_settings", null));
        assertEquals(context().getPackageName(), client.d.appInfo.appId);

        // Worked example: source 10 replaces 20, which gives "10;0". Source 30 is then rejected
        // and logged because it has lower precedence, so lower numbers win here.
        onWorker(app, new DispatchRunnable(23, new p_2(false, 10, null, null), app.B));
        assertEquals("10;0", client.d.dmaConsent);

        onWorker(app, new DispatchRunnable(23, new p_2(true, 30, null, null), app.B));
        assertTrue(logged("Lower precedence consent source ignored, proposed source: 30"));
        assertEquals("10;0", app.t.z().getString("dma_consent_settings", null));
    }

    @Test
    public void currentScreenReachesTheConnectedService() {
        DispatchRunnable send = new DispatchRunnable(25, new x4.S0_2("Home", "HomeActivity", 7L), client);
        send.run();
        // Before client.J() the send fails and is only logged, and run() does not throw.
        assertTrue(logged("Failed to send current screen to service"));

        client.J();
        send.run();
        // Fields arrive in this order: timestamp, screen name, class name, package.
        assertEquals(Arrays.asList(7L, "Home", "HomeActivity", context().getPackageName()), client.d.currentScreen);
        new DispatchRunnable(25, null, client).run();
        // A null screen sends 0 and two nulls, and the package is still included.
        assertEquals(Arrays.asList(0L, null, null, context().getPackageName()), client.d.currentScreen);
    }

    @Test
    public void disconnectClearsTheServiceAndReconnects() {
        client.J();
        F_2 old = client.d;
        ComponentName name = new ComponentName(context(), "MeasurementService");
        // Kind 26 logs the disconnect with the component name, then leaves client.d holding a new,
        // non-null object.
        new DispatchRunnable(26, name, new d1_2(client)).run();
        assertTrue(logged("Disconnected from device MeasurementService: " + name));
        assertNotNull(client.d);
        assertNotSame(old, client.d);
    }

    @Test
    public void connectionFailureRetriesLaterOnlyFor7777WithFlagOn() throws Exception {
        DispatchRunnable failed7777 = new DispatchRunnable(27, new Y3.b_2(7777), new d1_2(client));
        // With the flags at their starting values, failure code 7777 still leaves client.d set.
        failed7777.run();
        assertNotNull(client.d);
        // D_2.o1 and D_2.Y are shared statics, so they are saved here and restored in finally for
        // the tests that follow.
        Object savedFlag = D_2.o1.value;
        Object savedDelay = D_2.Y.value;
        D_2.o1.value = true;
        D_2.Y.value = 50L;
        try {
            // With the flag on, code 8 still does not clear client.d, so only 7777 does.
            new DispatchRunnable(27, new Y3.b_2(8), new d1_2(client)).run();
            assertNotNull(client.d);

            CountDownLatch hold = new CountDownLatch(1);
            // Blocking the worker for up to 10 seconds keeps the retry from running, so the
            // assertion that follows can see client.d as null.
            app.v.E(new FutureTask<>(() -> hold.await(10, TimeUnit.SECONDS)));
            failed7777.run();
            assertNull(client.d);
            hold.countDown();
            // Waits for a no-op scheduled on client.s with the same 50 ms delay, then waits for an
            // empty job on the worker. After that, client.d is set again.
            client.s.schedule(() -> null, 50L, TimeUnit.MILLISECONDS).get(10, TimeUnit.SECONDS);
            onWorker(app, () -> { });
            assertNotNull(client.d);
        } finally {
            D_2.o1.value = savedFlag;
            D_2.Y.value = savedDelay;
        }
    }
}
