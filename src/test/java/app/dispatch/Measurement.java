/*
 * Shared helpers for the measurement tests. They run a job on a k0_2 app's worker and wait for it,
 * start an app through kind 17, edit the manifest metadata the PackageManager returns, and search
 * the FA log tag. start depends on onWorker, so every started app was initialized on its own
 * worker.
 */
package app.dispatch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzdh;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import x4.k0_2;
import x4.z0_2;

/** Starts measurement apps the way the library does, and reads what they log. */
final class Measurement {
    static Application context() {
        return RuntimeEnvironment.getApplication();
    }

    /** The app's manifest metadata, as the PackageManager hands it out. */
    static Bundle metadata() {
        Application context = context();
        android.content.pm.ApplicationInfo info = shadowOf(context.getPackageManager())
                .getInternalMutablePackageInfo(context.getPackageName()).applicationInfo;
        // Creates an empty bundle when the manifest has none, so the tests' puts go into the
        // object later lookups return.
        if (info.metaData == null) {
            info.metaData = new Bundle();
        }
        return info.metaData;
    }

    static void onWorker(k0_2 app, Runnable job) throws Exception {
        // FutureTask passes any exception from the job to get() as an ExecutionException, and the
        // 10-second limit makes a stalled worker fail with TimeoutException rather than hang.
        FutureTask<Void> task = new FutureTask<>(job, null);
        app.v.E(task);
        task.get(10, TimeUnit.SECONDS);
    }

    static k0_2 start(k0_2 app) throws Exception {
        // The 119002L passed here is the version the start test later finds in the log line "App
        // measurement initialized, version: 119002".
        onWorker(app, new DispatchRunnable(17, new z0_2(119002L, new zzdh(0L, context().getPackageName(), null)), app));
        return app;
    }

    static boolean logged(String msg) {
        // Matches a whole message exactly, so a prefix or substring does not count.
        return ShadowLog.getLogsForTag("FA").stream().anyMatch(item -> item.msg.equals(msg));
    }
}
