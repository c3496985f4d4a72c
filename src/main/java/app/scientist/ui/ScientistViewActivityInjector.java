package app.scientist.ui;

/** Hilt entry point of ScientistViewActivity: its component implements it (app.di / di). */
public interface ScientistViewActivityInjector {
}
