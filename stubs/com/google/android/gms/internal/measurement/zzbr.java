// Stand-in for the store's referrer service interface, handed in by its binder.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public interface zzbr {
    Bundle zze(Bundle request);
}
