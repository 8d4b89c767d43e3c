// Stand-in for the IPC client's send step: sends the connection's waiting requests, each with a timeout.
package X3;

import android.os.Message;
import android.os.RemoteException;

import java.util.concurrent.TimeUnit;

import app.dispatch.DispatchRunnable;

public class j_2 implements Runnable {
    public final k_2 connection;

    public j_2(k_2 connection, int kind) {
        this.connection = connection;
    }

    @Override
    public void run() {
        synchronized (connection) {
            l_2 request;
            while (connection.a == 2 && (request = connection.waiting.poll()) != null) {
                connection.e.put(request.a, request);
                connection.f.c.schedule(new DispatchRunnable(12, connection, request), 30, TimeUnit.SECONDS);
                Message message = Message.obtain();
                message.arg1 = request.a;
                try {
                    connection.c.send(message);
                } catch (RemoteException e) {
                    connection.a(0, e.getMessage());
                }
            }
        }
    }
}
