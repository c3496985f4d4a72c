package app.calculator.ui;

/** Hilt entry point of CalculatorFragment: its component implements it (app.di / di). */
public interface CalculatorFragmentInjector {
}
