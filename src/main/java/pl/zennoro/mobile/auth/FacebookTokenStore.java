package pl.zennoro.mobile.auth;

import b.e.a.k;

public class FacebookTokenStore implements TokenStore
{
   /**
    * Both checks read the stored entry under this one key.
    */
   private static final String tokenKey = "key_facebook_app_token";

   @Override
   public boolean hasToken()
   {
      return k.a(tokenKey);
   }

    @Override
    public boolean isTokenValid() {
      return k.d(tokenKey);
    }
}
