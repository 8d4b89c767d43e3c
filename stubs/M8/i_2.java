// Stand-in for the coroutine library's limited-parallelism dispatcher: a task queue drained by its worker.
package M8;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class i_2 {
    public final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    public final O8.k_2 c;

    public i_2(O8.k_2 c) {
        this.c = c;
    }

    public Runnable g() {
        return tasks.poll();
    }
}
