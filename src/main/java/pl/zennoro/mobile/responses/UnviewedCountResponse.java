/*
 * Immutable counterpart of UnviewedCount that reads the same NotViewedCount key into a final
 * field.
 */
package pl.zennoro.mobile.responses;

import com.google.gson.annotations.SerializedName;

public class UnviewedCountResponse {
    @SerializedName("NotViewedCount")
    public final int notViewedCount;

    public UnviewedCountResponse(int notViewedCount) {
        this.notViewedCount = notViewedCount;
    }
}
