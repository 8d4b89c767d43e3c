// Stand-in for the measurement library's init params.
package x4;

import com.google.android.gms.internal.measurement.zzdh;

public final class z0_2 {
    public final long f;
    public final zzdh g;

    public z0_2(long f, zzdh g) {
        this.f = f;
        this.g = g;
    }
}
