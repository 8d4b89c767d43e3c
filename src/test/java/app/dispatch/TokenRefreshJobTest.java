/*
 * Checks the two-argument DispatchRunnable that takes a U4.j_2 and an app name. The refresh helper
 * registers an L4.h_2 under the name "app", puts the given user into that app's FirebaseAuth, runs
 * the job, and idles the main looper so that callbacks posted there run before the assertions.
 * Outcomes are read from the user's idToken and the TokenRefresher log tag.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TokenRefreshJobTest {
    private void refresh(T4.n_2 user) {
        L4.h_2 app = new L4.h_2();
        // The job finds the app by this name, so the name must match the one passed to
        // DispatchRunnable below.
        L4.h_2.apps.put("app", app);
        FirebaseAuth.getInstance(app).f = user;
        new DispatchRunnable(new U4.j_2(), "app").run();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> logs() {
        return ShadowLog.getLogsForTag("TokenRefresher").stream().map(l -> l.msg).toList();
    }

    @Test
    public void signedInUserGetsNewToken() {
        T4.n_2 user = new T4.n_2("refresh-token");
        refresh(user);
        assertNotNull(user.idToken);
        // A successful refresh logs only the start message.
        assertEquals(List.of("Token refreshing started"), logs());
    }

    @Test
    public void failedRefreshReachesFailureListener() {
        refresh(new T4.n_2(null));
        // A user without a refresh token gets the start message and then the failure reason.
        assertEquals(List.of("Token refreshing started", "Failed to refresh token: No refresh token for user"), logs());
    }

    @Test
    public void noUserStartsNothing() {
        refresh(null);
        // With no user, nothing is logged at all, not even the start message.
        assertEquals(List.of(), logs());
    }

    @Test(expected = IllegalStateException.class)
    public void unknownAppFails() {
        // An app name that was never registered fails only when run() is called.
        new DispatchRunnable(new U4.j_2(), "unknown").run();
    }

    @Test(expected = IllegalArgumentException.class)
    public void emptyAppNameIsRefused() {
        // run() is never called here, so the empty name is refused by the constructor itself.
        new DispatchRunnable(new U4.j_2(), "");
    }
}
