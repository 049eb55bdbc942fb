package app.ui;

/**

 A Runnable which performs the element selection when it is run.

 */

class DeferredAction implements Runnable
{

    /** The class selection menu passed to the selection. **/

    private final ClassSelectionMenu owner;

    /** The element performing the selection. **/

    private final ModelElement5 view;

    /** Perform the selection. **/

    public void run()
    {
        // Each run repeats the selection with the same owner and element.
        view.removePropertyChangeListener(owner);
    }

    /**

     Construct a deferred action for selecting an element.

     @param owner the class selection menu.
     @param element the element performing the selection.

     **/

    DeferredAction( ClassSelectionMenu owner, ModelElement5 element )
    {
        this.owner = owner;
        this.view = element;
    }

}
