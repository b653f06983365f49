/*
 * Holds a meeting id, a rating type and an initial rating value, and converts them to and from a
 * Bundle under fixed keys.
 */
package pl.zennoro.mobile.ui.meetings.rating;

import android.os.Bundle;

public class RatingArguments {

    private static final String MEETING_ID_KEY = "meetingId";
    private static final String RATING_TYPE_KEY = "ratingType";
    private static final String INITIAL_RATE_KEY = "initialRate";

    private final long meetingId;
    private final RatingType ratingType;
    private final float initialRate;

    RatingArguments(long meetingId, RatingType ratingType, float initialRate) {
        this.meetingId = meetingId;
        this.ratingType = ratingType;
        this.initialRate = initialRate;
    }

    /**
     * Reads whatever the bundle holds; missing keys give 0 for the id, 0.0 for the rate and null
     * for the type.
     */
    static RatingArguments fromBundle(Bundle bundle) {
        long meetingId = bundle.getLong(MEETING_ID_KEY);
        RatingType ratingType = (RatingType)bundle.getSerializable(RATING_TYPE_KEY);
        float initialRate = bundle.getFloat(INITIAL_RATE_KEY);
        return new RatingArguments(meetingId, ratingType, initialRate);
    }

    float getInitialRate() {
        return initialRate;
    }

    long getMeetingId() {
        return meetingId;
    }

    RatingType getRatingType() {
        return ratingType;
    }

    /**
     * Uses the same three keys as fromBundle, so a round trip through both returns the same
     * values.
     */
    Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putLong(MEETING_ID_KEY, meetingId);
        bundle.putSerializable(RATING_TYPE_KEY, ratingType);
        bundle.putFloat(INITIAL_RATE_KEY, initialRate);
        return bundle;
    }
}
