package app.ui;

/**
 * Item that can report whether it is valid, give a label and hand itself to a ComponentHolder
 * builder.
 */
public interface Reversible {
    boolean isValid();

    String getLabel();

    void accept(ComponentHolder aBuilder);
}
