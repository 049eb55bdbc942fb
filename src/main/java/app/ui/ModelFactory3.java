/*
 * Supplies the objects of the ProviderSet interface, passing this factory to the constructors of
 * some of them. Callers reach it only through getInstance.
 */
package app.ui;

/**
 * Every getter builds a new object on each call; only the factory itself is shared.
 */
public class ModelFactory3 implements ProviderSet {

  /**
   * Each of the six products built with this receives the one shared factory, because getInstance
   * holds the only constructor call.
   */
  public Figure getLayoutFactory() {
    return new ModelItemBase(this);
  }

  public AttributeTypeResolver getRendererFactory() {
    return new DefaultView3();
  }

  public DefaultPresentationBase getActionFactory() {
    return new DefaultDiagramElement();
  }

  public ReturnTypeAccessor getListenerFactory() {
    return new PlaceholderDiagramElement();
  }

  public CodeMethodBase getCellFactory() {
    return new SelectionView(this);
  }

  public PresentationBase getMenuFactory() {
    return new BasicDiagram();
  }

  public CompositeNode2 getEditorFactory() {
    return new DefaultStateAction(this);
  }

  public CodeField getSelectionFactory() {
    return new DefaultTool2(this);
  }

  public TypedElementSupport getIconFactory() {
    return new DefaultDiagramView();
  }

  public DefaultRootModel getDialogFactory() {
    return new NoOpAction3(this);
  }

  public AbstractParameter getModelFactory() {
    return new ActionTool(this);
  }

  /**
   * Being private, the constructor leaves getInstance as the only way to get a factory.
   */
  private ModelFactory3() {
  }

  /**
   * Stays null until the first getInstance call.
   */
  private static ModelFactory3 instance;

  /**
   * Created on the first call and reused afterwards.
   */
  public static ModelFactory3 getInstance() {
    if (null == instance) {
      instance = new ModelFactory3();
    }
    return instance;
  }
}
