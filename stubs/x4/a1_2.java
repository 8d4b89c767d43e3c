// Stand-in for the measurement library's task that sends the app info to the service.
package x4;

public final class a1_2 implements Runnable {
    private final e1_2 client;
    private final G1_2 appInfo;

    public a1_2(e1_2 client, G1_2 appInfo, int kind) {
        this.client = client;
        this.appInfo = appInfo;
    }

    @Override
    public void run() {
        client.d.appInfo = appInfo;
    }
}
