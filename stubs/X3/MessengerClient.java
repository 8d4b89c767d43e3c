// Stand-in for the IPC client that owns the connections: its timeout executor.
package X3;

import java.util.concurrent.ScheduledExecutorService;

public class MessengerClient {
    public final ScheduledExecutorService c;

    public MessengerClient(ScheduledExecutorService c) {
        this.c = c;
    }
}
