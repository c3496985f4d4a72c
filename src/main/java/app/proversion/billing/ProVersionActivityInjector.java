package app.proversion.billing;

/** Hilt entry point of ProVersionActivity: its component implements it (app.di / di). */
public interface ProVersionActivityInjector {
}
