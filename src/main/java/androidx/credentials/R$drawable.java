/*
 * Drawable resource IDs for the other sign-in, passkey and password icons.
 */
package androidx.credentials;

public final class R$drawable {
    public static final int ic_other_sign_in = 2131231319;
    public static final int ic_passkey = 2131231320;
    public static final int ic_password = 2131231321;

    private R$drawable() {
    }
}
