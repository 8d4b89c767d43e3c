// Stand-in for the measurement library's trigger callback, also usable as an event interceptor.
package x4;

public final class G0_2 implements x0_2 {
    public final p1_2 a;
    public final K0_2 b;

    public G0_2(p1_2 a, K0_2 b) {
        this.a = a;
        this.b = b;
    }

    public void e() {
        ((k0_2) b.a).t.putTrigger(a);
    }

    public void d(Throwable t) {
        ((k0_2) b.a).u.f.b(t, "registerTrigger failed");
        b.u = false;
        b.v++;
    }
}
