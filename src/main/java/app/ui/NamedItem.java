package app.ui;

/**
 * A model item with a name and a description.
 */

public abstract class NamedItem extends ModelNode4{
	
	/**
	 * Null until setName is called, under both constructors.
	 */
	public String getName() {
		return name;
	}

	private String name;
	/**
	 * Stays null until setDescription is called.
	 */
	private String description = null;
			
	/**
	 * Creates a new <code>NamedItem</code> instance.
	 *
	 */
	public NamedItem( ModelNode4 parent ){
		super( parent );
        name = null;
	}
	
	/**
	 * Creates a new <code>NamedItem</code> instance.
	 *
	 */
	public NamedItem(){
        name = null;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription( String description) {
		this.description = description;
	}
    public void setName(String newName){
        name=newName;
    }
}
