package app.state;

/**
 * The definitions that a definition page walks through: the names, descriptions and badge colours
 * of the list it was opened from, index-aligned. One static instance, DefinitionAdapter.sequence,
 * is filled by whoever opens the page (the list, Home, search) and read by the page.
 */
public final class DefinitionSequence {
    public String[] definitions;
    public String[] descriptions;
    public String[] colors;

    public DefinitionSequence(int initialCapacity, int flags) {
    }
}
