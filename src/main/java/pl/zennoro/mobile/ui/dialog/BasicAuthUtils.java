/*
 * Builds an HTTP Basic Authorization header value from a username and password.
 */
package pl.zennoro.mobile.ui.dialog;

import android.util.Base64;

import androidx.annotation.NonNull;

public final class BasicAuthUtils {

    private BasicAuthUtils() {
    }

    private static String encodeBase64(@NonNull String raw) {
        // getBytes uses the platform default charset, and NO_WRAP keeps the encoded result on one
        // line with no line breaks inside the header.
        byte[] bytes = raw.getBytes();
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    private static String joinCredentials(String username, String password) {
        return username + ":" + password;
    }

    public static String buildBasicAuth(String username, String password) {
        String credentials = joinCredentials(username, password);
        // Example: "user" and "pass" join to "user:pass", which encodes to "Basic dXNlcjpwYXNz".
        return "Basic " + encodeBase64(credentials);
    }
}
