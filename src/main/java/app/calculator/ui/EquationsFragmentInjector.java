package app.calculator.ui;

/** Hilt entry point of EquationsFragment: its component implements it (app.di / di). */
public interface EquationsFragmentInjector {
}
