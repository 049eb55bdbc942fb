package app.ui;

/**
  * Requests the focus onto the name field
  */
class FocusRunner implements Runnable 
{
	private final ElementNamePanel owner;

	/**
	 * Selecting the text after focusing means typing replaces the current name.
	 */
	public void run()
	{
		owner.nameField.requestFocus();			
		owner.nameField.selectAll();			
	}
	FocusRunner(ElementNamePanel owner)
	{
		super();
		this.owner = owner;
	}
}
