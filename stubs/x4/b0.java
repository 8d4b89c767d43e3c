// Stand-in for the measurement library's referrer helper: its measurement app.
package x4;

public final class b0 {
    public final k0_2 b;

    public b0(k0_2 b) {
        this.b = b;
    }
}
