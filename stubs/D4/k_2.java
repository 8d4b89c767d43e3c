// Stand-in for two outside helpers: a string preference in the measurement store, and a toString builder.
package D4;

import W3.l_2;
import x4.a0_2;

public final class k_2 {
    private final a0_2 store;
    private final String name;
    private final l_2 head = new l_2(0, false);
    public l_2 e = head;

    public k_2(a0_2 store, String key) {
        this.store = store;
        this.name = key;
    }

    public k_2(String className) {
        this(null, className);
    }

    public String l() {
        return store.z().getString(name, null);
    }

    public void m(String value) {
        store.z().edit().putString(name, value).apply();
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(name).append('{');
        for (l_2 holder = head.d; holder != null; holder = holder.d) {
            text.append(holder == head.d ? "" : ", ").append(holder.c);
        }
        return text.append('}').toString();
    }
}
