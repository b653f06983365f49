package pl.zennoro.mobile.auth;

import com.orhanobut.hawk.Hawk;

public class FacebookTokenStore implements TokenStore
{
   /**
    * All three methods use the stored entry under this one key.
    */
   private static final String tokenKey = "key_facebook_app_token";

   @Override
   public boolean hasToken()
   {
      return Hawk.contains(tokenKey);
   }

    @Override
    public boolean removeToken() {
      return Hawk.delete(tokenKey);
    }

    @Override
    public void saveToken(String token) {
      Hawk.put(tokenKey, token);
    }
}
