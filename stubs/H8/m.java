// Stand-in for the coroutine library's cancellable continuation: a waiting block resumed at most once.
package H8;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

public class m {
    public final Consumer<Z_2> block;
    public final AtomicBoolean done = new AtomicBoolean();

    public m(Consumer<Z_2> block) {
        this.block = block;
    }

    public void B(Z_2 dispatcher) {
        if (done.compareAndSet(false, true)) {
            block.accept(dispatcher);
        }
    }
}
