// Stand-in for the outside library's connection result: an error code.
package Y3;

public final class b_2 {
    public final int b;

    public b_2(int b) {
        this.b = b;
    }
}
