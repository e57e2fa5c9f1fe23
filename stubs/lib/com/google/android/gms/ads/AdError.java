// Stand-in for Google Mobile Ads' error (com.google.android.gms.ads.AdError).
package com.google.android.gms.ads;

/**
 * Why an advert failed.
 */
public class AdError {

    /** Domain of the errors this stand-in reports. */
    public static final String DOMAIN = "com.google.android.gms.ads";

    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + ", domain=" + domain + "}";
    }
}
