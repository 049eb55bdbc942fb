/*
 * Runnable that selects all content of a text cell editor and then requests focus for it.
 */
package app.ui;

class SelectAllAndFocusTask
    implements Runnable
{

    public void run()
    {
        target.selectAll();
        target.requestFocus();
    }

    private final TextCellEditor5 target;

     SelectAllAndFocusTask(TextCellEditor5 textCellEditor3)
    {
        target = textCellEditor3;
    }
}
