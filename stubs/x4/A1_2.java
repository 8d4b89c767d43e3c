// Stand-in for the measurement library's service side: its known apps and the runnables waiting to run.
package x4;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class A1_2 implements r0_2 {
    private final k0_2 app;
    public final Map<String, G1_2> apps = new HashMap<>();
    public List<Runnable> B;

    public A1_2(k0_2 app) {
        this.app = app;
    }

    @Override
    public Context b() {
        return app.a;
    }

    @Override
    public i0_2 e() {
        return app.v;
    }

    public void j() {
        if (!app.K) {
            throw new IllegalStateException("Measurement app not initialized");
        }
    }

    public G1_2 z(String appId) {
        return apps.get(appId);
    }

    public void U(e_2 entry, G1_2 appInfo) {
        appInfo.userProperties.put(entry.c.name, entry.c.p());
    }

    public void P(e_2 entry, G1_2 appInfo) {
        appInfo.userProperties.remove(entry.c.name);
    }

    public void X() {
        while (!B.isEmpty()) {
            B.remove(0).run();
        }
    }
}
