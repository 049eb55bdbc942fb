/*
 * Declares a single accessor that returns an array of InteractionMode values.
 */
package app.ui;

public interface ElementProvider2 {

    public InteractionMode[] getElements();
}
