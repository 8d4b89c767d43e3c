// Stand-in for the measurement library's front end: consent, collection and trigger registration.
package x4;

import android.content.SharedPreferences;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicReference;

import com.google.common.util.concurrent.SettableFuture;

import app.dispatch.DispatchRunnable;

public final class K0_2 extends Component {
    public x0_2 d;
    public boolean u;
    public int v = 1;
    public final AtomicReference<String> s = new AtomicReference<>();
    public F0_2 x;
    public F0_2 H;
    public E0_2 G;
    public final j0_2 D;
    public v0_2 consent;
    public p_2 dmaConsent;
    public String tcfString;
    private final Queue<p1_2> triggers = new ArrayDeque<>();

    public K0_2(k0_2 app) {
        super(app);
        D = new j0_2(app);
    }

    public Queue<p1_2> S() {
        return triggers;
    }

    public void I() {
        if (u || triggers.isEmpty()) {
            return;
        }
        u = true;
        p1_2 trigger = triggers.poll();
        SettableFuture<Object> future = SettableFuture.create();
        future.addListener(new DispatchRunnable(1, future, new G0_2(trigger, this)), ((k0_2) a).v::E);
        // The device's measurement API is not on this machine: the registration succeeds at once.
        future.set(trigger.a);
    }

    public void z() {
        ((k0_2) a).u.y.a("Starting app measurement collection");
        I();
    }

    public void Q(Boolean enabled, boolean persist) {
        k0_2 app = (k0_2) a;
        if (persist) {
            app.t.z().edit().putBoolean("measurement_enabled", enabled).apply();
        }
        app.u.z.b(enabled, "Setting app measurement enabled (FE)");
        if (enabled) {
            z();
        }
    }

    public void N(v0_2 proposed, boolean persist) {
        SharedPreferences prefs = ((k0_2) a).t.z();
        if (persist && v0_2.l(proposed.b, prefs.getInt("consent_source", 100))) {
            prefs.edit().putString("consent_settings", proposed.toString()).putInt("consent_source", proposed.b).apply();
        }
        M(proposed);
    }

    public void M(v0_2 current) {
        consent = current;
    }

    public void L(p_2 proposed, boolean persist) {
        SharedPreferences prefs = ((k0_2) a).t.z();
        if (persist && v0_2.l(proposed.a, p_2.b(prefs.getString("dma_consent_settings", null)).a)) {
            prefs.edit().putString("dma_consent_settings", proposed.b).apply();
        }
        dmaConsent = proposed;
    }

    public void O(String origin, String name, String value, boolean fromApp, long time) {
        if ("allow_personalized_ads".equals(name)) {
            ((k0_2) a).t.z.m(value);
        }
    }

    public void D() {
        tcfString = ((k0_2) a).t.y().getString("IABTCF_TCString", null);
    }
}
