// Stand-in for the measurement library's upload job service.
package x4;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Handler;
import android.os.Looper;

import app.dispatch.DispatchRunnable;

public final class h1_2 extends JobService {
    public void c(JobParameters params) {
        jobFinished(params, false);
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(28, new k7.l_2(this), params));
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
