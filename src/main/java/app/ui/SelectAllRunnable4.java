/*
 * Focuses the owner's name field and selects all its text, so that typing replaces it.
 */
package app.ui;

class SelectAllRunnable4 implements Runnable
{
    private final NameEditorPanel owner;

    public void run()
    {
        owner.nameField.requestFocus();
        owner.nameField.selectAll();
    }

    SelectAllRunnable4(NameEditorPanel owner)
    {
        this.owner = owner;
    }

}
