/*
 * Response holding a single float read from the Average key.
 */
package pl.zennoro.mobile.responses;

import com.google.gson.annotations.SerializedName;

public class AverageResponse {
    @SerializedName("Average")
    public final float average;

    public AverageResponse(float average) {
        this.average = average;
    }
}
