// Stand-in for the measurement library's init data: a version, an app id and extras.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class zzdh {
    public final long zza;
    public final String zze;
    public final Bundle zzg;

    public zzdh(long zza, String zze, Bundle zzg) {
        this.zza = zza;
        this.zze = zze;
        this.zzg = zzg;
    }
}
