// Stand-in for the measurement library's screen: name, class and id.
package x4;

public final class S0_2 {
    public final String a;
    public final String b;
    public final long c;

    public S0_2(String a, String b, long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
