// Stand-in for the measurement library's worker: one background thread.
package x4;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class i0_2 extends Component {
    public volatile Thread thread;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        thread = new Thread(runnable, "Measurement Worker");
        thread.setDaemon(true);
        return thread;
    });

    public i0_2(k0_2 app) {
        super(app);
    }

    public void E(Runnable runnable) {
        executor.execute(runnable);
    }
}
