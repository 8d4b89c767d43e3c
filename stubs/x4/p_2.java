// Stand-in for the measurement library's DMA consent: the ad-user-data state, its source and its stored form.
package x4;

import android.os.Bundle;

import java.util.EnumMap;

public final class p_2 {
    public final int a;
    public final EnumMap<u0_2, s0_2> e;
    public final String b;

    public p_2(EnumMap<u0_2, s0_2> e, int a, Boolean flag, String text) {
        this.e = e;
        this.a = a;
        this.b = a + ";" + s0_2.code(e.get(u0_2.AD_USER_DATA));
    }

    public p_2(Boolean adUserData, int a, Boolean flag, String text) {
        this(states(adUserData == null ? s0_2.UNINITIALIZED : adUserData ? s0_2.GRANTED : s0_2.DENIED), a, flag, text);
    }

    private static EnumMap<u0_2, s0_2> states(s0_2 adUserData) {
        EnumMap<u0_2, s0_2> states = new EnumMap<>(u0_2.class);
        states.put(u0_2.AD_USER_DATA, adUserData);
        return states;
    }

    public static p_2 b(String form) {
        if (form == null) {
            return new p_2((Boolean) null, 100, null, null);
        }
        int split = form.indexOf(';');
        return new p_2(states(s0_2.of(form.charAt(split + 1))), Integer.parseInt(form.substring(0, split)), null, null);
    }

    public static p_2 a(int source, Bundle bundle) {
        return new p_2(states(s0_2.of(bundle.getString("ad_user_data"))), source, null, null);
    }

    public static Boolean d(Bundle bundle) {
        s0_2 state = s0_2.of(bundle.getString("ad_personalization"));
        return state == s0_2.UNINITIALIZED ? null : state == s0_2.GRANTED;
    }

    @Override
    public String toString() {
        return b;
    }
}
