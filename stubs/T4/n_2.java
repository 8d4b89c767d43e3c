// Stand-in for the sign-in library's signed-in user: its tokens.
package T4;

public class n_2 {
    public final String refreshToken;
    public String idToken;

    public n_2(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
