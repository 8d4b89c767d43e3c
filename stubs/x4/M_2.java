// Stand-in for the measurement library's local storage manager.
package x4;

public final class M_2 extends Component {
    public M_2(k0_2 app) {
        super(app);
    }

    @Override
    public void w() {
        x();
    }

    public boolean z() {
        return ((k0_2) a).a.deleteDatabase("google_app_measurement_local.db");
    }
}
