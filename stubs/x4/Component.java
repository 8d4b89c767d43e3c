// Stand-in for the measurement library's component base: its app, its init flag and thread checks.
package x4;

public abstract class Component {
    public r0_2 a;
    public boolean b;

    public Component(r0_2 app) {
        a = app;
    }

    public void u() {
        if (Thread.currentThread() != ((k0_2) a).v.thread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void v() {
        if (!b) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public void w() {
        ((k0_2) a).P++;
    }

    public void x() {
        if (b) {
            throw new IllegalStateException("Can't initialize twice");
        }
        ((k0_2) a).P++;
        ((k0_2) a).R.incrementAndGet();
        b = true;
    }
}
