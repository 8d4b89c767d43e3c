// Stand-in for the measurement library's app: builds and holds its components.
package x4;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

public final class k0_2 implements r0_2 {
    public final Context a;
    public String b;
    public String c;
    public String E;
    public String adMobAppId;
    public final g_2 s;
    public final a0_2 t;
    public final U_2 u;
    public final i0_2 v;
    public final l1_2 w;
    public final F1_2 x;
    public final K0_2 B;
    public M_2 F;
    public e1_2 G;
    public q_2 H;
    public K_2 I;
    public P0_2 J;
    public boolean K;
    public int P;
    public final AtomicInteger R = new AtomicInteger();
    public final long S = System.currentTimeMillis();

    public k0_2(Context context) {
        a = context;
        s = new g_2(this);
        t = new a0_2(this);
        u = new U_2(this);
        v = new i0_2(this);
        w = new l1_2(this);
        x = new F1_2(this);
        B = new K0_2(this);
        t.w();
        x.w();
        B.x();
        w.x();
    }

    @Override
    public Context b() {
        return a;
    }

    @Override
    public i0_2 e() {
        return v;
    }

    public K_2 n() {
        return I;
    }

    public M_2 o() {
        return F;
    }

    public e1_2 r() {
        return G;
    }

    public String s() {
        return adMobAppId;
    }

    public int l() {
        if (Boolean.TRUE.equals(s.F("firebase_analytics_collection_deactivated"))) {
            return 1;
        }
        if (!t.z().getBoolean("measurement_enabled", true)) {
            return 3;
        }
        if (Boolean.FALSE.equals(s.F("firebase_analytics_collection_enabled"))) {
            return 4;
        }
        return t.B().k(u0_2.ANALYTICS_STORAGE) ? 0 : 8;
    }

    public boolean a() {
        return l() == 0;
    }

    public boolean f() {
        return x.j0("android.permission.INTERNET") && x.j0("android.permission.ACCESS_NETWORK_STATE")
                && (j4.c_2.a(a).d() || s.x() || F1_2.q0(a) && F1_2.r0(a));
    }

    public static void k(Component c) {
        if (c == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void i(Component c) {
        k(c);
    }

    public static void j(Component c) {
        k(c);
        if (!c.b) {
            throw new IllegalStateException("Component not initialized");
        }
    }

    public static void h(Component c) {
        j(c);
    }
}
