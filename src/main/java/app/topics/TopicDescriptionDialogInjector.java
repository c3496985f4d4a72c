package app.topics;

/** Hilt entry point of TopicDescriptionDialog: its component implements it (app.di / di). */
public interface TopicDescriptionDialogInjector {
}
