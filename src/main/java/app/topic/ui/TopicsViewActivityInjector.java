package app.topic.ui;

/** Hilt entry point of TopicsViewActivity: its component implements it (app.di / di). */
public interface TopicsViewActivityInjector {
}
