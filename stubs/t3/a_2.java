// Stand-in for the outside library's future helper: the value of a done future.
package t3;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class a_2 {
    public static Object s(Future<?> future) throws ExecutionException, InterruptedException {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        return future.get();
    }
}
