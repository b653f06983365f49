/*
 * Gson model for one news entry, read from the keys ID, Title, Description, Content, MiniatureUrl
 * and Date. It adds a helper that turns the raw Date string into day-month-year text. NewsDto
 * copies every field except summary.
 */
package pl.zennoro.mobile.response.model;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NewsItem {
    @SerializedName("ID")
    public final int newsId;
    @SerializedName("Title")
    public final String title;
    /**
     * The Description key fills summary, while Content fills body.
     */
    @SerializedName("Description")
    public final String summary;
    @SerializedName("Content")
    public final String body;
    @SerializedName("MiniatureUrl")
    public final String thumbnailUrl;
    @SerializedName("Date")
    public final String publishedAt;

    public NewsItem(int newsId, String title, String summary, String body, String thumbnailUrl, String publishedAt) {
        this.newsId = newsId;
        this.title = title;
        this.summary = summary;
        this.body = body;
        this.thumbnailUrl = thumbnailUrl;
        this.publishedAt = publishedAt;
    }

    /**
     * Mirrors NewsDto.formatDate line for line, so a change to either date pattern must be made in
     * both places.
     */
    public String formatDate() {
        SimpleDateFormat unformatted = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        String formattedDate = "";
        try {
            Date date = unformatted.parse(publishedAt);
            formattedDate = new SimpleDateFormat("dd-MM-yyyy").format(date);
        } catch (ParseException e) {
            // an unparseable date yields an empty string
        }
        return formattedDate;
    }
}
