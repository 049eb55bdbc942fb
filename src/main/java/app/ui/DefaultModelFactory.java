/*
 * Implements ProviderSet by mapping each of its eleven getters to one fixed concrete class,
 * keeping no fields of its own, so the returned objects share no state through this factory.
 */
package app.ui;

/**
 * Every getter builds a new instance on each call; factories that take an argument receive this
 * provider set.
 */
public class DefaultModelFactory implements ProviderSet {

    /**
     * Six getters pass this set to the constructor: cell, layout, selection, editor, model and
     * dialog.
     */
    @Override
    public CodeMethodBase getCellFactory() {
        return new EmptyToolPanel(this);
    }

    @Override
    public AttributeTypeResolver getRendererFactory() {
        // The other five getters, such as this one, build their object with no arguments, so it
        // gets no reference to this set.
        return new DiagramPanelBase2();
    }

    @Override
    public Figure getLayoutFactory() {
        return new DefaultComponent(this);
    }

    @Override
    public PresentationBase getMenuFactory() {
        return new EmptyPresentation();
    }

    @Override
    public CodeField getSelectionFactory() {
        return new DefaultActionStub(this);
    }

    @Override
    public ReturnTypeAccessor getListenerFactory() {
        return new DiagramBase();
    }

    @Override
    public CompositeNode2 getEditorFactory() {
        return new DefaultStateAction(this);
    }

    @Override
    public AbstractParameter getModelFactory() {
        return new DefaultHandler2(this);
    }

    @Override
    public DefaultPresentationBase getActionFactory() {
        return new DefaultEditorPanel2();
    }

    @Override
    public TypedElementSupport getIconFactory() {
        return new ModelElementBase();
    }

    @Override
    public DefaultRootModel getDialogFactory() {
        return new BasicCommand(this);
    }
}
