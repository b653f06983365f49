/*
 * One page of activity photos: the Count and Next numbers plus the Activities list, filled by Gson
 * from the response JSON.
 */
package pl.zennoro.mobile.responses;

import com.google.gson.annotations.SerializedName;
import pl.zennoro.mobile.response.ActivityPhoto;

import java.util.List;

public class ActivityPageResponse {
    @SerializedName("Count")
    public final int count;
    @SerializedName("Next")
    public final int next;
    @SerializedName("Activities")
    public final List<ActivityPhoto> activities;

    public ActivityPageResponse(int count, int next, List<ActivityPhoto> activities) {
        this.count = count;
        this.next = next;
        this.activities = activities;
    }

}
