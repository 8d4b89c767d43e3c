// Stand-in for the measurement library's health monitor settings.
package x2;

import x4.a0_2;

public final class d_2 {
    public a0_2 e;
    public String b;
    public String c;
    public String d;
    public long a;
}
