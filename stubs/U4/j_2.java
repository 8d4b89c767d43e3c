// Stand-in for the sign-in library's token refresher: holds the logger the refresh job writes to.
package U4;

import android.util.Log;

public class j_2 {
    public static final Logger e = new Logger();

    public static final class Logger {
        public void e(String message) {
            Log.d("TokenRefresher", message);
        }
    }
}
