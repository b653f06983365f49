/*
 * Error payload with a numeric message code and optional text values. getMessage joins the values
 * into one string for display.
 */
package pl.zennoro.mobile.responses;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

public class ErrorResponse {
    @SerializedName("MessageCode")
    public final int messageCode;
    @SerializedName("Values")
    public final String[] values;

    public ErrorResponse(int messageCode, String[] values) {
        this.messageCode = messageCode;
        this.values = values;
    }

    @Nullable
    public String getMessage() {
        // Null values give null. Otherwise each value is followed by a newline, so ["a","b"] gives
        // "a\nb\n" and an empty array gives "".
        String message = null;
        if (values != null) {
            StringBuilder builder = new StringBuilder();
            for (String value : values) {
                builder.append(value);
                builder.append("\n");
            }
            message = builder.toString();
        }
        return message;
    }
}
