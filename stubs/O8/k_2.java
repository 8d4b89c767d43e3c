// Stand-in for the coroutine library's worker dispatcher: runs handed-off work on its Executor.
package O8;

import java.util.concurrent.Executor;

public class k_2 {
    public final Executor executor;

    public k_2(Executor executor) {
        this.executor = executor;
    }

    public void e(M8.i_2 dispatcher, Runnable block) {
        executor.execute(block);
    }
}
