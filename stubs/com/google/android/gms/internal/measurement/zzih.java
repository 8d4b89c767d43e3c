// Stand-in for the measurement library's upload eligibility values.
package com.google.android.gms.internal.measurement;

public enum zzih {
    CLIENT_UPLOAD_ELIGIBLE,
    CLIENT_UPLOAD_INELIGIBLE
}
