// Stand-in for the lifecycle library's observable value holder.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

public class A_2 {
    public volatile Object value;

    public void j(Object v) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("j must be called on the main thread");
        }
        value = v;
    }

    public void h(Object v) {
        new Handler(Looper.getMainLooper()).post(() -> j(v));
    }
}
