/*
 * Checks the sequential-executor worker that the one-argument DispatchRunnable builds over a
 * W4.i_2. Tests add tasks to executor.b, call run() once, and check which tasks ran, the values of
 * executor.c and executor.d, logging through the static logger W4.i_2.f, the thread's interrupt
 * flag, and toString.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SequentialExecutorJobTest {
    private final W4.i_2 executor = new W4.i_2();
    private final DispatchRunnable worker = new DispatchRunnable(executor);
    private final List<String> ran = new ArrayList<>();

    private void queue(String name) {
        executor.b.add(() -> ran.add(name));
    }

    @Test
    public void drainRunsQueuedTasksInOrderAndEndsIdle() {
        queue("a");
        queue("b");
        queue("c");
        worker.run();
        assertEquals(List.of("a", "b", "c"), ran);
        // After a full drain, executor.c and executor.d are both 1.
        assertEquals(1, executor.c);
        assertEquals(1, executor.d);
    }

    @Test
    public void throwingTaskIsLoggedAndTheRestStillRun() {
        List<LogRecord> records = new ArrayList<>();
        RuntimeException boom = new RuntimeException("boom");
        executor.b.add(() -> {
            throw boom;
        });
        queue("after");
        // ArrayList.add returns true, so the filter returns false: it captures each record and
        // keeps it out of the log output.
        W4.i_2.f.setFilter(r -> !records.add(r));
        try {
            worker.run();
        } finally {
            // The filter is on a shared static logger, so it is removed even if run() throws.
            W4.i_2.f.setFilter(null);
        }
        assertEquals(Level.SEVERE, records.get(0).getLevel());
        // The record holds the exact exception the task threw, at SEVERE.
        assertSame(boom, records.get(0).getThrown());
        assertEquals(List.of("after"), ran);
    }

    @Test
    public void interruptSeenDuringTaskIsSetAgainAtEnd() {
        executor.b.add(() -> Thread.currentThread().interrupt());
        // This task sees the flag as false even though the previous task set it, so the flag is
        // cleared between tasks.
        executor.b.add(() -> ran.add("interrupted=" + Thread.currentThread().isInterrupted()));
        worker.run();
        // Thread.interrupted() both checks and clears the flag, so the test confirms the interrupt
        // was set again after the run and leaves the thread clear.
        assertTrue(Thread.interrupted());
        assertEquals(List.of("interrupted=false"), ran);
    }

    @Test
    public void nothingRunsWhenAlreadyRunning() {
        // With executor.c preset to 4, run() starts no task and executor.d stays 0.
        executor.c = 4;
        queue("a");
        worker.run();
        assertEquals(List.of(), ran);
        assertEquals(0, executor.d);
    }

    @Test
    public void toStringShowsStateOrRunningTask() {
        Runnable task = () -> ran.add(worker.toString());
        executor.b.add(task);
        assertEquals("SequentialExecutorWorker{state=IDLE}", worker.toString());
        worker.run();
        // While a task is running, toString names that task in place of the state.
        assertEquals(List.of("SequentialExecutorWorker{running=" + task + "}"), ran);
    }
}
