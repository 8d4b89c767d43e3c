// Stand-in for the IPC client's request failure.
package C0;

public class t_2 extends Exception {
    public t_2(String message, Throwable cause) {
        super(message, cause);
    }
}
