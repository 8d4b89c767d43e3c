// Stand-in for the sign-in library's phone verification callbacks.
package T4;

public abstract class w_2 {
    public abstract void onVerificationFailed(L4.j_2 e);
}
