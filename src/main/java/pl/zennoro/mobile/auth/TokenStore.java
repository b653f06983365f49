package pl.zennoro.mobile.auth;

/**
 * Keeps the Facebook app token: whether one is stored, removing it, saving a new one.
 */
public interface TokenStore {
    boolean hasToken();

    boolean removeToken();

    void saveToken(String token);
}
