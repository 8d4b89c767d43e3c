// Stand-in for the measurement library's front-end task: kind 0 registers triggers, kind 2 reads the TCF data.
package x4;

public final class F0_2 extends o_2 {
    private final K0_2 frontEnd;
    private final int kind;

    public F0_2(K0_2 frontEnd, k0_2 app, int kind) {
        super(app);
        this.frontEnd = frontEnd;
        this.kind = kind;
    }

    @Override
    public void b() {
        if (kind == 0) {
            frontEnd.I();
        } else {
            frontEnd.D();
        }
    }
}
