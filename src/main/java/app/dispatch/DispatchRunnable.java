/*
 * Runs one of many unrelated tasks, chosen by the integer kind fixed at construction, casting the
 * shared payload and source fields to whatever types that branch needs. The constructors either
 * take kind explicitly or fix it themselves to 16, 9, 10 or 6. The run method switches on kind:
 * cases 0 to 28 each have their own branch, and any other value falls to a default branch. Kind 10
 * hands off to drainQueue, which empties a sequential executor's queue, and kind 17 hands off to
 * initialize, which builds the measurement components and configures them in a fixed order. Kinds
 * 3 and 10 overwrite payload while they run, and toString gives kind-specific text only for kinds
 * 1 and 10.
 */
package app.dispatch;

import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzbr;
import com.google.android.gms.internal.measurement.zzcy;
import com.google.android.gms.internal.measurement.zzdh;
import com.google.android.gms.internal.measurement.zzih;
import com.google.android.gms.internal.measurement.zzqr;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzjp;
import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.auth.FirebaseAuth;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

import H8.E_2;
import H8.Z_2;
import H8.m;
import x4.A1_2;
import x4.F1_2;
import x4.G1_2;
import x4.K0_2;
import x4.P0_2;
import x4.S0_2;
import x4.W0_2;
import x4.a1_2;
import x4.d1_2;
import x4.e1_2;
import x4.h1_2;
import x4.l1_2;
import x4.p1_2;

