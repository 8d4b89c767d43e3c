// Stand-in for the IPC client's request: its id and the future its answer completes.
package X3;

import android.os.Bundle;

import java.util.concurrent.CompletableFuture;

public class l_2 {
    public final int a;
    public final CompletableFuture<Bundle> result = new CompletableFuture<>();

    public l_2(int a) {
        this.a = a;
    }

    public void b(C0.t_2 failure) {
        result.completeExceptionally(failure);
    }
}
