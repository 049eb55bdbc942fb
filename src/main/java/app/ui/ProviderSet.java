/*
 * Interface of eleven parameterless getters, each returning a different type, that an
 * implementation supplies together. A caller receives whatever the declared return type gives,
 * whatever the method's name suggests.
 */
package app.ui;

public interface ProviderSet
{
    public abstract CompositeNode2 getEditorFactory ();

    public abstract AttributeTypeResolver getRendererFactory ();

    public abstract AbstractParameter getModelFactory ();

    public abstract DefaultPresentationBase getActionFactory ();

    public abstract Figure getLayoutFactory ();

    public abstract CodeField getSelectionFactory ();

    public abstract PresentationBase getMenuFactory ();

    public abstract DefaultRootModel getDialogFactory ();

    public abstract TypedElementSupport getIconFactory ();

    public abstract CodeMethodBase getCellFactory ();

    public abstract ReturnTypeAccessor getListenerFactory ();
}
