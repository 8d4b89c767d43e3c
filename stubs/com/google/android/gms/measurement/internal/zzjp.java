// Stand-in for the measurement library's holder of its service side.
package com.google.android.gms.measurement.internal;

import x4.A1_2;

public final class zzjp {
    public final A1_2 a;

    public zzjp(A1_2 a) {
        this.a = a;
    }
}
