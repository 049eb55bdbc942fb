/*
 * Implements ProviderSet by building a new object on every factory call, so two calls to the same
 * method return different instances. Some of these objects are constructed with this factory, and
 * others take no arguments.
 */
package app.ui;

public class AlternateModelFactory implements ProviderSet {

    @Override
    public DefaultRootModel getDialogFactory() {
        return new TreeNodeFinder(this);
    }

    @Override
    public TypedElementSupport getIconFactory() {
        return new DefaultFigureStub();
    }

    @Override
    public AbstractParameter getModelFactory() {
        return new DiagramFigure(this);
    }

    @Override
    public Figure getLayoutFactory() {
        return new NamedElementWrapper2(this);
    }

    public CompositeNode2 getEditorFactory() {
        return new ForwardingNode(this);
    }

    @Override
    public AttributeTypeResolver getRendererFactory() {
        return new BaseDiagramWindow();
    }

    @Override
    public DefaultPresentationBase getActionFactory() {
        return new EmptyShape();
    }

    @Override
    public CodeField getSelectionFactory() {
        return new DelegatingStub(this);
    }

    /**
     * Builds the same type as getDialogFactory, but returns it as TreeNodeFinder so callers need
     * no cast.
     */
    public TreeNodeFinder getTreeFinder() {
        return new TreeNodeFinder(this);
    }

    @Override
    public ReturnTypeAccessor getListenerFactory() {
        return new PlaceholderPanel2();
    }

    @Override
    public PresentationBase getMenuFactory() {
        return new AlternateLink();
    }

    @Override
    public CodeMethodBase getCellFactory() {
        return new ParameterNameList(this);
    }

}
