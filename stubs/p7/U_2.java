// Stand-in for the sign-in library's auth state listener.
package p7;

import com.google.firebase.auth.FirebaseAuth;

public interface U_2 {
    void a(FirebaseAuth auth);
}
