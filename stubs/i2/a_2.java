// Stand-in for the outside install-referrer connection: the package asked about and its owner.
package i2;

import x4.b0;

public final class a_2 {
    public final String b;
    public final b0 c;

    public a_2(String b, b0 c) {
        this.b = b;
        this.c = c;
    }
}
