/*
 * Gson model for an activity photo that maps the JSON keys activityId, PhotoUrl, Description and
 * Time onto four final fields.
 */
package pl.zennoro.mobile.response;

import com.google.gson.annotations.SerializedName;

public class ActivityPhoto {
    /**
     * JSON keys are case-sensitive: this one is activityId, while the three below start with a
     * capital letter.
     */
    @SerializedName("activityId")
    public final int activityId;
    @SerializedName("PhotoUrl")
    public final String photoUrl;
    @SerializedName("Description")
    public final String description;
    @SerializedName("Time")
    public final String time;

    public ActivityPhoto(int activityId, String photoUrl, String description, String time) {
        this.activityId = activityId;
        this.photoUrl = photoUrl;
        this.description = description;
        this.time = time;
    }
}
