// Stand-in for the support library's Consumer callback.
package Q;

public interface e_2 {
    void accept(Object value);
}
