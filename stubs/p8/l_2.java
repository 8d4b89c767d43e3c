// Stand-in for the coroutine library's empty coroutine context.
package p8;

public final class l_2 {
    public static final l_2 a = new l_2();

    private l_2() {
    }
}
