/*
 * Returns the ResponseMapper from its provider as the ChatRepository, unchanged. Nothing is built
 * here, so whether callers share one instance or get new ones depends on the ResponseMapper
 * provider.
 */
package app.di;

import app.chat.repository.ChatRepository;
import app.di.module.ResponseMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatRepositoryFactory implements Factory<ChatRepository> {
  public final ProvidersModule providersModule;

  public final Provider<ResponseMapper> responseMapperProvider;

  public ChatRepositoryFactory(ProvidersModule providersModule, Provider<ResponseMapper> responseMapperProvider) {
    this.providersModule = providersModule;
    this.responseMapperProvider = responseMapperProvider;
  }

  @Override
  public ChatRepository get() {
    return Preconditions.checkNotNullFromProvides(responseMapperProvider.get());
  }
}
