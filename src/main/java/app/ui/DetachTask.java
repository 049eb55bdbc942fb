/*
 * Runnable that, when run, removes the menu as a property change listener from the element.
 */
package app.ui;

class DetachTask implements Runnable
{
    private final ModelPopupMenu menu;
    private final ModelElement5 element;

    public void run()
    {
        element.removePropertyChangeListener(menu);
    }

    DetachTask(ModelPopupMenu menu, ModelElement5 element)
    {
        this.menu = menu;
        this.element = element;
    }
}
