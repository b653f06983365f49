package pl.zennoro.mobile.auth;

import c.h_2;
import c.i_2;

import e.b.f_2;

@h_2
public class FacebookModule {
  @i_2
  @f_2
  TokenStore provideTokenStore()
  {
    // The store holds no state of its own, so separate instances behave alike.
    return new FacebookTokenStore();
  }
}
