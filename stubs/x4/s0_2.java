// Stand-in for the measurement library's consent states, with the character each is stored as.
package x4;

public enum s0_2 {
    UNINITIALIZED('-'),
    GRANTED('1'),
    DENIED('0');

    public final char code;

    s0_2(char code) {
        this.code = code;
    }

    public static s0_2 of(char code) {
        for (s0_2 state : values()) {
            if (state.code == code) {
                return state;
            }
        }
        return UNINITIALIZED;
    }

    public static s0_2 of(String value) {
        return "granted".equals(value) ? GRANTED : "denied".equals(value) ? DENIED : UNINITIALIZED;
    }

    public static char code(s0_2 state) {
        return state == null ? UNINITIALIZED.code : state.code;
    }
}
