/*
 * Mutable holder for the NotViewedCount number read by Gson.
 */
package pl.zennoro.mobile.responses;

import com.google.gson.annotations.SerializedName;

public class UnviewedCount {
    @SerializedName("NotViewedCount")
    public int notViewedCount;
}
