package app.definition.ui;

/** Hilt entry point of DefinitionViewActivity: its component implements it (app.di / di). */
public interface DefinitionViewActivityInjector {
}
