/*
 * Creates a new CommandQueue on each get(); DaggerAppComponent memoizes the shared
 * ModelHolder.INSTANCE, which gives one queue per component.
 */
package app.survey.internal.model;

import app.model.CommandQueue;

import dagger.internal.Factory;

public final class ModelFactory implements Factory<CommandQueue> {
  @Override
  public CommandQueue get() {
    return new CommandQueue();
  }

  public static final class ModelHolder {
    public static final ModelFactory INSTANCE = new ModelFactory();
  }
}
