/*
 * Supplies the HttpClient binding by delegating to NetworkModule.provideKtorClient. Both the
 * instance get and the static provideKtorClient go through the same path, so they reject a null
 * result in the same way.
 */
package com.velraria.writer.fit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

public final class NetworkModule_ProvideKtorClientFactory implements Factory<HttpClient> {
  private final NetworkModule module;

  public NetworkModule_ProvideKtorClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpClient get() {
    return provideKtorClient(module);
  }

  public static NetworkModule_ProvideKtorClientFactory create(NetworkModule module) {
    return new NetworkModule_ProvideKtorClientFactory(module);
  }

  public static HttpClient provideKtorClient(NetworkModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // client never reaches a dependent.
    return Preconditions.checkNotNullFromProvides(instance.provideKtorClient());
  }
}
