// Stand-in for the font library's load callback: holds the target a loaded Typeface goes to.
package A7;

public class p_2 {
    public final Object b;

    public p_2(Object b) {
        this.b = b;
    }
}
