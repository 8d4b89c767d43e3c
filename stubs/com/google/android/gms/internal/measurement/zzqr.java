// Stand-in for the measurement library's feature flag holder: the flag is on.
package com.google.android.gms.internal.measurement;

public final class zzqr {
    public static boolean zzb() {
        return true;
    }
}
