/*
 * Checks the kind-17 startup of a k0_2 app. It looks at what the first start logs and writes to
 * the measurement preferences, and at what it copies into app.I. It also checks how manifest
 * metadata, stored consent, a changed google_app_id and a safelisted-event array resource change
 * that result. start is called several times per test on fresh apps, so values left in prefs and
 * metadata by one start are visible to the next.
 */
package app.dispatch;

import static app.dispatch.Measurement.context;
import static app.dispatch.Measurement.logged;
import static app.dispatch.Measurement.metadata;
import static app.dispatch.Measurement.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.Resources;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.concurrent.ExecutionException;

import x4.k0_2;
import x4.u0_2;

@RunWith(RobolectricTestRunner.class)
public class MeasurementStartTest {
    /**
     * The same preferences store the library reads at startup; the tests seed it and inspect it
     * through this handle.
     */
    private final SharedPreferences prefs =
            context().getSharedPreferences("com.google.android.gms.measurement.prefs", 0);

    @Before
    public void grantNetwork() {
        // Both permissions are granted before each test, so only the test that denies INTERNET
        // sees the no-upload path.
        shadowOf(context()).grantPermissions("android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE");
    }

    @Test
    public void firstStartInitializesEveryComponentOnceAndOnlyOnTheWorker() throws Exception {
        // The version name, version code and label set here are expected to show up later in
        // app.I.
        PackageInfo info = shadowOf(context().getPackageManager()).getInternalMutablePackageInfo(context().getPackageName());
        info.versionName = "2.1";
        info.versionCode = 21;
        info.applicationInfo.nonLocalizedLabel = "Demo";
        k0_2 app = start(new k0_2(context()));

        assertTrue(app.K);
        // No log line starting with "Not all components" means every component reported being
        // initialized.
        assertTrue(ShadowLog.getLogsForTag("FA").stream().noneMatch(item -> item.msg.startsWith("Not all components")));
        assertTrue(logged("App measurement initialized, version: 119002"));
        assertTrue(prefs.getBoolean("has_been_opened", false));
        // The stored first-open time equals app.S, and the has_been_opened flag is set.
        assertEquals(app.S, prefs.getLong("first_open_time", 0L));
        assertEquals(Arrays.asList(context().getPackageName(), "manual_install", "2.1", 21, "Demo"),
                Arrays.asList(app.I.c, app.I.f, app.I.d, app.I.e, app.I.s));

        // Starting the same app again is refused, and the refusal arrives as the cause of the
        // worker's ExecutionException.
        ExecutionException again = assertThrows(ExecutionException.class, () -> start(app));
        assertEquals("Can't initialize twice", again.getCause().getMessage());
        DispatchRunnable offWorker = new DispatchRunnable(17, null, new k0_2(context()));
        // Running kind 17 directly on the test thread throws at once, before anything is
        // initialized.
        assertEquals("Call expected from worker thread", assertThrows(IllegalStateException.class, offWorker::run).getMessage());
    }

    @Test
    public void scionStateComesFromTheManifestAndTheStore() throws Exception {
        start(new k0_2(context()));
        assertTrue(logged("App measurement collection enabled"));
        // Each start reads the manifest flags fresh, so adding a flag changes which message the
        // next start logs.
        metadata().putBoolean("firebase_analytics_collection_enabled", false);
        start(new k0_2(context()));
        assertTrue(logged("App measurement disabled via the manifest"));
        // The deactivated flag is added while the disabled flag is still set, and the deactivated
        // message is expected.
        metadata().putBoolean("firebase_analytics_collection_deactivated", true);
        start(new k0_2(context()));
        assertTrue(logged("App measurement deactivated via the manifest"));
    }

    @Test
    public void missingInternetPermissionIsLoggedWhenUploadingIsNotPossible() throws Exception {
        // With INTERNET denied, both the missing permission and the resulting disabled state are
        // logged.
        shadowOf(context()).denyPermissions("android.permission.INTERNET");
        start(new k0_2(context()));
        assertTrue(logged("App is missing INTERNET permission"));
        assertTrue(logged("Uploading is not possible. App measurement disabled"));
    }

