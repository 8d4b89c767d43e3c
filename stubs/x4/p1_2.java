// Stand-in for the measurement library's trigger: a URI, its time and its key.
package x4;

public final class p1_2 {
    public final String a;
    public final long b;
    public final int c;

    public p1_2(String a, long b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
