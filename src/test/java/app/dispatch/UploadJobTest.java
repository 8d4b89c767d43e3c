/*
 * Checks that the JobService h1_2 keeps a started job open, since onStartJob returns true without
 * finishing it. It finishes the job only once the main looper runs, does not ask for a reschedule,
 * and logs that the upload request was processed.
 */
package app.dispatch;

import static app.dispatch.Measurement.logged;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobParameters;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowJobService;

import x4.h1_2;

@RunWith(RobolectricTestRunner.class)
public class UploadJobTest {
    @Test
    public void startedUploadJobIsFinishedFromTheMainLooper() {
        h1_2 service = Robolectric.buildService(h1_2.class).create().get();
        ShadowJobService job = shadowOf(service);
        // JobParameters has no public constructor, so Robolectric's Shadow.newInstanceOf builds
        // one.
        assertTrue(service.onStartJob(Shadow.newInstanceOf(JobParameters.class)));
        assertFalse(job.getIsJobFinished());

        // The job is not finished before this point, so the finish must be queued on the main
        // looper, and idle() runs it.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(job.getIsJobFinished());
        assertFalse(job.getIsRescheduleNeeded());
        assertTrue(logged("[sgtm] AppMeasurementJobService processed last Scion upload request."));
    }
}
