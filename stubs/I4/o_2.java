// Stand-in for the outside library's listenable future.
package I4;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface o_2 extends Future<Object> {
    void addListener(Runnable listener, Executor executor);
}
