// Stand-in for the measurement library's logger: one channel a level, under tag FA.
package x4;

import android.util.Log;

public final class U_2 extends Component {
    public final S_2 f = new S_2(Log.ERROR);
    public final S_2 s = new S_2(Log.WARN);
    public final S_2 u = new S_2(Log.WARN);
    public final S_2 w = new S_2(Log.WARN);
    public final S_2 x = new S_2(Log.INFO);
    public final S_2 y = new S_2(Log.DEBUG);
    public final S_2 z = new S_2(Log.VERBOSE);

    public U_2(k0_2 app) {
        super(app);
    }

    public static T_2 C(String appId) {
        return new T_2(appId);
    }
}
