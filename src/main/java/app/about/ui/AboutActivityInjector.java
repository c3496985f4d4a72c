package app.about.ui;

/** Hilt entry point of AboutActivity: its component implements it (app.di / di). */
public interface AboutActivityInjector {
}
