package pl.zennoro.mobile.auth;

/**
 * Exposes two separate checks: whether a token is stored, and whether it is still valid.
 */
public interface TokenStore {
    boolean hasToken();

    boolean isTokenValid();

    void saveToken(String token);
}
