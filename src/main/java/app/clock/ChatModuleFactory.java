/*
 * Dagger factory that returns a new EmptyRequest as the Session on every call.
 * checkNotNullFromProvides throws if the value is null.
 */
package app.clock;

import app.di.module.EmptyRequest;
import app.session.Session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatModuleFactory implements Factory<Session> {
  public final ChatModule module;

  public ChatModuleFactory(ChatModule module) {
    this.module = module;
  }

  @Override
  public Session get() {
    return Preconditions.checkNotNullFromProvides(new EmptyRequest());
  }
}
