/*
 * Checks the kind-11 connect job and the kind-12 timeout job of DispatchRunnable on an X3.k_2
 * connection. Requests are X3.l_2 objects whose result future is inspected, pending requests sit
 * in connection.waiting or in connection.e keyed by id, and connection.a is checked after each
 * step. Timeouts are scheduled on the single-thread timer, which each test shuts down afterward so
 * no thread is left running.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Messenger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MessengerJobsTest {
    private final ScheduledThreadPoolExecutor timer = new ScheduledThreadPoolExecutor(1);
    private final X3.k_2 connection = new X3.k_2(new X3.MessengerClient(timer));
    private final X3.l_2 first = new X3.l_2(1);
    private final X3.l_2 second = new X3.l_2(2);

    @After
    public void stopTimer() {
        timer.shutdownNow();
    }

    private static String failure(X3.l_2 request) {
        // A failed request's future throws on get, and the helper returns the cause's message.
        return assertThrows(ExecutionException.class, request.result::get).getCause().getMessage();
    }

    @Test
    public void goodBinderConnectsAndSendsWaitingRequestsWithTimeouts() throws Exception {
        List<Integer> received = new ArrayList<>();
        // The fake service runs on the main looper and records each message's arg1, which shows
        // what was sent and in what order.
        Messenger service = new Messenger(new Handler(Looper.getMainLooper(), m -> received.add(m.arg1)));
        connection.waiting.addAll(List.of(first, second));
        new DispatchRunnable(11, connection, service.getBinder()).run();
        // Waiting for a no-op on the one-thread timer makes sure timer work submitted earlier has
        // already run.
        timer.submit(() -> { }).get();
        assertEquals(2, connection.a);
        assertSame(second, connection.e.get(2));
        // Two requests leave two entries in the timer queue, one per request.
        assertEquals(2, timer.getQueue().size());
        shadowOf(Looper.getMainLooper()).idle();
        // Messages are delivered only once the main looper is idled, and they arrive in the order
        // the requests were queued.
        assertEquals(List.of(1, 2), received);
    }

    @Test
    public void nullBinderFailsConnectionAndEveryPendingRequest() {
        connection.waiting.add(first);
        connection.e.put(2, second);
        // A null binder fails both the waiting request and the one already in connection.e, with
        // the same message.
        new DispatchRunnable(11, connection, null).run();
        assertEquals(4, connection.a);
        assertEquals("Null service connection", failure(first));
        assertEquals("Null service connection", failure(second));
        // The first MessengerIpcClient log line contains "code 0".
        assertTrue(ShadowLog.getLogsForTag("MessengerIpcClient").get(0).msg.contains("code 0"));
    }

    @Test
    public void timeoutFailsPendingRequestAndLeavesAnsweredOne() {
        // connection.a starts at 2, and only first is pending, under id 1.
        connection.a = 2;
        connection.e.put(1, first);
        new DispatchRunnable(12, connection, second).run();
        // A timeout for a request that is not pending changes nothing, and second is not
        // completed.
        assertFalse(second.result.isDone());
        assertSame(first, connection.e.get(1));
        // A timeout for the pending request removes it, fails it, and leaves connection.a at 3.
        new DispatchRunnable(12, connection, first).run();
        assertEquals(0, connection.e.size());
        assertEquals("Timed out waiting for response", failure(first));
        assertEquals(3, connection.a);
    }
}
