// Stand-in for the coroutine library's exception handler lookup: a task failure goes to the thread's handler.
package H8;

public class E_2 {
    public static void l(p8.l_2 context, Throwable t) {
        // Ignores the context, whereas kotlinx.coroutines first tries a CoroutineExceptionHandler
        // in the context.
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, t);
    }
}
