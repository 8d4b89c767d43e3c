// Stand-in for the IPC client's connection to a bound messenger service.
package X3;

import android.util.Log;
import android.util.SparseArray;

import java.util.ArrayDeque;
import java.util.Queue;

public class k_2 {
    // 1 binding, 2 connected, 3 idle, 4 failed
    public int a = 1;
    public L7.b_2 c;
    public final SparseArray<l_2> e = new SparseArray<>();
    public final Queue<l_2> waiting = new ArrayDeque<>();
    public final MessengerClient f;

    public k_2(MessengerClient f) {
        this.f = f;
    }

    public synchronized void a(int code, String message) {
        Log.d("MessengerIpcClient", "Disconnected (code " + code + "): " + message);
        a = 4;
        C0.t_2 failure = new C0.t_2(message, null);
        for (l_2 request; (request = waiting.poll()) != null; ) {
            request.b(failure);
        }
        for (int i = 0; i < e.size(); i++) {
            e.valueAt(i).b(failure);
        }
        e.clear();
    }

    public synchronized void c() {
        if (a == 2 && e.size() == 0 && waiting.isEmpty()) {
            a = 3;
        }
    }
}
