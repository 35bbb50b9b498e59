package app.survey.internal.model;

import dagger.internal.Factory;

public final class ModelFactory implements Factory<Model> {
  @Override
  public Model get() {
    return new Model();
  }

  public static final class ModelHolder {
    public static final ModelFactory INSTANCE = new ModelFactory();
  }
}
