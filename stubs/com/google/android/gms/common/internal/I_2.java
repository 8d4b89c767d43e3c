// Stand-in for the outside library's argument and state checks.
package com.google.android.gms.common.internal;

public final class I_2 {
    public static String e(String s) {
        if (s == null || s.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return s;
    }

    public static void h(Object o) {
        if (o == null) {
            throw new NullPointerException("null reference");
        }
    }

    public static void b(boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException();
        }
    }

    public static void j(String msg, boolean ok) {
        if (!ok) {
            throw new IllegalStateException(msg);
        }
    }
}
