package callback;

/** Receives the clicks of a binding's views, by the source id the binding gave each one. */
public interface ClickHandler {
    void onClick(int sourceId);
}
