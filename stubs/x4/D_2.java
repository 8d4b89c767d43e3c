// Stand-in for the measurement library's flags that the dispatcher reads.
package x4;

public final class D_2 {
    public static final C_2 p1 = new C_2("measurement.admob_app_id.ignore", false);
    public static final C_2 W0 = new C_2("measurement.triggers.enabled", false);
    public static final C_2 R0 = new C_2("measurement.client_upload.enabled", false);
    public static final C_2 o1 = new C_2("measurement.service.retry_on_7777", false);
    public static final C_2 d = new C_2("measurement.health_monitor.window_ms", 43200000L);
    public static final C_2 w0 = new C_2("measurement.triggers.boot_delay_seconds", 60);
    public static final C_2 Y = new C_2("measurement.service.retry_delay_ms", 5000L);
    public static final C_2 C = new C_2("measurement.upload.delay_ms", 10000L);
}