    @Test
    public void manifestConsentDefaultsAreStoredUnlessTheStoredSourceWins() throws Exception {
        metadata().putBoolean("google_analytics_default_allow_analytics_storage", false);
        k0_2 app = start(new k0_2(context()));
        // The default of 100 makes a missing key fail the check. The manifest default is stored
        // with source -10 and denies analytics storage.
        assertEquals(-10, prefs.getInt("consent_source", 100));
        assertFalse(app.t.B().k(u0_2.ANALYTICS_STORAGE));

        // A stored source of -30 wins over the manifest's -10, so both the stored source and the
        // stored settings survive the next start.
        prefs.edit().putInt("consent_source", -30).putString("consent_settings", "111").commit();
        app = start(new k0_2(context()));
        assertEquals(-30, prefs.getInt("consent_source", 100));
        assertEquals(-30, app.B.consent.b);
        assertTrue(app.t.B().k(u0_2.ANALYTICS_STORAGE));
    }

    @Test
    public void gmpAppIdChangeClearsTheStoreButKeepsMeasurementEnabled() throws Exception {
        metadata().putBoolean("app_measurement_lite", true);
        prefs.edit().putString("gmp_app_id", "1:old").putBoolean("measurement_enabled", false)
                .putString("cached_state", "old state").commit();
        // Only google_app_id differs between the stored value and this context, which triggers the
        // recheck.
        start(new k0_2(withGoogleAppId(context(), "1:new")));

        assertTrue(logged("Rechecking which service to use due to a GMP App Id change"));
        assertEquals("1:new", prefs.getString("gmp_app_id", null));
        // The store is cleared of other state such as cached_state, but the false
        // measurement_enabled value is written back.
        assertFalse(prefs.getBoolean("measurement_enabled", true));
        assertNull(prefs.getString("cached_state", null));
    }

    @Test
    public void safelistedEventsAreTakenOnlyWhenNonEmptyAndAllValid() throws Exception {
        metadata().putInt("analytics.safelisted_events", android.R.array.emailAddressTypes);
        // A non-empty array of valid names is copied into app.I.w unchanged and in order.
        assertEquals(Arrays.asList("Home", "Work", "Other", "Custom"), start(new k0_2(context())).I.w);

        metadata().putInt("analytics.safelisted_events", android.R.array.phoneTypes);
        // A single invalid entry, "Work Fax", drops the whole list to null and is logged.
        assertNull(start(new k0_2(context())).I.w);
        assertTrue(logged("Name is invalid. Type, name: safelisted event, Work Fax"));

        // The array is looked up by name in the system resources; the expected log shows that an
        // empty list is ignored.
        metadata().putInt("analytics.safelisted_events", Resources.getSystem().getIdentifier("cloneable_apps", "array", "android"));
        assertNull(start(new k0_2(context())).I.w);
        assertTrue(logged("Safelisted event list is empty. Ignoring"));
    }

    /** The host app's context, whose resources hold a google_app_id string. */
    private static Context withGoogleAppId(Context base, String googleAppId) {
        Resources real = base.getResources();
        Resources resources = new Resources(real.getAssets(), real.getDisplayMetrics(), real.getConfiguration()) {
            @Override
            public int getIdentifier(String name, String type, String defPackage) {
                // Returns 1 for google_app_id and 0, Android's not-found value, for any other
                // name.
                return "google_app_id".equals(name) ? 1 : 0;
            }

            @Override
            public String getString(int id) {
                // Returns the given id for every resource id, which is enough because only
                // google_app_id resolves.
                return googleAppId;
            }
        };
        // Only getResources is overridden, so every other call goes to the real application
        // context.
        return new ContextWrapper(base) {
            @Override
            public Resources getResources() {
                return resources;
            }
        };
    }
}
