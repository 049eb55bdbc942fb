/*
 * Supplies the objects behind each ProviderSet getter, and every call builds a new instance. Some
 * of these objects get this factory in their constructor and the rest take no arguments; no state
 * is kept between calls.
 */
package app.ui;

public class ElementFactory15 implements ProviderSet {
	/**
	 * Package-private, so only code in app.ui can create the factory.
	 */
	ElementFactory15() {
	} 


	public AttributeTypeResolver getRendererFactory()
	{
		return new DefaultModelElement();
	}


	public CodeMethodBase getCellFactory()
	{
		return new ModelElement4(this);
	}


	public Figure getLayoutFactory()
	{
		return new NamedElement5(this);
	}


	public PresentationBase getMenuFactory()
	{
		return new DefaultPanelHolder();
	}


	public CodeField getSelectionFactory()
	{
		return new NamedSettings(this);
	}


	public CompositeNode2 getEditorFactory()
	{
		return new NamedElement6(this);
	}



	public ReturnTypeAccessor getListenerFactory()
	{
		return new EmptyStateShape();
	}


	public AbstractParameter getModelFactory()
	{
		return new NamedElementModel(this);
	}

	public DefaultPresentationBase getActionFactory()
	{
		return new DiagramDefaults();
	}


	public TypedElementSupport getIconFactory()
	{
		return new ConfigDialog();
	}



	public DefaultRootModel getDialogFactory()
	{
		return new NamedElement(this);
	}

}
