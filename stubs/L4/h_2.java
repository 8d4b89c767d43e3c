// Stand-in for the app library's named app: apps are looked up by name.
package L4;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class h_2 {
    public static final Map<String, h_2> apps = new ConcurrentHashMap<>();

    public static h_2 f(String name) {
        h_2 app = apps.get(name);
        if (app == null) {
            throw new IllegalStateException("No app named " + name);
        }
        return app;
    }
}
