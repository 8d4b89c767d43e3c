// Stand-in for the measurement library's session manager.
package x4;

public final class l1_2 extends Component {
    public final SessionTracker e;

    public l1_2(k0_2 app) {
        super(app);
        e = new SessionTracker(app);
    }
}
