// Stand-in for an outside small runnable: kind 14 posts the measurement client's reconnect to the app's worker.
package com.bumptech.glide;

import app.dispatch.DispatchRunnable;
import x4.d1_2;
import x4.e1_2;
import x4.k0_2;

public final class g_2 implements Runnable {
    private final DispatchRunnable owner;

    public g_2(Object owner, int kind) {
        this.owner = (DispatchRunnable) owner;
    }

    @Override
    public void run() {
        e1_2 client = ((d1_2) owner.source).c;
        ((k0_2) client.a).v.E(client::J);
    }
}
