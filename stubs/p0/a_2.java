// Stand-in for the loader library's load task: computes the loader's result and hands it to the main thread.
package p0;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

import app.dispatch.DispatchRunnable;

public class a_2 implements Runnable {
    public final AtomicBoolean c = new AtomicBoolean();
    public final W3.d_2 e;
    // 1 pending, 2 running, 3 finished
    public volatile int b = 1;

    public a_2(W3.d_2 e) {
        this.e = e;
    }

    @Override
    public void run() {
        b = 2;
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(14, e.load.get(), this));
    }
}
