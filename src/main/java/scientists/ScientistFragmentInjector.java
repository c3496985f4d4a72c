package scientists;

/** Hilt entry point of ScientistFragment: its component implements it (app.di / di). */
public interface ScientistFragmentInjector {
}
