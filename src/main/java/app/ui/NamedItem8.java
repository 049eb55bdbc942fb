package app.ui;

/**
 * An item with a display name, string arrays of choices, values and options, and a refresh hook.
 */
public interface NamedItem8 {
    String getDisplayName();

    String[] getChoices();

    String[] getValues();

    boolean isEditable();

    String[] getOptions();

    void refresh();

    /** The library's class path, source path and documentation path entries (as LibraryRegistry fills them). */
    String[] getExtras();

    String[] getExcludes();

    String[] getIncludes();
}
