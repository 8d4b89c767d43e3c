// Stand-in for the measurement library's consent: a state a type, and its source.
package x4;

import android.os.Bundle;

import java.util.EnumMap;

public final class v0_2 {
    public final EnumMap<u0_2, s0_2> a;
    public final int b;

    public v0_2(EnumMap<u0_2, s0_2> a, int b) {
        this.a = a;
        this.b = b;
    }

    public v0_2(int b) {
        this(new EnumMap<>(u0_2.class), b);
        for (u0_2 type : u0_2.values()) {
            a.put(type, s0_2.UNINITIALIZED);
        }
    }

    public boolean k(u0_2 type) {
        return a.get(type) != s0_2.DENIED;
    }

    public static boolean l(int proposed, int stored) {
        return proposed <= stored;
    }

    public static v0_2 d(int source, Bundle bundle) {
        EnumMap<u0_2, s0_2> states = new EnumMap<>(u0_2.class);
        states.put(u0_2.AD_STORAGE, s0_2.of(bundle.getString("ad_storage")));
        states.put(u0_2.ANALYTICS_STORAGE, s0_2.of(bundle.getString("analytics_storage")));
        return new v0_2(states, source);
    }

    public static v0_2 parse(String form, int source) {
        v0_2 consent = new v0_2(source);
        for (int i = 0; i < form.length() && i < u0_2.values().length; i++) {
            consent.a.put(u0_2.values()[i], s0_2.of(form.charAt(i)));
        }
        return consent;
    }

    @Override
    public String toString() {
        StringBuilder form = new StringBuilder();
        for (u0_2 type : u0_2.values()) {
            form.append(s0_2.code(a.get(type)));
        }
        return form.toString();
    }
}
