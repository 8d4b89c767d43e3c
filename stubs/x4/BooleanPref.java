// Stand-in for the measurement library's boolean preference in its store.
package x4;

public final class BooleanPref {
    private final a0_2 store;
    private final String key;

    public BooleanPref(a0_2 store, String key) {
        this.store = store;
        this.key = key;
    }

    public void a(boolean value) {
        store.z().edit().putBoolean(key, value).apply();
    }
}
