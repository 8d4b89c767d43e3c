// Stand-in for the app library's base exception.
package L4;

public class j_2 extends Exception {
    public j_2(String message) {
        super(message);
    }
}
