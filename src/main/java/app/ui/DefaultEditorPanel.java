/*
 * Adds nothing to OwnedElementsHandler and serves only as a distinct subtype.
 */
package app.ui;

public class DefaultEditorPanel extends OwnedElementsHandler {
}
