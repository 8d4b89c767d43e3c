// Stand-in for the sign-in library's token refresh failure listener: logs the failure.
package U4;

public class o_2 implements com.google.android.gms.tasks.OnFailureListener {
    public o_2(Object owner, int kind) {
    }

    @Override
    public void onFailure(Exception e) {
        j_2.e.e("Failed to refresh token: " + e.getMessage());
    }
}
