/*
 * Selects all text in the find dialog's name combo editor and moves keyboard focus to it.
 */
package app.ui;

class SelectAllRunner implements Runnable
{
    private final FindDialog2 dialog;

    public void run()
    {
        dialog.nameCombo.getEditor().selectAll();
        dialog.nameCombo.getEditor().getEditorComponent().requestFocus();
    }

    SelectAllRunner(FindDialog2 dialog)
    {
        this.dialog = dialog;
    }
}
