// Stand-in for the measurement library's upload scheduler, through the JobScheduler.
package x4;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import com.google.android.gms.internal.measurement.zzih;

public final class P0_2 extends Component {
    public JobScheduler c;

    public P0_2(k0_2 app) {
        super(app);
    }

    public zzih y() {
        return c != null ? zzih.CLIENT_UPLOAD_ELIGIBLE : zzih.CLIENT_UPLOAD_INELIGIBLE;
    }

    public void z(Long delay) {
        Context context = ((k0_2) a).a;
        c.schedule(new JobInfo.Builder(context.getPackageName().hashCode(), new ComponentName(context, h1_2.class))
                .setMinimumLatency(delay).build());
    }
}
