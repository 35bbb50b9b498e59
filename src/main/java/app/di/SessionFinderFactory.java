/*
 * Returns the JsonParser from its provider as the SessionFinder. findSession then asks the
 * response service for a session, and gives null when config or respondent id is missing, the
 * server refuses, or the network fails.
 */
package app.di;

import app.chat.repository.SessionFinder;
import app.di.module.JsonParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionFinderFactory implements Factory<SessionFinder> {
  public final ProvidersModule providersModule;

  public final Provider<JsonParser> jsonParserProvider;

  public SessionFinderFactory(ProvidersModule providersModule, Provider<JsonParser> jsonParserProvider) {
    this.providersModule = providersModule;
    this.jsonParserProvider = jsonParserProvider;
  }

  @Override
  public SessionFinder get() {
    return Preconditions.checkNotNullFromProvides(jsonParserProvider.get());
  }
}
