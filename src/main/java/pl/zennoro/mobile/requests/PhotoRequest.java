/*
 * Request body carrying photo data as one string under PhotoData.
 */
package pl.zennoro.mobile.requests;

public class PhotoRequest {
    @com.google.gson.annotations.SerializedName("PhotoData")
    public final String photoData;

    public PhotoRequest(String photoData) {
        this.photoData = photoData;
    }
}
