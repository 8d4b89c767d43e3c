// Stand-in for the measurement library's logged app id.
package x4;

public final class T_2 {
    private final String appId;

    public T_2(String appId) {
        this.appId = appId;
    }

    @Override
    public String toString() {
        return appId;
    }
}
