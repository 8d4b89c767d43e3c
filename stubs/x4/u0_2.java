// Stand-in for the measurement library's consent types.
package x4;

public enum u0_2 {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA
}
