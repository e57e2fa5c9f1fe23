// Stand-in for the User Messaging Platform's error (com.google.android.ump.FormError).
package com.google.android.ump;

/**
 * Why consent information or a form failed.
 */
public final class FormError {

    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
