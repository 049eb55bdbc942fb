/*
 * When refreshed, inserts the completion popup's selected element into the owning text field; does
 * nothing while no popup exists.
 */
package app.ui;

class RefreshTask3 implements Refreshable8 {
    private final CompletionTextField owner;

    RefreshTask3(CompletionTextField owner) {
        this.owner = owner;
    }

    public void refresh() {
        final ModelElement5 element;
        if (owner.completionPopup != null) {
            element = owner.completionPopup.getSelectedElement();
            owner.insertCompletion(element);
        }
    }

    public void reset() {
    }
}
