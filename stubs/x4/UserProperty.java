// Stand-in for the measurement library's user property: a name and a value.
package x4;

public final class UserProperty {
    public final String name;
    private final Object value;

    public UserProperty(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public Object p() {
        return value;
    }
}
