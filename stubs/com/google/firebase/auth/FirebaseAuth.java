// Stand-in for the sign-in library's FirebaseAuth: one instance per app, no server.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseAuth {
    public static final Map<L4.h_2, FirebaseAuth> instances = new ConcurrentHashMap<>();
    public T4.n_2 f;

    public static FirebaseAuth getInstance(L4.h_2 app) {
        return instances.computeIfAbsent(app, a -> new FirebaseAuth());
    }

    // A new ID token needs the user's refresh token; the result is ready at once.
    public Task<T4.n_2> h(T4.n_2 user, boolean forceRefresh) {
        if (forceRefresh || user.idToken == null) {
            if (user.refreshToken == null) {
                return Tasks.forException(new L4.j_2("No refresh token for user"));
            }
            // A random UUID is used here, whereas FirebaseAuth gets a new ID token from its token
            // server.
            user.idToken = UUID.randomUUID().toString();
        }
        return Tasks.forResult(user);
    }
}
