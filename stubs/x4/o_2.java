// Stand-in for the measurement library's delayed task, posted on the main looper.
package x4;

import android.os.Handler;
import android.os.Looper;

import app.dispatch.DispatchRunnable;

public abstract class o_2 {
    public final r0_2 a;
    public long c;

    public o_2(r0_2 a) {
        this.a = a;
    }

    public abstract void b();

    public void c(long delay) {
        c = System.currentTimeMillis();
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(15, a, this), delay);
    }
}
