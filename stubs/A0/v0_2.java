// Stand-in for the measurement library's long preference in its store.
package A0;

import x4.a0_2;

public final class v0_2 {
    private final a0_2 store;
    private final String key;

    public v0_2(a0_2 store, String key) {
        this.store = store;
        this.key = key;
    }

    public long g() {
        return store.z().getLong(key, 0L);
    }

    public void h(long value) {
        store.z().edit().putLong(key, value).apply();
    }
}
