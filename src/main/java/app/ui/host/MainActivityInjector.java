package app.ui.host;

/** Hilt entry point of MainActivity: its component implements it (app.di / di). */
public interface MainActivityInjector {
}
