/*
 * Creates a new NetworkChecker on each get call from the Context that contextProvider returns, and
 * offers the same construction through the static create and newNetworkChecker helpers.
 */
package pl.zennoro.mobile.api;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NetworkCheckerFactory implements Factory<NetworkChecker> {
  private final Provider<Context> contextProvider;

  public NetworkCheckerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkChecker get() {
    return newNetworkChecker(contextProvider.get());
  }

  public static NetworkCheckerFactory create(Provider<Context> contextProvider) {
    return new NetworkCheckerFactory(contextProvider);
  }

  public static NetworkChecker newNetworkChecker(Context context) {
    // A constructor cannot return null, so no null check is made here.
    return new NetworkChecker(context);
  }
}
