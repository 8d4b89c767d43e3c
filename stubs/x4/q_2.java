// Stand-in for a measurement library component that needs no set-up of its own.
package x4;

public final class q_2 extends Component {
    public q_2(k0_2 app) {
        super(app);
    }
}
