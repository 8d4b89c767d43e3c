// Stand-in for the measurement library's app info: its app id and user properties.
package x4;

import java.util.HashMap;
import java.util.Map;

public final class G1_2 {
    public final String appId;
    public final Map<String, Object> userProperties = new HashMap<>();

    public G1_2(String appId) {
        this.appId = appId;
    }
}
