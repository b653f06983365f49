package pl.zennoro.mobile.social;

import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Stand-in for Facebook sign-in (the Facebook login service, which is not rebuilt here): it signs
 * a stand-in user in at once and answers with their session, granting the permissions asked.
 */
public final class FacebookSignIn {

    public static final String APP_ID = "stand-in-facebook-app";
    public static final String USER_ID = "stand-in-facebook-user";

    private FacebookSignIn() {
    }

    /** A new session of the stand-in user: a fresh token valid for 60 days, type 0 (Facebook). */
    public static AuthSession logIn(List<String> permissions) {
        Calendar expires = Calendar.getInstance();
        expires.add(Calendar.DAY_OF_YEAR, 60);
        String expirationDate = String.format(Locale.US, "%1$tY-%1$tm-%1$tdT%1$tH:%1$tM:%1$tS", expires);
        return new AuthSession(APP_ID, USER_ID, UUID.randomUUID().toString(), expirationDate,
                new LinkedHashSet<>(permissions), 0);
    }
}
