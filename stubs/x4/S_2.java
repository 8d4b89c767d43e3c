// Stand-in for one channel of the measurement library's logger.
package x4;

import android.util.Log;

public final class S_2 {
    private final int priority;

    public S_2(int priority) {
        this.priority = priority;
    }

    public void a(String msg) {
        Log.println(priority, "FA", msg);
    }

    public void b(Object arg, String msg) {
        a(msg + ": " + arg);
    }

    public void c(String msg, Object a1, Object a2) {
        a(msg + ": " + a1 + ", " + a2);
    }
}
