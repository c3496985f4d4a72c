package search;

/** Hilt entry point of SearchFragment: its component implements it (app.di / di). */
public interface SearchFragmentInjector {
}
