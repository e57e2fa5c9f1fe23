// Stand-in for the rating dialog library's threshold (com.suddenh4x.ratingdialog.preferences.RatingThreshold).
package com.suddenh4x.ratingdialog.preferences;

/**
 * The fewest stars that send the user on to the store page.
 */
public enum RatingThreshold {
    ONE(1f), TWO(2f), THREE(3f), FOUR(4f), FIVE(5f);

    private final float stars;

    RatingThreshold(float stars) {
        this.stars = stars;
    }

    /** The number of stars. */
    public float getStars() {
        return stars;
    }
}
