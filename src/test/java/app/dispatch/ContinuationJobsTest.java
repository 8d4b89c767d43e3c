/*
 * Checks the continuation kinds (0 and 2) and the task-running kind 3 of DispatchRunnable. Tests
 * either collect what a continuation is resumed with, collect what is handed to an O8.k_2 worker,
 * or collect what reaches the thread's uncaught-exception handler. All results go into the one
 * seen list, so the assertions can check order as well as content.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContinuationJobsTest {
    private final List<Object> seen = new ArrayList<>();

    /**
     * Runs one job twice and expects a single entry, so a second run() on the same job must not
     * resume the continuation again.
     */
    private void resumeTwice(int kind, H8.Z_2 dispatcher) {
        DispatchRunnable resume = new DispatchRunnable(kind, dispatcher, new H8.m(seen::add));
        resume.run();
        resume.run();
        // The continuation is resumed with the dispatcher object itself, and only once.
        assertEquals(List.of(dispatcher), seen);
    }

    @Test
    public void executorDispatcherResumesContinuationOnce() {
        resumeTwice(0, new H8.Z_2());
    }

    @Test
    public void mainDispatcherResumesContinuationOnce() {
        resumeTwice(2, new I8.e_2());
    }

    @Test
    public void limitedDispatcherRunsSixteenTasksThenHandsOffToItsWorker() {
        List<Runnable> worker = new ArrayList<>();
        M8.i_2 dispatcher = new M8.i_2(new O8.k_2(worker::add));
        for (int i = 1; i <= 20; i++) {
            int n = i;
            dispatcher.tasks.add(() -> seen.add(n));
        }
        // Worked example: run() records 0 from the job's own task and then 1..15 from the queue,
        // which gives 16 entries. It then hands the job itself to the worker, and running that
        // later adds 16..20.
        DispatchRunnable job = new DispatchRunnable(3, (Runnable) () -> seen.add(0), dispatcher);
        job.run();
        assertEquals(16, seen.size());
        assertEquals(List.of(job), worker);
        worker.get(0).run();
        assertEquals(IntStream.rangeClosed(0, 20).boxed().toList(), seen);
    }

    @Test
    public void throwingTaskReachesUncaughtHandlerAndLoopGoesOn() {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler previous = thread.getUncaughtExceptionHandler();
        // The handler is swapped only for this test, and the finally block puts the previous one
        // back so later tests on this thread are not affected.
        thread.setUncaughtExceptionHandler((t, e) -> seen.add(e));
        RuntimeException boom = new RuntimeException("boom");
        M8.i_2 dispatcher = new M8.i_2(new O8.k_2(Runnable::run));
        dispatcher.tasks.add(() -> seen.add("next"));
        try {
            new DispatchRunnable(3, (Runnable) () -> {
                throw boom;
            }, dispatcher).run();
        } finally {
            thread.setUncaughtExceptionHandler(previous);
        }
        // boom comes before "next", so the exception was reported before the queued task ran, and
        // the loop did not stop.
        assertEquals(List.of(boom, "next"), seen);
    }
}
