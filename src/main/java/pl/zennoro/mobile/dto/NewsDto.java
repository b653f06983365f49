/*
 * Parcelable copy of a NewsItem for passing a news entry between components, plus date formatting
 * for display. The NewsItem constructor copies the id, title, body, thumbnail URL and raw
 * publishedAt string, and leaves the item's summary behind. writeToParcel and the Parcel
 * constructor move those five fields in one fixed order.
 */
package pl.zennoro.mobile.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import pl.zennoro.mobile.response.model.NewsItem;

public class NewsDto implements Parcelable {
    public final int newsId;
    public final String title;
    public final String body;
    public final String thumbnailUrl;
    public final String publishedAt;

    public NewsDto(Parcel in) {
        newsId = in.readInt();
        title = in.readString();
        body = in.readString();
        thumbnailUrl = in.readString();
        publishedAt = in.readString();
    }

    public NewsDto(final NewsItem item) {
        newsId = item.newsId;
        title = item.title;
        body = item.body;
        thumbnailUrl = item.thumbnailUrl;
        publishedAt = item.publishedAt;
    }

    /**
     * Parses publishedAt with yyyy-MM-dd'T'HH:mm:ss and writes back only the date as dd-MM-yyyy,
     * so year and day swap ends and the time of day is dropped. New formatters are built on every
     * call, so no SimpleDateFormat instance is shared between callers. Both formatters use the
     * device's default locale and time zone.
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

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(newsId);
        dest.writeString(title);
        dest.writeString(body);
        dest.writeString(thumbnailUrl);
        dest.writeString(publishedAt);
    }

    public static final Creator<NewsDto> CREATOR = new Creator<NewsDto>() {
        @Override public NewsDto createFromParcel(Parcel in) {
            return new NewsDto(in);
        }

        @Override public NewsDto[] newArray(int size) {
            return new NewsDto[size];
        }
    };
}
