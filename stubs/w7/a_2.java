// Stand-in for the outside library's thread check.
package w7;

import android.os.Looper;

public final class a_2 {
    public static boolean b() {
        return Looper.getMainLooper().isCurrentThread();
    }
}
