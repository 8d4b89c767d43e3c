// Stand-in for the loader library's async loader: its current task and the one being cancelled.
package W3;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class d_2 {
    public MutableLiveData<Object> a;
    public boolean c;
    public p0.a_2 g;
    public p0.a_2 h;
    public final Executor executor;
    public final Supplier<Object> load;

    public d_2(Executor executor, Supplier<Object> load) {
        this.executor = executor;
        this.load = load;
    }

    public void b() {
        if (h == null && g != null) {
            executor.execute(g);
        }
    }
}
