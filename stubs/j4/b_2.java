// Stand-in for the outside library's static instant-app check.
package j4;

import android.content.Context;

public final class b_2 {
    public static boolean u(Context context) {
        return c_2.a(context).d();
    }
}
