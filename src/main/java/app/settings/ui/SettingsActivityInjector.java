package app.settings.ui;

/** Hilt entry point of SettingsActivity: its component implements it (app.di / di). */
public interface SettingsActivityInjector {
}
