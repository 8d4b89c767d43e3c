// Stand-in for the outside library's holder of the job service.
package k7;

public final class l_2 {
    public final Object b;

    public l_2(Object b) {
        this.b = b;
    }
}
