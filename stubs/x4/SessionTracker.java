// Stand-in for the session manager's tracker: starts a new session when the last one timed out.
package x4;

public final class SessionTracker {
    private final k0_2 app;

    public SessionTracker(k0_2 app) {
        this.app = app;
    }

    public void B() {
        long now = System.currentTimeMillis();
        if (app.t.D(now)) {
            app.t.D.h(now / 1000L);
        }
        app.t.lastActivity.h(now);
    }
}
