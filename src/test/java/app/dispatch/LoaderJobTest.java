/*
 * Checks kind 14 of DispatchRunnable, which delivers a p0.a_2 task's result to its W3.d_2 loader.
 * Each test puts the task into loader.g or loader.h and attaches liveData before the run. It then
 * checks whether the value reached liveData, which slots were cleared, and whether the waiting
 * task was handed to the start callback collected in started. task and waiting are both built over
 * the same loader.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoaderJobTest {
    private final List<Runnable> started = new ArrayList<>();
    /**
     * started::add collects every runnable the loader asks to start, so the tests can see which
     * task is started next.
     */
    private final W3.d_2 loader = new W3.d_2(started::add, () -> "result");
    private final MutableLiveData<Object> liveData = new MutableLiveData<>();
    private final p0.a_2 task = new p0.a_2(loader);
    private final p0.a_2 waiting = new p0.a_2(loader);

    @Before
    public void attach() {
        // Runs before each test, so the loader always has liveData to deliver into.
        loader.a = liveData;
    }

    @Test
    public void finishedLoadIsSetDirectlyOnMainThread() {
        loader.g = task;
        new DispatchRunnable(14, "result", task).run();
        assertEquals("result", liveData.getValue());
        assertNull(loader.g);
        // task.b ends at 3 after every kind-14 run in this file, on both the delivery path and the
        // discard path.
        assertEquals(3, task.b);
    }

    @Test
    public void resultFromOtherThreadIsPosted() throws InterruptedException {
        loader.g = task;
        Thread other = new Thread(new DispatchRunnable(14, "result", task));
        other.start();
        other.join();
        // Run on another thread, the result is posted and not set, so it appears only after the
        // main looper is idled.
        assertNull(liveData.getValue());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("result", liveData.getValue());
        assertEquals(3, task.b);
    }

    /**
     * task sits in loader.h while waiting sits in loader.g, so task is no longer the one the
     * loader expects.
     */
    private void discardAndStartWaiting() {
        loader.h = task;
        loader.g = waiting;
        new DispatchRunnable(14, "result", task).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(liveData.getValue());
        assertNull(loader.h);
        // The discarded run hands waiting, and nothing else, to the start callback.
        assertEquals(List.of(waiting), started);
        assertEquals(3, task.b);
    }

    @Test
    public void cancelledTaskDeliversNothingAndStartsWaitingTask() {
        // The same discard path as the superseded case, with task.c set to true first.
        task.c.set(true);
        discardAndStartWaiting();
    }

    @Test
    public void supersededTaskDeliversNothingAndStartsWaitingTask() {
        discardAndStartWaiting();
    }
}