/**
 * Runnable whose work is selected by {@code kind}; {@code payload} and {@code source} hold its operands.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Picks the branch in both run and toString, and cannot change after construction, so a given
     * instance always runs the same branch.
     */
    public final int kind;
    /**
     * First operand of the selected branch. It is not stable during run, because kinds 3 and 10
     * replace it with the task currently being executed.
     */
    public Object payload;
    /**
     * Second operand. Most branches treat it as the receiver or context object, such as the
     * executor for kind 10 or the app for kind 17.
     */
    public Object source;

    /**
     * Stores both operands unchecked. The caller must pass objects that match the casts in the
     * branch for kind; a mismatch only shows up as a ClassCastException when run is called.
     */
    public DispatchRunnable(int kind, Object payload, Object source) {
        this.kind = kind;
        this.payload = payload;
        this.source = source;
    }

    // Same as above, but the operands are given in the opposite order.
    public DispatchRunnable(int kind, Object source, Object payload, boolean reversed) {
        this.kind = kind;
        this.source = source;
        this.payload = payload;
    }

    /**
     * The connection goes into source and the referrer service into payload, which is the layout
     * that case 16 in run reads back.
     */
    public DispatchRunnable(i2.a_2 referrerConnection, zzbr referrerService, i2.a_2 ignoredConnection) {
        kind = 16;
        this.payload = referrerService;
        this.source = referrerConnection;
    }

    /**
     * The name kept in payload is later handed to L4.h_2.f in case 9, and the result of that call
     * selects the FirebaseAuth instance whose current user gets a token refresh.
     */
    public DispatchRunnable(U4.j_2 refresher, String appName) {
        kind = 9;
        this.source = refresher;
        // The app name is checked through checkNotEmpty before it is stored.
        Preconditions.checkNotEmpty(appName);
        payload = appName;
    }

    /**
     * Payload starts out null here. drainQueue fills it with the task it is running and clears it
     * afterwards, and toString relies on that to choose between the running and state forms.
     */
    public DispatchRunnable(W4.i_2 executor) {
        kind = 10;
        this.source = executor;
    }

    /**
     * Both operands stay null. Case 6 calls onVerificationFailed on payload, so the public fields
     * must be assigned before run is called.
     */
    public DispatchRunnable() {
        kind = 6;
    }

    @Override
    public final void run() {
        // Every branch casts its operands without checking them. A wrong kind-to-type pairing
        // therefore fails at run time rather than at construction.
        switch (kind) {
            // Passes payload to B on the object in source. Case 2 does the same with a different
            // argument type.
            case 0:
                ((m) source).B((Z_2) payload);
                return;
            case 1: {
                // An ExecutionException is unwrapped so the callback gets the underlying cause.
                // Any other throwable is passed as is. The success path runs only when
                // getDone(future) returns normally.
                x4.G0_2 callback = (x4.G0_2) source;
                ListenableFuture<?> future = (ListenableFuture<?>) payload;
                try {
                    Futures.getDone(future);
                } catch (ExecutionException e) {
                    callback.d(e.getCause());
                    return;
                } catch (Throwable e) {
                    callback.d(e);
                    return;
                }
                K0_2 frontEnd = (K0_2) callback.b;
                frontEnd.u();
                callback.e();
                frontEnd.u = false;
                frontEnd.v = 1;
                x4.U_2 logger = ((x4.k0_2) frontEnd.a).u;
                x4.k0_2.k(logger);
                p1_2 trigger = (p1_2) callback.a;
                logger.y.b(trigger.a, "Successfully registered trigger URI");
                frontEnd.I();
                return;
            }
            // Same as case 0, but the argument passed to B is cast to I8.e_2.
            case 2:
                ((m) source).B((I8.e_2) payload);
                return;
            // Runs the current command, then keeps asking the dispatcher for more through g,
            // stopping early as soon as g returns null. A Throwable from a command is passed to
            // E_2.l instead of ending the loop. For example, if g keeps supplying commands, this
            // call runs 16 of them: the starting one plus 15 fetched ones. The 16th fetched
            // command is left in payload, and this runnable is handed to worker.e, so that its
            // next run starts with that command.
            case 3: {
                Runnable command;
                int i = 0;
                M8.i_2 dispatcher;
                do {
                    try {
                        ((Runnable) payload).run();
                    } catch (Throwable t) {
                        E_2.l(p8.l_2.a, t);
                    }
                    dispatcher = (M8.i_2) source;
                    command = dispatcher.g();
                    if (command == null) {
                        return;
                    }
                    payload = command;
                    i++;
                } while (i < 16);
                O8.k_2 worker = dispatcher.c;
                worker.e(dispatcher, this);
                return;
            }
            // The typeface in source is passed on only when payload's b field holds a positioner;
            // when b is null, the typeface is dropped.
            case 4: {
                H6.b_2 positioner = (H6.b_2) ((A7.p_2) payload).b;
                if (positioner != null) {
                    positioner.f((Typeface) source);
                }
                return;
            }
            // Delivers source, which may be any object, to the consumer held in payload.
            case 5:
                ((Consumer<Object>) payload).accept(source);
                return;
            case 6:
                ((T4.w_2) payload).onVerificationFailed((L4.j_2) source);
                return;
            // Cases 7 and 8 both give the FirebaseAuth in source to the listener in payload; they
            // differ only in the listener's type.
            case 7:
                ((p7.U_2) payload).a((FirebaseAuth) source);
                return;
            case 8:
                ((p7.a_2) payload).a((FirebaseAuth) source);
                return;
            // Does nothing when the instance has no current user. Otherwise it starts a refresh
            // through h with true as the second argument, logs that the refresh has started, and
            // attaches U4.o_2 (built with this and 3) as the failure listener.
            case 9: {
                FirebaseAuth auth = FirebaseAuth.getInstance(L4.h_2.f((String) payload));
                T4.n_2 currentUser = auth.f;
                if (currentUser != null) {
                    Task task = auth.h(currentUser, true);
                    U4.j_2.e.e("Token refreshing started");
                    task.addOnFailureListener(new U4.o_2(this, 3));
                }
                return;
            }
            // drainQueue catches RuntimeExceptions itself, so only Errors arrive here. Before the
            // Error is rethrown, the executor state is set back to 1 under the queue's lock, so it
            // no longer reads 4, the value that toString prints as RUNNING.
            case 10:
                try {
                    drainQueue();
                    return;
                } catch (Error e) {
                    synchronized (((W4.i_2) source).b) {
                        ((W4.i_2) source).c = 1;
                    }
                    throw e;
                }
            // Everything happens while holding the connection's monitor. A null binder fails the
            // connection with code 0. A RemoteException while wrapping the binder fails it with
            // the exception's message and returns early, skipping the rest. Only a successful wrap
            // sets state a to 2 and submits X3.j_2 to the executor found in f.c.
            case 11: {
                X3.k_2 connection = (X3.k_2) payload;
                IBinder iBinder = (IBinder) source;
                synchronized (connection) {
                    if (iBinder == null) {
                        connection.a(0, "Null service connection");
                    } else {
                        try {
                            connection.c = new L7.b_2(iBinder);
                        } catch (RemoteException e) {
                            connection.a(0, e.getMessage());
                            return;
                        }
                        connection.a = 2;
                        ((ScheduledExecutorService) connection.f.c).execute(new X3.j_2(connection, 0));
                    }
                }
                return;
            }
            // Acts only if the request id is still present in the connection's pending map e. If
            // the response was handled first, or an earlier timeout already removed the entry,
            // this branch does nothing, so a repeated timeout for the same id has no effect.
            case 12: {
                X3.k_2 connection = (X3.k_2) payload;
                int requestId = ((X3.l_2) source).a;
                synchronized (connection) {
                    X3.l_2 request = (X3.l_2) connection.e.get(requestId);
                    if (request != null) {
                        Log.w("MessengerIpcClient", "Timing out request: " + requestId);
                        connection.e.remove(requestId);
                        // The request is taken out of the map before it is failed, and c is called
                        // only after the failure has been delivered.
                        request.b(new C0.t_2("Timed out waiting for response", null));
                        connection.c();
                    }
                }
                return;
            }
            // Passes the value in payload to b on the object in source.
            case 13: {
                b8.i_2 value = (b8.i_2) payload;
                ((Q7.g_2) source).b(value);
                return;
            }
            // Completes a load task with the result held in payload. If the task's c flag is set,
            // the only effect on the loader is that h is cleared and b is called, and that happens
            // only when h is this task. If c is not set and the task is the loader's current g,
            // the result is published only while the loader's c flag is false. If the task is h
            // instead, h is cleared and b is called. Every path ends by setting the task's b to 3.
            case 14: {
                p0.a_2 loadTask = (p0.a_2) source;
                Object result = payload;
                if (!loadTask.c.get()) {
                    W3.d_2 loader = loadTask.e;
                    if (loader.g != loadTask) {
                        if (loader.h == loadTask) {
                            SystemClock.uptimeMillis();
                            loader.h = null;
                            loader.b();
                        }
                    } else if (!loader.c) {
                        SystemClock.uptimeMillis();
                        loader.g = null;
                        MutableLiveData<Object> liveData = loader.a;
                        if (liveData != null) {
                            // On the main looper the value is handed over directly through setValue;
                            // from any other thread it goes through postValue.
                            if (Looper.myLooper() == Looper.getMainLooper()) {
                                liveData.setValue(result);
                            } else {
                                liveData.postValue(result);
                            }
                        }
                    }
                } else {
                    W3.d_2 loader = loadTask.e;
                    if (loader.h == loadTask) {
                        SystemClock.uptimeMillis();
                        loader.h = null;
                        loader.b();
                    }
                }
                loadTask.b = 3;
                return;
            }
            // After component.b runs, w7.a_2.b decides which path is taken. When it returns true,
            // this same runnable is passed to component.e().E. Otherwise the delayed task's c is
            // cleared, and b is called only if c was non-zero. For example, c equal to 1234 is
            // zeroed and then b runs, while c equal to 0 leads to no call at all. Zeroing before
            // calling b means b already sees c as 0.
            case 15: {
                x4.r0_2 component = (x4.r0_2) payload;
                component.b();
                if (w7.a_2.b()) {
                    component.e().E(this);
                } else {
                    x4.o_2 delayedTask = (x4.o_2) source;
                    boolean wasScheduled = delayedTask.c != 0L;
                    delayedTask.c = 0L;
                    if (wasScheduled) {
                        delayedTask.b();
                    }
                }
                return;
            }
            // Queries the referrer service with a bundle whose only entry is package_name. A null
            // reply is logged, and so is any Exception from zze. The branch never returns
            // normally: after the query it checks the worker thread through u and then throws
            // IllegalStateException.
            case 16: {
                i2.a_2 referrerConnection = (i2.a_2) source;
                String packageName = (String) referrerConnection.b;
                x4.k0_2 app = ((x4.b0) referrerConnection.c).b;
                x4.i0_2 workerThread = app.v;
                x4.k0_2.k(workerThread);
                workerThread.u();
                Bundle bundle = new Bundle();
                bundle.putString("package_name", packageName);
                zzbr referrerService = (zzbr) payload;
                try {
                    if (referrerService.zze(bundle) == null) {
                        x4.U_2 logger = app.u;
                        x4.k0_2.k(logger);
                        logger.f.a("Install Referrer Service returned a null response");
                    }
                } catch (Exception e) {
                    x4.U_2 logger = app.u;
                    x4.k0_2.k(logger);
                    String message = e.getMessage();
                    logger.f.b(message, "Exception occurred while retrieving the Install Referrer");
                }
                x4.i0_2 checkThread = app.v;
                x4.k0_2.k(checkThread);
                checkThread.u();
                throw new IllegalStateException("Unexpected call on client side");
            }
            // Kind 17 runs the whole startup sequence in initialize, with the app in source and
            // the init parameters in payload.
            case 17:
                initialize();
                return;
            // Whether the entry's c value has a non-null p() selects P or U as the call that
            // receives the entry. Both paths require the entry's app id to be non-null, since
            // checkNotNull throws otherwise. Both also do nothing when the service's z finds no
            // app info for that id.
            case 18: {
                A1_2 service = ((zzjp) source).a;
                service.j();
                x4.e_2 entry = (x4.e_2) payload;
                if (entry.c.p() == null) {
                    String appId = entry.a;
                    Preconditions.checkNotNull(appId);
                    G1_2 appInfo = service.z(appId);
                    if (appInfo != null) {
                        service.P(entry, appInfo);
                    }
                } else {
                    String appId = entry.a;
                    Preconditions.checkNotNull(appId);
                    G1_2 appInfo = service.z(appId);
                    if (appInfo != null) {
                        service.U(entry, appInfo);
                    }
                }
                return;
            }
            // Always stores the new value, but calls C only when a previous value existed and
            // differs from it. For example, going from null to "x" does not call C, going from "x"
            // to "y" calls C, and going from "x" to "x" does not. Going from "x" to null also
            // calls C, because equals(null) is false.
            case 19: {
                x4.k0_2 app = (x4.k0_2) ((K0_2) payload).a;
                x4.K_2 identity = app.n();
                String previous = identity.D;
                String value = (String) source;
                boolean changed = previous != null && !previous.equals(value);
                identity.D = value;
                if (changed) {
                    app.n().C();
                }
                return;
            }
            case 20: {
                K0_2 frontEnd = (K0_2) payload;
                frontEnd.u();
                x4.a0_2 store = ((x4.k0_2) frontEnd.a).t;
                x4.k0_2.i(store);
                SparseArray<Long> registeredTriggers = store.A();
                for (p1_2 trigger : (List<p1_2>) source) {
                    int key = trigger.c;
                    if (registeredTriggers.contains(key) && registeredTriggers.get(key) >= trigger.b) {
                        continue;
                    }
                    frontEnd.S().add(trigger);
                }
                frontEnd.I();
                return;
            }
            // Works out a session id that may be null. It is null when analytics storage consent
            // is not granted, when the store's D returns true for the current time, or when the
            // stored preference value is 0. Otherwise the value comes from the stored preference.
            case 21: {
                K0_2 frontEnd = (K0_2) source;
                l1_2 sessionManager = ((x4.k0_2) frontEnd.a).w;
                x4.k0_2.j(sessionManager);
                x4.k0_2 sessionApp = (x4.k0_2) sessionManager.a;
                x4.a0_2 store = sessionApp.t;
                x4.k0_2.i(store);
                Long sessionId;
                if (!store.B().k(x4.u0_2.ANALYTICS_STORAGE)) {
                    x4.U_2 logger = sessionApp.u;
                    x4.k0_2.k(logger);
                    logger.w.a("Analytics storage consent denied; will not get session id");
                    sessionId = null;
                } else {
                    x4.a0_2 sessionStore = sessionApp.t;
                    x4.k0_2.i(sessionStore);
                    if (!sessionStore.D(System.currentTimeMillis())) {
                        A0.v0_2 sessionPref = sessionStore.D;
                        if (sessionPref.g() != 0L) {
                            sessionId = sessionPref.g();
                        } else {
                            sessionId = null;
                        }
                    } else {
                        sessionId = null;
                    }
                }
                x4.k0_2 app = (x4.k0_2) frontEnd.a;
                zzcy receiver = (zzcy) payload;
                // A found id is delivered through utils.V. Without one, the receiver gets null
                // directly, and a RemoteException from that call is only logged.
                if (sessionId != null) {
                    F1_2 utils = app.x;
                    x4.k0_2.i(utils);
                    utils.V(receiver, sessionId);
                } else {
                    try {
                        receiver.zze(null);
                    } catch (RemoteException e) {
                        x4.U_2 logger = app.u;
                        x4.k0_2.k(logger);
                        logger.f.b(e, "getSessionId failed with exception");
                    }
                }
                return;
            }
            // Passes the boolean in payload to Q on the front end, with true as the second
            // argument.
            case 22:
                ((K0_2) source).Q((Boolean) payload, true);
                return;
            // Compares the consent source of the proposed DMA settings with the source of the
            // settings already stored under dma_consent_settings. Only when x4.v0_2.l accepts the
            // proposed source are the new settings written and sent to the client. When G is true,
            // the client gets W0_2. Otherwise it gets a1_2, built with app info from I(false), and
            // only if F is true. A rejected proposal is logged together with its source and leaves
            // the stored value unchanged.
            case 23: {
                K0_2 frontEnd = (K0_2) source;
                x4.k0_2 app = (x4.k0_2) frontEnd.a;
                x4.a0_2 store = app.t;
                x4.k0_2.i(store);
                store.u();
                store.u();
                x4.p_2 storedConsent = x4.p_2.b(store.z().getString("dma_consent_settings", null));
                x4.p_2 proposedConsent = (x4.p_2) payload;
                int storedSource = storedConsent.a;
                int proposedSource = proposedConsent.a;
                boolean takesPrecedence = x4.v0_2.l(proposedSource, storedSource);
                x4.U_2 logger = app.u;
                if (takesPrecedence) {
                    SharedPreferences.Editor edit = store.z().edit();
                    edit.putString("dma_consent_settings", proposedConsent.b);
                    edit.apply();
                    x4.k0_2.k(logger);
                    logger.z.b(proposedConsent, "Setting DMA consent(FE)");
                    x4.k0_2 consentApp = (x4.k0_2) frontEnd.a;
                    if (consentApp.r().G()) {
                        e1_2 client = consentApp.r();
                        client.u();
                        client.v();
                        client.L(new W0_2(client, 1));
                    } else {
                        e1_2 client = consentApp.r();
                        client.u();
                        client.v();
                        if (client.F()) {
                            G1_2 appInfo = client.I(false);
                            client.L(new a1_2(client, appInfo, 4));
                        }
                    }
                } else {
                    x4.k0_2.k(logger);
                    logger.x.b(proposedSource, "Lower precedence consent source ignored, proposed source");
                }
                return;
            }
            case 24: {
                // The front end is reached through the service's a.B field, and it is checked with
                // x4.k0_2.j before any use.
                K0_2 frontEnd = ((AppMeasurementDynamiteService) source).a.B;
                x4.k0_2.j(frontEnd);
                x4.G0_2 interceptor = (x4.G0_2) payload;
                frontEnd.u();
                frontEnd.v();
                x4.x0_2 current = frontEnd.d;
                // Setting the same interceptor again is allowed. A different one may only replace
                // null; otherwise checkState fails with "EventInterceptor already set."
                if (interceptor != current) {
                    Preconditions.checkState(current == null, "EventInterceptor already set.");
                }
                frontEnd.d = interceptor;
                return;
            }
            // When the client's service d is null, the branch only logs a failure. A null screen
            // is sent as 0 with two nulls, still together with the app's package name. K runs only
            // after E1 returns without a RemoteException.
            case 25: {
                e1_2 client = (e1_2) source;
                x4.F_2 service = client.d;
                x4.k0_2 app = (x4.k0_2) client.a;
                if (service == null) {
                    x4.U_2 logger = app.u;
                    x4.k0_2.k(logger);
                    logger.f.a("Failed to send current screen to service");
                } else {
                    try {
                        S0_2 screen = (S0_2) payload;
                        if (screen == null) {
                            service.E1(0L, null, null, app.a.getPackageName());
                        } else {
                            service.E1(screen.c, screen.a, screen.b, app.a.getPackageName());
                        }
                        client.K();
                    } catch (RemoteException e) {
                        x4.U_2 logger = ((x4.k0_2) client.a).u;
                        x4.k0_2.k(logger);
                        logger.f.b(e, "Failed to send current screen to the service");
                    }
                }
                return;
            }
            // Passes the client held by the source's c and the component name in payload to the
            // static e1_2.N.
            case 26:
                e1_2.N(((d1_2) source).c, (ComponentName) payload);
                return;
            // Clears the client's service reference d first. When flag o1 is on and the payload's
            // b equals 7777, com.bumptech.glide.g_2, built with this and 14, is scheduled after
            // the delay read from D_2.Y in milliseconds. The single-thread pool used for that is
            // created the first time it is needed and kept in client.s for reuse. In every other
            // case J runs at once.
            case 27: {
                e1_2 client = ((d1_2) source).c;
                client.d = null;
                if (((x4.k0_2) client.a).s.H(null, x4.D_2.o1) && ((Y3.b_2) payload).b == 7777) {
                    if (client.s == null) {
                        client.s = Executors.newScheduledThreadPool(1);
                    }
                    client.s.schedule(new com.bumptech.glide.g_2(this, 14), ((Long) x4.D_2.Y.a(null)).longValue(),
                            TimeUnit.MILLISECONDS);
                } else {
                    client.J();
                }
                return;
            }
            // Logs on tag FA at verbose level, then passes the JobParameters in source to c on the
            // object found in the payload's b field.
            case 28:
                Log.v("FA", "[sgtm] AppMeasurementJobService processed last Scion upload request.");
                ((h1_2) ((k7.l_2) payload).b).c((JobParameters) source);
                return;
            // Covers every kind outside 0 to 28. It appends the runnable in source to the
            // service's pending list B, creating the list the first time, and then calls X.
            default: {
                A1_2 service = (A1_2) payload;
                service.j();
                service.e().u();
                if (service.B == null) {
                    service.B = new ArrayList<>();
                }
                service.B.add((Runnable) source);
                service.X();
                return;
            }
        }
    }

    // Runs the queued tasks of the sequential executor one after another until the queue is empty.
    public void drainQueue() {
        // Thread.interrupted below reads and clears the interrupt flag before each task. This
        // keeps an interrupt from an earlier point away from the next task, while still
        // remembering it so the finally block can restore it once the loop ends.
        boolean interrupted = false;
        try {
            // i marks the first pass. Only on that pass is the state checked: if it is already 4,
            // the loop exits without running anything. Otherwise the counter d is incremented and
            // the state is set to 4.
            int i = 0;
            while (true) {
                synchronized (((W4.i_2) source).b) {
                    if (i == 0) {
                        if (((W4.i_2) source).c == 4) {
                            break;
                        }
                        ((W4.i_2) source).d++;
                        ((W4.i_2) source).c = 4;
                        i = 1;
                    }
                    // Polling the queue and switching the state to 1 when it is empty happen
                    // within the same locked block on the queue. A null poll ends the loop.
                    payload = ((W4.i_2) source).b.poll();
                    if (payload == null) {
                        ((W4.i_2) source).c = 1;
                        break;
                    }
                }
                // Any interrupt found here is merged into the flag kept since the start of the
                // loop, so it is not lost when the next task runs.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) payload).run();
                } catch (RuntimeException e) {
                    W4.i_2.f.log(Level.SEVERE, "Exception while executing runnable " + payload, e);
                } finally {
                    payload = null;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public String toString() {
        // Only kinds 1 and 10 get their own text. Every other kind uses Object.toString.
        switch (kind) {
            // Links a new W3.l_2 after the helper's current tail e, by setting e.d to it and then
            // moving e to it, and stores source in its c field before the helper is rendered.
            case 1: {
                D4.k_2 toStringHelper = E8.g_2.v(this);
                W3.l_2 valueHolder = new W3.l_2(4, false);
                toStringHelper.e.d = valueHolder;
                toStringHelper.e = valueHolder;
                valueHolder.c = source;
                return toStringHelper.toString();
            }
            // While a task is running, the text names that task. Otherwise it shows the state: 1
            // as IDLE, 2 as QUEUING, 3 as QUEUED and 4 as RUNNING, and any other value as "null".
            // For example, state 3 gives SequentialExecutorWorker{state=QUEUED}.
            case 10: {
                Runnable runnable = (Runnable) payload;
                if (runnable != null) {
                    return "SequentialExecutorWorker{running=" + runnable + "}";
                }
                StringBuilder sb = new StringBuilder("SequentialExecutorWorker{state=");
                int state = ((W4.i_2) source).c;
                sb.append(state != 1 ? state != 2 ? state != 3 ? state != 4 ? "null" : "RUNNING" : "QUEUED" : "QUEUING" : "IDLE");
                sb.append("}");
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Must run on the app's worker thread, which is why initThread.u comes first. The state
     * service, identity, storage manager and remote client are each built, then have w called, and
     * only then are assigned to the app's H, I, F and G fields. Next, utils, the key-value store,
     * the identity and the upload scheduler each check their b flag, throw "Can't initialize
     * twice" if it is already set, increment the app's R counter and set b last. Consent,
     * receivers, stored ids and trigger fetching are configured after that.
     */
    private void initialize() {
        x4.k0_2 initApp = (x4.k0_2) this.source;
        x4.i0_2 initThread = initApp.v;
        x4.k0_2.k(initThread);
        initThread.u();
        x4.g_2 config = initApp.s;
        x4.q_2 stateService = new x4.q_2(initApp);
        stateService.x();
        initApp.H = stateService;
        x4.z0_2 initParams = (x4.z0_2) payload;
        zzdh initData = initParams.g;
        // Without zzdh data in the params, the identity receives 0 as its third argument.
        long initValue = initData == null ? 0L : initData.zza;
        x4.K_2 identity = new x4.K_2(initApp, initParams.f, initValue);
        identity.w();
        initApp.I = identity;
        x4.M_2 storageManager = new x4.M_2(initApp);
        storageManager.w();
        initApp.F = storageManager;
        e1_2 remoteClient = new e1_2(initApp);
        remoteClient.w();
        initApp.G = remoteClient;
        F1_2 utils = initApp.x;
        if (utils.b) {
            throw new IllegalStateException("Can't initialize twice");
        }
        utils.u();
        // A zero draw gets one more try. If the second draw is also zero, the message is logged
        // and that value is stored as it is.
        Random random = new SecureRandom();
        long randomId = random.nextLong();
        if (randomId == 0L) {
            randomId = random.nextLong();
            if (randomId == 0L) {
                x4.U_2 logger = ((x4.k0_2) utils.a).u;
                x4.k0_2.k(logger);
                logger.u.a("Utils falling back to Random for random id");
            }
        }

        utils.d.set(randomId);
        x4.k0_2 utilsApp = (x4.k0_2) utils.a;
        // This increment, and the matching ones for the store, the identity and the upload
        // scheduler, are what the P versus R comparison further down counts. Setting b only after
        // the increment means that a throw before this point leaves the component unmarked.
        utilsApp.R.incrementAndGet();
        utils.b = true;

        x4.a0_2 keyvalueStore = initApp.t;
        if (keyvalueStore.b) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // The store's preference file is opened in private mode. E keeps the has_been_opened value
        // read before it is written, so E is false only on the very first open; after that the
        // flag is set once and stays true.
        keyvalueStore.c = ((x4.k0_2) keyvalueStore.a).a.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
        keyvalueStore.E = keyvalueStore.c.getBoolean("has_been_opened", false);
        if (!keyvalueStore.E) {
            SharedPreferences.Editor edit = keyvalueStore.c.edit();
            edit.putBoolean("has_been_opened", true);
            edit.apply();
        }

        // A negative flag value is clamped to 0, which then fails checkArgument with
        // IllegalArgumentException. For example, -5 becomes 0 and the check throws, while 3600
        // passes.
        long monitorWindow = Math.max(0L, ((Long) x4.D_2.d.a(null)).longValue());
        x2.d_2 healthMonitor = new x2.d_2();
        healthMonitor.e = keyvalueStore;
        Preconditions.checkNotEmpty("health_monitor");
        Preconditions.checkArgument(monitorWindow > 0L);
        // All three keys share the health_monitor prefix with the name checked just above, and the
        // store keeps the monitor in its f field.
        healthMonitor.b = "health_monitor:start";
        healthMonitor.c = "health_monitor:count";
        healthMonitor.d = "health_monitor:value";
        healthMonitor.a = monitorWindow;
        keyvalueStore.f = healthMonitor;
        ((x4.k0_2) keyvalueStore.a).R.incrementAndGet();
        keyvalueStore.b = true;

        x4.K_2 appIdentity = initApp.I;
        if (appIdentity.b) {
            throw new IllegalStateException("Can't initialize twice");
        }
        x4.k0_2 identityApp = (x4.k0_2) appIdentity.a;
        x4.U_2 sdkLogger = identityApp.u;
        x4.k0_2.k(sdkLogger);
        Long bundledSdkVersion = appIdentity.v;
        Long dynamiteVersion = appIdentity.u;
        sdkLogger.z.c("sdkVersion bundled with app, dynamiteVersion", bundledSdkVersion, dynamiteVersion);
        Context context = identityApp.a;
        String packageName = context.getPackageName();
        PackageManager packageManager = context.getPackageManager();
        x4.U_2 identityLogger = identityApp.u;
        // The installer name stays "unknown" if the lookup throws IllegalArgumentException. A null
        // installer is recorded as "manual_install", and the one installer package named below is
        // recorded as an empty string.
        String installerName = "unknown";
        int versionCode;
        String versionName;
        String appLabel;
        // Without a PackageManager, the version code is set to Integer.MIN_VALUE and the version
        // name and label become "Unknown"; the installer stays "unknown".
        if (packageManager == null) {
            x4.k0_2.k(identityLogger);
            x4.T_2 loggedAppId = x4.U_2.C(packageName);
            identityLogger.f.b(loggedAppId, "PackageManager is null, app identity information might be inaccurate. appId");
            versionCode = Integer.MIN_VALUE;
            versionName = "Unknown";
            appLabel = "Unknown";
        } else {
            versionName = "Unknown";
            try {
                installerName = packageManager.getInstallerPackageName(packageName);
            } catch (IllegalArgumentException e) {
                x4.k0_2.k(identityLogger);
                x4.T_2 loggedAppId = x4.U_2.C(packageName);
                identityLogger.f.b(loggedAppId, "Error retrieving app installer package name. appId");
            }
            if (installerName == null) {
                installerName = "manual_install";
            } else if ("com.android.vending".equals(installerName)) {
                installerName = "";
            }
            appLabel = "Unknown";
            // On NameNotFoundException, only the version code changes, to Integer.MIN_VALUE. The
            // version name and label keep the "Unknown" values set before the try, so "Unknown" is
            // also the label logged with the error.
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                if (packageInfo != null) {
                    CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                    if (!TextUtils.isEmpty(applicationLabel)) {
                        appLabel = applicationLabel.toString();
                    } else {
                        appLabel = "Unknown";
                    }
                    versionName = packageInfo.versionName;
                    versionCode = packageInfo.versionCode;
                } else {
                    versionCode = Integer.MIN_VALUE;
                    versionName = "Unknown";
                    appLabel = "Unknown";
                }
            } catch (PackageManager.NameNotFoundException e) {
                x4.k0_2.k(identityLogger);
                x4.T_2 loggedAppId = x4.U_2.C(packageName);
                identityLogger.f.c("Error retrieving package info. appId, appName", loggedAppId, appLabel);
                versionCode = Integer.MIN_VALUE;
            }
        }
        appIdentity.c = packageName;
        appIdentity.f = installerName;
        appIdentity.d = versionName;
        appIdentity.e = versionCode;
        appIdentity.s = appLabel;
        appIdentity.t = 0L;
        x4.C_2 admobFlag = x4.D_2.p1;
        x4.g_2 identityConfig = identityApp.s;
        // True only when flag p1 is off, the app's s() value is non-empty and the app's c value
        // equals "am". When the flag is on, the comparison is made against null and cannot
        // succeed.
        boolean useStoredAdMobId = !identityConfig.H(null, admobFlag) && !TextUtils.isEmpty(identityApp.s())
                && "am".equals(identityConfig.H(null, admobFlag) ? null : identityApp.c);
        // States 0, 1, 3, 4, 6, 7 and 8 each log their own message. Any other value, for example 2
        // or 5, logs the generic disabled message and also logs the invalid state error.
        int scionState = identityApp.l();
        String resourcePackage = identityApp.E;
        if (scionState == 0) {
            x4.k0_2.k(identityLogger);
            identityLogger.z.a("App measurement collection enabled");
        } else if (scionState == 1) {
            x4.k0_2.k(identityLogger);
            identityLogger.x.a("App measurement deactivated via the manifest");
        } else if (scionState == 3) {
            x4.k0_2.k(identityLogger);
            identityLogger.x.a("App measurement disabled by setAnalyticsCollectionEnabled(false)");
        } else if (scionState == 4) {
            x4.k0_2.k(identityLogger);
            identityLogger.x.a("App measurement disabled via the manifest");
        } else if (scionState == 6) {
            x4.k0_2.k(identityLogger);
            identityLogger.w.a("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics");
        } else if (scionState != 7) {
            if (scionState != 8) {
                x4.k0_2.k(identityLogger);
                identityLogger.x.a("App measurement disabled");
                x4.k0_2.k(identityLogger);
                identityLogger.s.a("Invalid scion state in identity");
            } else {
                x4.k0_2.k(identityLogger);
                identityLogger.x.a("App measurement disabled due to denied storage consent");
            }
        } else {
            x4.k0_2.k(identityLogger);
            identityLogger.x.a("App measurement disabled via the global data collection setting");
        }
        // Both ids start out empty, and A may take the stored value. When flag p1 is off and a
        // Google app id was found, A is then replaced by the admob_app_id string resource, which
        // is null when the identifier is 0 or the resource is missing.
        appIdentity.z = "";
        appIdentity.A = "";
        if (useStoredAdMobId) {
            appIdentity.A = identityApp.s();
        }
        try {
            String googleAppId = x4.w0_2.h(context, resourcePackage);
            appIdentity.z = !TextUtils.isEmpty(googleAppId) ? googleAppId : "";
            if (!identityConfig.H(null, admobFlag) && !TextUtils.isEmpty(googleAppId)) {
                Resources resources = context.getResources();
                // When resourcePackage is empty, the package name from x4.w0_2.b is used to look
                // up the identifier instead.
                int identifier = resources.getIdentifier("admob_app_id", "string",
                        TextUtils.isEmpty(resourcePackage) ? x4.w0_2.b(context) : resourcePackage);
                String admobAppId;
                if (identifier != 0) {
                    try {
                        admobAppId = resources.getString(identifier);
                    } catch (Resources.NotFoundException e) {
                        admobAppId = null;
                    }
                } else {
                    admobAppId = null;
                }
                appIdentity.A = admobAppId;
            }
            if (scionState == 0) {
                x4.k0_2.k(identityLogger);
                identityLogger.z.c("App measurement enabled for app package, google app id", appIdentity.c,
                        TextUtils.isEmpty(appIdentity.z) ? appIdentity.A : appIdentity.z);
            }
        } catch (IllegalStateException e) {
            x4.k0_2.k(identityLogger);
            x4.T_2 loggedAppId = x4.U_2.C(packageName);
            identityLogger.f.c("Fetching Google App Id failed with exception. appId", loggedAppId, e);
        }
        // The safelist is cleared before the metadata is read, so a list found by an earlier call
        // cannot carry over.
        appIdentity.w = null;
        Preconditions.checkNotEmpty("analytics.safelisted_events");
        BaseBundle metadata = identityConfig.D();
        x4.k0_2 configApp = (x4.k0_2) identityConfig.a;
        Integer safelistResId;
        if (metadata == null) {
            x4.U_2 configLogger = configApp.u;
            x4.k0_2.k(configLogger);
            configLogger.f.a("Failed to load metadata: Metadata bundle is null");
            safelistResId = null;
        } else if (metadata.containsKey("analytics.safelisted_events")) {
            // The metadata value is read as a resource id for a string array. Without the key, or
            // without a metadata bundle, no list is loaded.
            safelistResId = metadata.getInt("analytics.safelisted_events");
        } else {
            safelistResId = null;
        }
        List<String> safelist;
        if (safelistResId != null) {
            try {
                String[] stringArray = configApp.a.getResources().getStringArray(safelistResId);
                if (stringArray != null) {
                    safelist = Arrays.asList(stringArray);
                } else {
                    safelist = null;
                }
            } catch (Resources.NotFoundException e) {
                x4.U_2 configLogger = configApp.u;
                x4.k0_2.k(configLogger);
                configLogger.f.b(e, "Failed to load string array from metadata: resource not found");
                safelist = null;
            }
        } else {
            safelist = null;
        }
        // The list is only taken when it is non-empty and every event name is valid.
        boolean safelistValid = true;
        // A missing list leaves safelistValid true, so w ends up null. An empty list is logged and
        // rejected. In a list such as a, b, c where b fails h0, the loop stops at b and w stays
        // null.
        if (safelist != null) {
            if (safelist.isEmpty()) {
                x4.k0_2.k(identityLogger);
                identityLogger.w.a("Safelisted event list is empty. Ignoring");
                safelistValid = false;
            } else {
                for (String eventName : safelist) {
                    F1_2 eventUtils = identityApp.x;
                    x4.k0_2.i(eventUtils);
                    if (!eventUtils.h0("safelisted event", eventName)) {
                        safelistValid = false;
                        break;
                    }
                }
            }
        }
        if (safelistValid) {
            appIdentity.w = safelist;
        }
        // Set to 1 only when a PackageManager exists and j4.b_2.u returns true for the context;
        // otherwise it is 0.
        appIdentity.y = packageManager != null ? j4.b_2.u(context) ? 1 : 0 : 0;
        ((x4.k0_2) appIdentity.a).R.incrementAndGet();
        appIdentity.b = true;

        P0_2 uploadScheduler = new P0_2(initApp);
        uploadScheduler.w();
        initApp.J = uploadScheduler;
        if (uploadScheduler.b) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // The JobScheduler system service is looked up by name and kept in the scheduler's c field
        // before the scheduler is marked initialized.
        uploadScheduler.c = (JobScheduler) ((x4.k0_2) uploadScheduler.a).a.getSystemService("jobscheduler");
        ((x4.k0_2) uploadScheduler.a).R.incrementAndGet();
        uploadScheduler.b = true;
        x4.U_2 mainLogger = initApp.u;
        x4.k0_2.k(mainLogger);
        Long sdkVersion = config.B();
        x4.S_2 infoLog = mainLogger.x;
        infoLog.b(sdkVersion, "App measurement initialized, version");
        x4.k0_2.k(mainLogger);
        infoLog.a("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
        String debugAppId = identity.A();
        // The faster debug logging hint is shown only when the app's b value is empty. utils.k0,
        // given the debug app id and the config's c, decides which of the two messages is logged.
        if (TextUtils.isEmpty(initApp.b)) {
            if (utils.k0(debugAppId, config.c)) {
                x4.k0_2.k(mainLogger);
                infoLog.a("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
            } else {
                x4.k0_2.k(mainLogger);
                infoLog.a("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app ".concat(String.valueOf(debugAppId)));
            }
        }
        x4.k0_2.k(mainLogger);
        x4.S_2 debugLog = mainLogger.y;
        debugLog.a("Debug-level message logging enabled");
        int expectedComponents = initApp.P;
        int initializedComponents = initApp.R.get();
        x4.S_2 errorLog = mainLogger.f;
        // The four initialization blocks above each add one to R. A mismatch with the expected
        // count P is only logged, and K is set to true either way.
        if (expectedComponents != initializedComponents) {
            x4.k0_2.k(mainLogger);
            errorLog.c("Not all components initialized", initApp.P, initApp.R.get());
        }
        initApp.K = true;

        x4.i0_2 workerThread = initApp.v;
        x4.k0_2.k(workerThread);
        workerThread.u();
        x4.C_2 uploadFlag = x4.D_2.R0;
        boolean clientUploadEligible = false;
        // Client upload counts as eligible only when flag R0 is on and the upload scheduler's y
        // reports CLIENT_UPLOAD_ELIGIBLE.
        if (config.H(null, uploadFlag)) {
            x4.k0_2.h(initApp.J);
            clientUploadEligible = initApp.J.y() == zzih.CLIENT_UPLOAD_ELIGIBLE;
        }
        zzqr.zzb();
        boolean triggersEnabled = false;
        // Triggers count as enabled only when flag W0 is on and utils.C0 returns exactly 1.
        if (config.H(null, x4.D_2.W0)) {
            utils.u();
            triggersEnabled = utils.C0() == 1L;
        }
        // One exported receiver is registered if either condition holds. TRIGGERS_AVAILABLE is
        // always in its filter, and BATCHES_AVAILABLE is added only while flag R0 is on. Only an
        // eligible client upload also calls the scheduler's z with the delay read from D_2.C.
        if (triggersEnabled || clientUploadEligible) {
            utils.u();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
            if (utilsApp.s.H(null, uploadFlag)) {
                intentFilter.addAction("com.google.android.gms.measurement.BATCHES_AVAILABLE");
            }
            C0.j_2 appReceiver = new C0.j_2(utilsApp);
            ContextCompat.registerReceiver(utilsApp.a, appReceiver, intentFilter, ContextCompat.RECEIVER_EXPORTED);
            x4.U_2 receiverLogger = utilsApp.u;
            x4.k0_2.k(receiverLogger);
            receiverLogger.y.a("Registered app receiver");
            if (clientUploadEligible) {
                x4.k0_2.h(initApp.J);
                initApp.J.z((Long) x4.D_2.C.a(null));
            }
        }
        x4.v0_2 consent = keyvalueStore.B();
        x4.s0_2 adStorageDefault = config.E("google_analytics_default_allow_ad_storage", false);
        x4.s0_2 analyticsStorageDefault = config.E("google_analytics_default_allow_analytics_storage", false);
        x4.s0_2 uninitialized = x4.s0_2.UNINITIALIZED;
        x4.u0_2 analyticsStorage = x4.u0_2.ANALYTICS_STORAGE;
        zzdh consentParams = initParams.g;
        K0_2 frontEnd = initApp.B;
        x4.v0_2 defaultConsent;
        // The manifest defaults apply, with source -10, only when at least one of the two storage
        // defaults is set and x4.v0_2.l accepts -10 over the stored consent_source, which defaults
        // to 100.
        if ((adStorageDefault != uninitialized || analyticsStorageDefault != uninitialized)
                && x4.v0_2.l(-10, keyvalueStore.z().getInt("consent_source", 100))) {
            EnumMap<x4.u0_2, x4.s0_2> enumMap = new EnumMap<>(x4.u0_2.class);
            enumMap.put(x4.u0_2.AD_STORAGE, adStorageDefault);
            enumMap.put(analyticsStorage, analyticsStorageDefault);
            defaultConsent = new x4.v0_2(enumMap, -10);
        } else {
            defaultConsent = null;
            boolean resetToDefault = false;
            // Otherwise, when the identity has a non-empty B value and the current consent source
            // is 0, 30, 10 or 40, consent is reset through N with a new x4.v0_2 at source -10, and
            // the parameter bundle is not consulted.
            if (!TextUtils.isEmpty(initApp.n().B())) {
                int consentSource = consent.b;
                if (consentSource == 0 || consentSource == 30 || consentSource == 10 || consentSource == 40) {
                    x4.k0_2.j(frontEnd);
                    frontEnd.N(new x4.v0_2(-10), false);
                    resetToDefault = true;
                }
            }
            // Consent taken from the init parameters' bundle, at source 30, is used only if at
            // least one of its values is not UNINITIALIZED. Also required: flag p1 is off, the
            // identity's B value is empty, x4.v0_2.l accepts source 30 over the stored
            // consent_source, and no reset happened.
            if (!resetToDefault && !config.H(null, x4.D_2.p1) && TextUtils.isEmpty(initApp.n().B())
                    && consentParams != null) {
                Bundle extras = consentParams.zzg;
                if (extras != null && x4.v0_2.l(30, keyvalueStore.z().getInt("consent_source", 100))) {
                    x4.v0_2 paramsConsent = x4.v0_2.d(30, extras);
                    for (x4.s0_2 state : paramsConsent.a.values()) {
                        if (state != uninitialized) {
                            defaultConsent = paramsConsent;
                            break;
                        }
                    }
                }
            }
        }
        // A chosen default is applied through N with true and also becomes the consent passed to
        // M. Without one, M receives the consent read from the store.
        if (defaultConsent != null) {
            x4.k0_2.j(frontEnd);
            frontEnd.N(defaultConsent, true);
            consent = defaultConsent;
        }
        x4.k0_2.j(frontEnd);
        frontEnd.M(consent);
        keyvalueStore.u();
        // The DMA source read here picks one of three paths. A manifest ad user data default at
        // source -10 wins when x4.v0_2.l accepts -10 over it. Otherwise, a non-empty B value with
        // source 0 or 30 leads to a reset. If neither holds, the parameter bundle is tried.
        int dmaSource = x4.p_2.b(keyvalueStore.z().getString("dma_consent_settings", null)).a;
        x4.s0_2 adPersonalizationDefault = config.E("google_analytics_default_allow_ad_personalization_signals", true);
        x4.S_2 verboseLog = mainLogger.z;
        // The ad personalization default is only logged here; it is not applied anywhere in this
        // method.
        if (adPersonalizationDefault != uninitialized) {
            x4.k0_2.k(mainLogger);
            verboseLog.b(adPersonalizationDefault, "Default ad personalization consent from Manifest");
        }
        x4.s0_2 adUserDataDefault = config.E("google_analytics_default_allow_ad_user_data", true);
        x4.k0_2 frontEndApp = (x4.k0_2) frontEnd.a;
        if (adUserDataDefault != uninitialized && x4.v0_2.l(-10, dmaSource)) {
            x4.k0_2.j(frontEnd);
            EnumMap<x4.u0_2, x4.s0_2> enumMap = new EnumMap<>(x4.u0_2.class);
            enumMap.put(x4.u0_2.AD_USER_DATA, adUserDataDefault);
            frontEnd.L(new x4.p_2(enumMap, -10, null, null), true);
        } else if (!TextUtils.isEmpty(initApp.n().B()) && (dmaSource == 0 || dmaSource == 30)) {
            x4.k0_2.j(frontEnd);
            frontEnd.L(new x4.p_2((Boolean) null, -10, (Boolean) null, (String) null), true);
        } else {
            if (TextUtils.isEmpty(initApp.n().B()) && consentParams != null) {
                Bundle extras = consentParams.zzg;
                if (extras != null && x4.v0_2.l(30, dmaSource)) {
                    x4.p_2 dmaConsent = x4.p_2.a(30, extras);
                    for (x4.s0_2 state : dmaConsent.e.values()) {
                        if (state != uninitialized) {
                            x4.k0_2.j(frontEnd);
                            frontEnd.L(dmaConsent, true);
                            break;
                        }
                    }
                }
            }
            // The allow_personalized_ads property is set from the bundle only when the store's
            // z.l() is null, the bundle yields a non-null value and the identity's B value is
            // empty. The property is stored under the parameters' zze value with the current time.
            if (TextUtils.isEmpty(initApp.n().B()) && consentParams != null) {
                Bundle extras = consentParams.zzg;
                if (extras != null && keyvalueStore.z.l() == null) {
                    Boolean personalizedAds = x4.p_2.d(extras);
                    if (personalizedAds != null) {
                        x4.k0_2.j(frontEnd);
                        String paramsAppId = consentParams.zze;
                        String personalizedAdsValue = personalizedAds.toString();
                        frontEnd.O(paramsAppId, "allow_personalized_ads", personalizedAdsValue, false, System.currentTimeMillis());
                    }
                }
            }
        }
        // A missing setting counts as enabled, so only an explicit false skips the listener. The H
        // and G objects are created only while G is null, so repeated registration reuses the same
        // listener.
        Boolean tcfEnabled = config.F("google_analytics_tcf_data_enabled");
        if (tcfEnabled == null || tcfEnabled) {
            x4.k0_2.k(mainLogger);
            debugLog.a("TCF client enabled.");
            x4.k0_2.j(frontEnd);
            frontEnd.u();
            x4.U_2 frontEndLogger = frontEndApp.u;
            x4.k0_2.k(frontEndLogger);
            frontEndLogger.y.a("Register tcfPrefChangeListener.");
            if (frontEnd.G == null) {
                frontEnd.H = new x4.F0_2(frontEnd, frontEndApp, 2);
                frontEnd.G = new x4.E0_2(frontEnd);
            }
            x4.a0_2 tcfStore = frontEndApp.t;
            x4.k0_2.i(tcfStore);
            tcfStore.y().registerOnSharedPreferenceChangeListener(frontEnd.G);
            x4.k0_2.j(frontEnd);
            frontEnd.D();
        }
        A0.v0_2 firstOpenPref = keyvalueStore.s;
        long storedFirstOpen = firstOpenPref.g();
        long firstOpenTime = initApp.S;
        // A first open time is written only when none is stored (the stored value is 0). This
        // keeps the earliest recorded time across launches.
        if (storedFirstOpen == 0L) {
            x4.k0_2.k(mainLogger);
            verboseLog.b(firstOpenTime, "Persisting first open");
            firstOpenPref.h(firstOpenTime);
        }
        x4.k0_2.j(frontEnd);
        x4.j0_2 stateHolder = frontEnd.D;
        // The store's J value is cleared only when both c and d report true on the state holder.
        if (stateHolder.c() && stateHolder.d()) {
            x4.a0_2 stateStore = stateHolder.a.t;
            x4.k0_2.i(stateStore);
            stateStore.J.m(null);
        }
        // When f returns false, the branch only logs. The permission, receiver and service checks,
        // and the final message saying uploading is not possible, all require a to return true.
        if (!initApp.f()) {
            if (initApp.a()) {
                if (!utils.j0("android.permission.INTERNET")) {
                    x4.k0_2.k(mainLogger);
                    errorLog.a("App is missing INTERNET permission");
                }
                if (!utils.j0("android.permission.ACCESS_NETWORK_STATE")) {
                    x4.k0_2.k(mainLogger);
                    errorLog.a("App is missing ACCESS_NETWORK_STATE permission");
                }
                Context appContext = initApp.a;
                if (!j4.c_2.a(appContext).d() && !config.x()) {
                    if (!F1_2.q0(appContext)) {
                        x4.k0_2.k(mainLogger);
                        errorLog.a("AppMeasurementReceiver not registered/enabled");
                    }
                    if (!F1_2.r0(appContext)) {
                        x4.k0_2.k(mainLogger);
                        errorLog.a("AppMeasurementService not registered/enabled");
                    }
                }
                x4.k0_2.k(mainLogger);
                errorLog.a("Uploading is not possible. App measurement disabled");
            }
        } else {
            boolean noGmpAppId = TextUtils.isEmpty(initApp.n().B());
            D4.k_2 instanceIdPref = keyvalueStore.t;
            // Ids are compared and stored only when a GMP app id exists, or when flag p1 is off
            // and the identity's z value is non-empty. With the flag p1 on, only the GMP id is
            // compared, and missing values count as unchanged. Otherwise utils.s0 compares both
            // current ids with both stored ones.
            if (!noGmpAppId || !config.H(null, x4.D_2.p1) && !TextUtils.isEmpty(initApp.n().z())) {
                boolean appIdChanged;
                if (config.H(null, admobFlag)) {
                    String gmpAppId = initApp.n().B();
                    keyvalueStore.u();
                    String storedGmpAppId = keyvalueStore.z().getString("gmp_app_id", null);
                    if (!TextUtils.isEmpty(gmpAppId) && !TextUtils.isEmpty(storedGmpAppId)) {
                        Preconditions.checkNotNull(gmpAppId);
                        appIdChanged = !gmpAppId.equals(storedGmpAppId);
                    } else {
                        appIdChanged = false;
                    }
                } else {
                    String gmpAppId = initApp.n().B();
                    keyvalueStore.u();
                    String storedGmpAppId = keyvalueStore.z().getString("gmp_app_id", null);
                    String admobAppId = initApp.n().z();
                    keyvalueStore.u();
                    appIdChanged = utils.s0(gmpAppId, storedGmpAppId, admobAppId,
                            keyvalueStore.z().getString("admob_app_id", null));
                }
                // A changed id wipes the whole store except measurement_enabled, which is read
                // before the clear and written back only if it was present. Afterwards the first
                // open time is rewritten with this launch's value and the stored instance id is
                // cleared.
                if (appIdChanged) {
                    x4.k0_2.k(mainLogger);
                    infoLog.a("Rechecking which service to use due to a GMP App Id change");
                    keyvalueStore.u();
                    keyvalueStore.u();
                    Boolean measurementEnabled;
                    if (keyvalueStore.z().contains("measurement_enabled")) {
                        measurementEnabled = keyvalueStore.z().getBoolean("measurement_enabled", true);
                    } else {
                        measurementEnabled = null;
                    }
                    SharedPreferences.Editor clearEdit = keyvalueStore.z().edit();
                    clearEdit.clear();
                    clearEdit.apply();
                    if (measurementEnabled != null) {
                        keyvalueStore.u();
                        SharedPreferences.Editor restoreEdit = keyvalueStore.z().edit();
                        restoreEdit.putBoolean("measurement_enabled", measurementEnabled);
                        restoreEdit.apply();
                    }
                    initApp.o().z();
                    initApp.G.z();
                    initApp.G.y();
                    firstOpenPref.h(firstOpenTime);
                    instanceIdPref.m(null);
                }
                // The current ids are saved after any reset, so the next launch compares against
                // them. With flag p1 on, admob_app_id is written as null instead.
                String currentGmpAppId = initApp.n().B();
                keyvalueStore.u();
                SharedPreferences.Editor gmpEdit = keyvalueStore.z().edit();
                gmpEdit.putString("gmp_app_id", currentGmpAppId);
                gmpEdit.apply();
                if (config.H(null, admobFlag)) {
                    keyvalueStore.u();
                    SharedPreferences.Editor admobEdit = keyvalueStore.z().edit();
                    admobEdit.putString("admob_app_id", null);
                    admobEdit.apply();
                } else {
                    String currentAdmobAppId = initApp.n().z();
                    keyvalueStore.u();
                    SharedPreferences.Editor admobEdit = keyvalueStore.z().edit();
                    admobEdit.putString("admob_app_id", currentAdmobAppId);
                    admobEdit.apply();
                }
            }
            // Without analytics storage consent, the stored instance id is cleared before it is
            // loaded, so the front end's s is then set to null.
            if (!keyvalueStore.B().k(analyticsStorage)) {
                instanceIdPref.m(null);
            }
            x4.k0_2.j(frontEnd);
            String instanceId = instanceIdPref.l();
            frontEnd.s.set(instanceId);
            // If the remote config class cannot be loaded and stored rollouts exist, the rollouts
            // are logged and cleared.
            try {
                utilsApp.a.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
            } catch (ClassNotFoundException e) {
                D4.k_2 rolloutsPref = keyvalueStore.I;
                if (!TextUtils.isEmpty(rolloutsPref.l())) {
                    x4.k0_2.k(mainLogger);
                    mainLogger.u.a("Remote config removed with active feature rollouts");
                    rolloutsPref.m(null);
                }
            }
            if (!TextUtils.isEmpty(initApp.n().B()) || !config.H(null, x4.D_2.p1) && !TextUtils.isEmpty(initApp.n().z())) {
                boolean collectionEnabled = initApp.a();
                SharedPreferences prefs = keyvalueStore.c;
                // deferred_analytics_collection is written only when it is not yet present and
                // config.v returns false. Its value is the opposite of whether collection is
                // enabled, so collection being enabled stores false.
                if ((prefs == null || !prefs.contains("deferred_analytics_collection")) && !config.v()) {
                    keyvalueStore.C(!collectionEnabled);
                }
                if (collectionEnabled) {
                    x4.k0_2.j(frontEnd);
                    frontEnd.z();
                }
                l1_2 sessionManager = initApp.w;
                x4.k0_2.j(sessionManager);
                sessionManager.e.B();
                initApp.r().A(new AtomicReference<>());
                initApp.r().D(keyvalueStore.L.V());
            }
        }
        zzqr.zzb();
        if (config.H(null, x4.D_2.W0)) {
            utils.u();
            // bootDelay is the flag value in seconds times 1000 plus 0 to 4999 ms of random
            // jitter. Subtracting the time since boot gives the remaining wait, never less than
            // 500 ms. For example, a flag of 90 with jitter 2000 gives 92000, so after 60000 ms of
            // uptime the wait is 32000 ms; after 200000 ms it is 500 ms. Only waits longer than
            // 500 ms are logged.
            if (utils.C0() == 1L) {
                // Trigger URIs are fetched only some time after boot, with a random jitter.
                long bootDelay = ((Integer) x4.D_2.w0.a(null)).intValue() * 1000L + new Random().nextInt(5000);
                long delay = Math.max(500L, bootDelay - SystemClock.elapsedRealtime());
                if (delay > 500L) {
                    x4.k0_2.k(mainLogger);
                    verboseLog.b(delay, "Waiting to fetch trigger URIs until some time after boot. Delay in millis");
                }
                x4.k0_2.j(frontEnd);
                frontEnd.u();
                // The F0_2 task is created only once and kept in the front end's x, so repeated
                // calls reuse it and only call c with the new delay.
                if (frontEnd.x == null) {
                    frontEnd.x = new x4.F0_2(frontEnd, frontEndApp, 0);
                }
                frontEnd.x.c(delay);
            }
        }
        // Runs last, after all components, consent and id handling above have completed.
        keyvalueStore.B.a(true);
    }
}
