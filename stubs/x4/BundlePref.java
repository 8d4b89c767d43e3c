// Stand-in for the measurement library's Bundle preference in its store, kept as a JSON object of strings.
package x4;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public final class BundlePref {
    private final a0_2 store;
    private final String key;

    public BundlePref(a0_2 store, String key) {
        this.store = store;
        this.key = key;
    }

    public Bundle V() {
        String json = store.z().getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            Bundle bundle = new Bundle();
            for (Iterator<String> names = object.keys(); names.hasNext(); ) {
                String name = names.next();
                bundle.putString(name, object.getString(name));
            }
            return bundle;
        } catch (JSONException e) {
            return null;
        }
    }
}
