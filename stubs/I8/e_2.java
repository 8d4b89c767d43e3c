// Stand-in for the coroutine library's main-thread dispatcher.
package I8;

public class e_2 extends H8.Z_2 {
}
