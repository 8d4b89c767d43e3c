// Stand-in for the measurement library's resource lookup of the google app id.
package x4;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

public final class w0_2 {
    public static String h(Context context, String resourcePackage) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("google_app_id", "string",
                TextUtils.isEmpty(resourcePackage) ? b(context) : resourcePackage);
        try {
            return id == 0 ? null : resources.getString(id);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    public static String b(Context context) {
        return context.getPackageName();
    }
}
