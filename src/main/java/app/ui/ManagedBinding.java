package app.ui;

/**
 * defines target binding invariant model 
 **/
public class ManagedBinding  
	extends ElementBase
{
	/**
	 * returns the owning element as base element
	 * @return  parent element
	 */
	public ElementBase getBase()
	{
		// Returns the owner, which is null until setOwner is called.
		return getOwner();
	}

	/**
	 * returns parent element
	 *
	 * @return
	 */
	public ElementNode getOwner()
	{
		return owner;
	}
	
    /**
     * convenience override building editors
     *
	 */
	public DisplayNameProvider createEditor()
	{
		// Each factory call is keyed on this binding; editor, renderer, presenter and resolver
		// come from separate factories.
		return ModelReaderRegistry.getInstance().getDependencyReader(this);
	}	
	
    /**
     * refuses name
     *
     * @return null
     */
	public String getName()
	{
		// Always null, so callers must not rely on a name.
		return null;
	}
	
	/**
	 * convenience override building reader objects
	 *
	 * @return
	 */
	public ImportDeclarationBuilder createRenderer()
	{
		return ModelReaderFactory.getInstance().obtainDependencyReader(this);
	}

	/**
	 * convenience override building writer objects
	 *
	 * @return
	 */
	public DefaultPanelAdapter createPresenter()
	{
		return ModelWriterFactory.getInstance().getDependencyModelWriter(this);
	}
	
	/**
	 * stores owning element reference
	 *
	 * @param container owning element
	 */
	public void setOwner(ElementNode container)
	{
		this.owner = container;
	}
	
	public MessageWriter createResolver()
	{
		return CodeWriterFactory.getInstance().getDependencyWriter(this);
	}
	
	/**
	 * owning element
	 */
	private ElementNode owner;
	

	
}
