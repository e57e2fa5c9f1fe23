/*
 * String resource IDs naming the public-key and password credential types; not instantiable.
 */
package androidx.credentials;

public final class R$string {
    public static final int androidx_credentials_TYPE_PUBLIC_KEY_CREDENTIAL = 2131951667;
    public static final int android_credentials_TYPE_PASSWORD_CREDENTIAL = 2131951666;

    private R$string() {
    }
}
