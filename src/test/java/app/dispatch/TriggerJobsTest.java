/*
 * Robolectric tests that drive dispatch jobs against a new app object, which Measurement.start
 * builds before each test. The first test dispatches a list of triggers on the worker. The second
 * hands a failed registration future to its callback. The third schedules delayed tasks whose
 * delay is counted on the main looper but which run on the worker. Checks read the log captured by
 * ShadowLog and the state left on the app object, after empty onWorker jobs have drained the
 * worker.
 */
package app.dispatch;

import static app.dispatch.Measurement.context;
import static app.dispatch.Measurement.logged;
import static app.dispatch.Measurement.onWorker;
import static app.dispatch.Measurement.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import x4.G0_2;
import x4.k0_2;
import x4.o_2;
import x4.p1_2;

@RunWith(RobolectricTestRunner.class)
public class TriggerJobsTest {
    private k0_2 app;

    @Before
    public void startApp() throws Exception {
        app = start(new k0_2(context()));
    }

    @Test
    public void newTriggersAreRegisteredOneAtATimeAndRecorded() throws Exception {
        // An entry for 1 with 1000 is stored first, so the dispatched entry for 1 with the same
        // 1000 is expected not to be logged as registered, while the one for 1 with 1001 is.
        app.t.putTrigger(new p1_2("https://t/old", 1000L, 1));
        List<p1_2> triggers = List.of(new p1_2("https://t/again", 1000L, 1),
                new p1_2("https://t/newer", 1001L, 1), new p1_2("https://t/other", 5L, 2));
        onWorker(app, new DispatchRunnable(20, app.B, triggers));
        // The empty jobs after the dispatch let work it queued behind itself on the worker finish
        // before any check runs.
        onWorker(app, () -> { });
        onWorker(app, () -> { });

        // Only lines starting with "Successfully" are compared, in order, so other messages under
        // the FA tag don't affect the result.
        assertEquals(List.of("Successfully registered trigger URI: https://t/newer",
                "Successfully registered trigger URI: https://t/other"),
                ShadowLog.getLogsForTag("FA").stream().map(item -> item.msg)
                        .filter(msg -> msg.startsWith("Successfully")).collect(Collectors.toList()));
        assertEquals(1001L, (long) app.t.A().get(1));
        assertEquals(5L, (long) app.t.A().get(2));
        // Once the list is done, nothing may be left in S() and u must be back to false.
        assertTrue(app.B.S().isEmpty());
        assertFalse(app.B.u);
    }

    @Test
    public void failedRegistrationReachesCallbackWithItsCause() {
        // immediateFailedFuture is already complete, so job.run() reaches the failure path at once
        // on the test thread, without the worker.
        ListenableFuture<Object> future = Futures.immediateFailedFuture(new IllegalArgumentException("bad uri"));
        G0_2 callback = new G0_2(new p1_2("https://t/x", 1L, 3), app.B);
        // Set to true beforehand, so the assertFalse below shows that the failure path itself
        // clears u.
        app.B.u = true;
        DispatchRunnable job = new DispatchRunnable(1, future, callback);
        job.run();

        assertTrue(logged("registerTrigger failed: java.lang.IllegalArgumentException: bad uri"));
        assertFalse(app.B.u);
        assertEquals(2, app.B.v);
        assertFalse(app.t.A().contains(3));
        assertEquals("DispatchRunnable{" + callback + "}", job.toString());
    }

    @Test
    public void delayedTaskRunsOnTheWorkerAfterItsDelayUnlessReset() throws Exception {
        List<String> ran = new ArrayList<>();
        o_2 due = task(ran, "due");
        o_2 reset = task(ran, "reset");
        due.c(1000L);
        reset.c(1000L);
        // reset is scheduled exactly like due, then its field c is set back to 0, and the test
        // expects that to keep it from ever running.
        reset.c = 0L;
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // 999 ms is one short of the 1000 ms delay, so nothing may have run yet, even after the
        // worker is drained.
        looper.idleFor(Duration.ofMillis(999));
        onWorker(app, () -> { });
        assertEquals(List.of(), ran);

        // The last millisecond reaches 1000 ms, so due is expected to run now, and the ten further
        // seconds show that reset never does.
        looper.idleFor(Duration.ofMillis(1));
        onWorker(app, () -> { });
        looper.idleFor(Duration.ofSeconds(10));
        onWorker(app, () -> { });
        assertEquals(List.of("due on worker"), ran);
        assertEquals(0L, due.c);
    }

    private o_2 task(List<String> ran, String name) {
        return new o_2(app) {
            @Override
            public void b() {
                // Records the thread as well as the name, so the assertion also proves the task
                // ran on the thread held by app.v.
                ran.add(name + (Thread.currentThread() == app.v.thread ? " on worker" : " elsewhere"));
            }
        };
    }
}
