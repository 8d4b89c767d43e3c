// Stand-in for the measurement library's TCF preference listener.
package x4;

import android.content.SharedPreferences;

public final class E0_2 implements SharedPreferences.OnSharedPreferenceChangeListener {
    private final K0_2 frontEnd;

    public E0_2(K0_2 frontEnd) {
        this.frontEnd = frontEnd;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        if (key != null && key.startsWith("IABTCF_")) {
            frontEnd.H.c(500L);
        }
    }
}
