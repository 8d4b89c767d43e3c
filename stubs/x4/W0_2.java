// Stand-in for the measurement library's task that sends the stored DMA consent to the service.
package x4;

public final class W0_2 implements Runnable {
    private final e1_2 client;

    public W0_2(e1_2 client, int kind) {
        this.client = client;
    }

    @Override
    public void run() {
        client.d.dmaConsent = ((k0_2) client.a).t.z().getString("dma_consent_settings", null);
    }
}
