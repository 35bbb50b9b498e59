package app.feature.model;

public final class EmptyResult {}
