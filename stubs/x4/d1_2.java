// Stand-in for the measurement library's service connection: its client.
package x4;

public final class d1_2 {
    public final e1_2 c;

    public d1_2(e1_2 c) {
        this.c = c;
    }
}
