// Stand-in for the measurement library's app identity.
package x4;

import java.util.List;
import java.util.UUID;

public final class K_2 extends Component {
    public String c;
    public String d;
    public int e;
    public String f;
    public String s;
    public long t;
    public Long u;
    public Long v;
    public List w;
    public int y;
    public String z;
    public String A;
    public String D;
    public String sessionStitchingToken;

    public K_2(k0_2 app, long bundledSdkVersion, long dynamiteVersion) {
        super(app);
        v = bundledSdkVersion;
        u = dynamiteVersion;
    }

    public String A() {
        return c;
    }

    public String B() {
        return z;
    }

    public String z() {
        return A;
    }

    public void C() {
        sessionStitchingToken = UUID.randomUUID().toString().replace("-", "");
        ((k0_2) a).u.z.b(sessionStitchingToken, "Resetting session stitching token");
    }
}
