package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoaderJobTest {
    private final List<Runnable> started = new ArrayList<>();
    private final W3.d_2 loader = new W3.d_2(started::add, () -> "result");
    private final androidx.lifecycle.A_2 liveData = new androidx.lifecycle.A_2();
    private final p0.a_2 task = new p0.a_2(loader);
    private final p0.a_2 waiting = new p0.a_2(loader);

    private void deliverAndIdle(Runnable delivery) {
        loader.a = liveData;
        delivery.run();
        assertNull(liveData.value);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, task.b);
    }

    @Test
    public void finishedLoadIsSetOnMainThread() {
        loader.g = task;
        loader.b();
        deliverAndIdle(started.get(0));
        assertEquals("result", liveData.value);
        assertNull(loader.g);
    }

    @Test
    public void resultFromOtherThreadIsPosted() {
        loader.g = task;
        deliverAndIdle(() -> {
            Thread other = new Thread(new DispatchRunnable(14, "result", task));
            other.start();
            try {
                other.join();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        assertEquals("result", liveData.value);
    }

    private void discardAndStartWaiting() {
        loader.h = task;
        loader.g = waiting;
        deliverAndIdle(new DispatchRunnable(14, "result", task));
        assertNull(liveData.value);
        assertNull(loader.h);
        assertEquals(List.of(waiting), started);
    }

    @Test
    public void cancelledTaskDeliversNothingAndStartsWaitingTask() {
        task.c.set(true);
        discardAndStartWaiting();
    }

    @Test
    public void supersededTaskDeliversNothingAndStartsWaitingTask() {
        discardAndStartWaiting();
    }
}
