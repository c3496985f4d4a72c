package definitions;

/** Hilt entry point of DefinitionFragment: its component implements it (app.di / di). */
public interface DefinitionFragmentInjector {
}
