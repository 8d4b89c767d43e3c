// Stand-in for the sign-in library's ID token listener.
package p7;

import com.google.firebase.auth.FirebaseAuth;

public interface a_2 {
    void a(FirebaseAuth auth);
}
