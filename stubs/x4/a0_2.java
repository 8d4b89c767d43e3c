// Stand-in for the measurement library's store: its SharedPreferences and typed preferences.
package x4;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.SparseArray;

import java.util.Map;

import A0.v0_2;
import D4.k_2;

public final class a0_2 extends Component {
    public SharedPreferences c;
    public boolean E;
    public x2.d_2 f;
    public final v0_2 s = new v0_2(this, "first_open_time");
    public final v0_2 D = new v0_2(this, "session_id");
    public final v0_2 lastActivity = new v0_2(this, "last_activity_time");
    public final k_2 t = new k_2(this, "app_instance_id");
    public final k_2 I = new k_2(this, "feature_rollouts");
    public final k_2 J = new k_2(this, "cached_state");
    public final k_2 z = new k_2(this, "allow_personalized_ads");
    public final BooleanPref B = new BooleanPref(this, "initialized");
    public final BundlePref L = new BundlePref(this, "default_event_parameters");

    public a0_2(k0_2 app) {
        super(app);
    }

    public SharedPreferences z() {
        return c;
    }

    public SharedPreferences y() {
        return PreferenceManager.getDefaultSharedPreferences(((k0_2) a).a);
    }

    public x4.v0_2 B() {
        return x4.v0_2.parse(c.getString("consent_settings", ""), c.getInt("consent_source", 100));
    }

    public void C(boolean deferred) {
        c.edit().putBoolean("deferred_analytics_collection", deferred).apply();
    }

    public boolean D(long now) {
        long last = lastActivity.g();
        return last == 0L || now - last > 30 * 60 * 1000L;
    }

    public SparseArray<Long> A() {
        SparseArray<Long> triggers = new SparseArray<>();
        for (Map.Entry<String, ?> entry : c.getAll().entrySet()) {
            if (entry.getKey().startsWith("trigger_")) {
                triggers.put(Integer.parseInt(entry.getKey().substring(8)), (Long) entry.getValue());
            }
        }
        return triggers;
    }

    public void putTrigger(p1_2 trigger) {
        c.edit().putLong("trigger_" + trigger.c, trigger.b).apply();
    }
}
