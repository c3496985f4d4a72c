package app.calculator.ui;

/** Hilt entry point of EquationsActivity: its component implements it (app.di / di). */
public interface EquationsActivityInjector {
}
