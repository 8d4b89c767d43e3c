// Stand-in for the measurement library's utils: permissions, names, ids and receivers.
package x4;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.zzcy;

import java.util.concurrent.atomic.AtomicLong;

public final class F1_2 extends Component {
    public final AtomicLong d = new AtomicLong();

    public F1_2(k0_2 app) {
        super(app);
    }

    public boolean j0(String permission) {
        return ((k0_2) a).a.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean k0(String appId, String debugApp) {
        return !TextUtils.isEmpty(appId) && appId.equals(debugApp);
    }

    public boolean h0(String kind, String name) {
        if (name != null && name.matches("[A-Za-z][A-Za-z0-9_]{0,39}")) {
            return true;
        }
        ((k0_2) a).u.f.c("Name is invalid. Type, name", kind, name);
        return false;
    }

    public boolean s0(String gmp, String storedGmp, String admob, String storedAdmob) {
        return changed(gmp, storedGmp) || changed(admob, storedAdmob);
    }

    private static boolean changed(String id, String stored) {
        return !TextUtils.isEmpty(id) && !id.equals(stored);
    }

    public int C0() {
        return Build.VERSION.SDK_INT >= 33 ? 1 : 0;
    }

    public static boolean q0(Context context) {
        try {
            return context.getPackageManager().getReceiverInfo(new ComponentName(context,
                    "com.google.android.gms.measurement.AppMeasurementReceiver"), 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean r0(Context context) {
        try {
            return context.getPackageManager().getServiceInfo(new ComponentName(context,
                    "com.google.android.gms.measurement.AppMeasurementService"), 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void V(zzcy receiver, long value) {
        Bundle bundle = new Bundle();
        bundle.putLong("r", value);
        try {
            receiver.zze(bundle);
        } catch (RemoteException e) {
            ((k0_2) a).u.w.b(e, "Error returning long value to wrapper");
        }
    }
}
