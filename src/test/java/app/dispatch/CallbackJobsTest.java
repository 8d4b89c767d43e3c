/*
 * Checks DispatchRunnable's callback kinds. Each test builds one runnable from a kind number, a
 * receiver and a value, runs it once on the test thread, and then asserts that the receiver got
 * that same object. The shared AtomicReference got records whatever a method-reference receiver is
 * handed, so assertSame checks identity and not just equality.
 */
package app.dispatch;

import static org.junit.Assert.assertSame;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.util.Consumer;

import com.google.firebase.auth.FirebaseAuth;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CallbackJobsTest {
    private final AtomicReference<Object> got = new AtomicReference<>();
    /**
     * auth is built over a fresh L4.h_2 and serves only as a value whose identity the two
     * auth-listener tests can check.
     */
    private final FirebaseAuth auth = FirebaseAuth.getInstance(new L4.h_2());

    @Test
    public void loadedTypefaceReachesTextView() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        // Kind 4 passes the view through H6.b_2 inside A7.p_2, and the assertion checks that the
        // view ends up holding exactly Typeface.MONOSPACE.
        new DispatchRunnable(4, new A7.p_2(new H6.b_2(view)), Typeface.MONOSPACE).run();
        assertSame(Typeface.MONOSPACE, view.getTypeface());
    }

    @Test
    public void typefaceWithoutTargetIsDropped() {
        // With a null target, the test passes only if run() throws nothing.
        new DispatchRunnable(4, new A7.p_2(null), Typeface.MONOSPACE).run();
    }

    @Test
    public void valueReachesConsumer() {
        // The cast picks which functional interface the method reference implements, which decides
        // the receiver type the kind-5 job sees.
        new DispatchRunnable(5, (Consumer<Object>) got::set, "value").run();
        assertSame("value", got.get());
    }

    @Test
    public void failureReachesVerificationCallbacks() {
        L4.j_2 failure = new L4.j_2("invalid code");
        new DispatchRunnable(6, new T4.w_2() {
            @Override
            public void onVerificationFailed(L4.j_2 e) {
                got.set(e);
            }
        }, failure).run();
        assertSame(failure, got.get());
    }

    @Test
    public void authReachesStateListener() {
        new DispatchRunnable(7, (p7.U_2) got::set, auth).run();
        assertSame(auth, got.get());
    }

    @Test
    public void authReachesTokenListener() {
        new DispatchRunnable(8, (p7.a_2) got::set, auth).run();
        assertSame(auth, got.get());
    }

    @Test
    public void updateReachesConfigListener() {
        b8.i_2 update = new b8.i_2();
        // Kind 13 takes its arguments in the other order: the value comes second and the listener
        // comes third.
        new DispatchRunnable(13, update, (Q7.g_2) got::set).run();
        assertSame(update, got.get());
    }
}
