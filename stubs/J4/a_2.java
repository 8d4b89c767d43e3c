// Stand-in for the outside library's settable listenable future.
package J4;

import I4.o_2;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public final class a_2 extends CompletableFuture<Object> implements o_2 {
    @Override
    public void addListener(Runnable listener, Executor executor) {
        whenCompleteAsync((value, error) -> listener.run(), executor);
    }
}
