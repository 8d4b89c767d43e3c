// Stand-in for the outside library's toString helper factory.
package E8;

import D4.k_2;

public final class g_2 {
    public static k_2 v(Object object) {
        return new k_2(object.getClass().getSimpleName());
    }
}
