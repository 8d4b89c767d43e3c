// Stand-in for the measurement library's config: the app's metadata and flags.
package x4;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class g_2 {
    public final r0_2 a;
    public String c;

    public g_2(k0_2 app) {
        a = app;
    }

    public Bundle D() {
        Context context = ((k0_2) a).a;
        try {
            return context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public Boolean F(String key) {
        Bundle metadata = D();
        return metadata != null && metadata.containsKey(key) ? metadata.getBoolean(key) : null;
    }

    public s0_2 E(String key, boolean flag) {
        Boolean value = F(key);
        return value == null ? s0_2.UNINITIALIZED : value ? s0_2.GRANTED : s0_2.DENIED;
    }

    public boolean H(String appId, C_2 flag) {
        return (Boolean) flag.a(appId);
    }

    public boolean x() {
        return Boolean.TRUE.equals(F("app_measurement_lite"));
    }

    public boolean v() {
        return F("firebase_analytics_collection_enabled") != null;
    }

    public long B() {
        return 119002L;
    }
}
