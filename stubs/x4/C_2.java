// Stand-in for the measurement library's flag: a name and a value.
package x4;

public final class C_2 {
    public final String name;
    public Object value;

    public C_2(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public Object a(Object appId) {
        return value;
    }
}
