/*
 * Adds nothing to DefaultPresentationBase; its constructor is protected.
 */
package app.ui;

public class DefaultEditorPanel2 extends  DefaultPresentationBase {
    /**
     * Hides default constructor.
     */
    protected DefaultEditorPanel2() {
    }
}
