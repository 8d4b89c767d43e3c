// Stand-in for the toString builder's value holder: a value and the next holder.
package W3;

public final class l_2 {
    public Object c;
    public l_2 d;

    public l_2(int kind, boolean omitNull) {
    }
}
