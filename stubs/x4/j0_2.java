// Stand-in for the measurement library's cached-state check.
package x4;

public final class j0_2 {
    public final k0_2 a;

    public j0_2(k0_2 a) {
        this.a = a;
    }

    public boolean c() {
        return a.t.J.l() != null;
    }

    public boolean d() {
        return !a.t.B().k(u0_2.ANALYTICS_STORAGE);
    }
}
