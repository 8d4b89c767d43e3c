// Stand-in for the coroutine library's dispatcher: the context a continuation is resumed on.
package H8;

public class Z_2 {
}
