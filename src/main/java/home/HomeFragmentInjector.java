package home;

/** Hilt entry point of HomeFragment: its component implements it (app.di / di). */
public interface HomeFragmentInjector {
}
