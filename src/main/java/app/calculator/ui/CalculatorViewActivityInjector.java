package app.calculator.ui;

/** Hilt entry point of CalculatorViewActivity: its component implements it (app.di / di). */
public interface CalculatorViewActivityInjector {
}
