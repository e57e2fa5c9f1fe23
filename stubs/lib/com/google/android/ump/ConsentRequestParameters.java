// Stand-in for the User Messaging Platform's request parameters (com.google.android.ump.ConsentRequestParameters).
package com.google.android.ump;

/**
 * Parameters of a consent information update.
 */
public final class ConsentRequestParameters {

    /**
     * Stored only: requestConsentInfoUpdate here ignores it, while the real SDK sends the flag
     * with its request.
     */
    private final boolean tagForUnderAgeOfConsent;

    private ConsentRequestParameters(boolean tagForUnderAgeOfConsent) {
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
    }

    public boolean isTagForUnderAgeOfConsent() {
        return tagForUnderAgeOfConsent;
    }

    /**
     * Builds {@link ConsentRequestParameters}.
     */
    public static final class Builder {
        private boolean tagForUnderAgeOfConsent;

        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(tagForUnderAgeOfConsent);
        }
    }
}
