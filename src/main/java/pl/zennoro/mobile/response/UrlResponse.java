/*
 * Gson model holding the single URL read from the JSON key Url.
 */
package pl.zennoro.mobile.response;

import com.google.gson.annotations.SerializedName;

public class UrlResponse {
    @SerializedName("Url")
    public final String url;

    public UrlResponse(String url) {
        this.url = url;
    }
}
