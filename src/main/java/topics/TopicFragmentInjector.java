package topics;

/** Hilt entry point of TopicFragment: its component implements it (app.di / di). */
public interface TopicFragmentInjector {
}
