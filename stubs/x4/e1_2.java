// Stand-in for the measurement library's service client: connects to the service stand-in and sends to it.
package x4;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class e1_2 extends Component {
    public F_2 d;
    public ScheduledExecutorService s;
    public long lastServiceActivity;
    private final List<Runnable> waiting = new ArrayList<>();

    public e1_2(k0_2 app) {
        super(app);
    }

    @Override
    public void w() {
        x();
    }

    public boolean G() {
        return d != null;
    }

    public boolean F() {
        return ((k0_2) a).a();
    }

    public void L(Runnable task) {
        if (G()) {
            task.run();
        } else {
            waiting.add(task);
            J();
        }
    }

    /**
     * Sets up the connection at once and then runs each waiting task in arrival order, whereas the
     * library binds to its service and runs queued tasks only once that bind completes.
     */
    public void J() {
        d = new F_2();
        while (!waiting.isEmpty()) {
            waiting.remove(0).run();
        }
    }

    public G1_2 I(boolean flag) {
        return new G1_2(((k0_2) a).n().A());
    }

    public void K() {
        lastServiceActivity = SystemClock.elapsedRealtime();
    }

    public static void N(e1_2 client, ComponentName name) {
        if (client.d != null) {
            client.d = null;
            ((k0_2) client.a).u.z.b(name, "Disconnected from device MeasurementService");
            client.J();
        }
    }

    public void z() {
        L(() -> d.reset());
    }

    public void y() {
        d = null;
    }

    public void A(AtomicReference<String> ref) {
        L(() -> {
            String id = d.appInstanceId(((k0_2) a).n().A());
            ref.set(id);
            ((k0_2) a).t.t.m(id);
        });
    }

    public void D(Bundle parameters) {
        L(() -> d.defaultEventParameters = parameters);
    }
}
