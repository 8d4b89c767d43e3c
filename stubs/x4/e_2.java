// Stand-in for the measurement library's conditional user property: an app id and the property.
package x4;

public final class e_2 {
    public final String a;
    public final UserProperty c;

    public e_2(String a, UserProperty c) {
        this.a = a;
        this.c = c;
    }
}
