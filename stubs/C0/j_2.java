// Stand-in for the measurement library's app receiver: triggers or batches made available by the device.
package C0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import x4.D_2;
import x4.k0_2;

public final class j_2 extends BroadcastReceiver {
    private final k0_2 app;

    public j_2(k0_2 app) {
        this.app = app;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("com.google.android.gms.measurement.TRIGGERS_AVAILABLE".equals(action)) {
            app.v.E(app.B::I);
        } else if ("com.google.android.gms.measurement.BATCHES_AVAILABLE".equals(action)) {
            app.v.E(() -> app.J.z((Long) D_2.C.a(null)));
        }
    }
}
