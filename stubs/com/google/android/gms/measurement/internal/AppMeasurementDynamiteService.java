// Stand-in for the measurement library's dynamite service: holds the measurement app.
package com.google.android.gms.measurement.internal;

import x4.k0_2;

public final class AppMeasurementDynamiteService {
    public final k0_2 a;

    public AppMeasurementDynamiteService(k0_2 a) {
        this.a = a;
    }
}
