package app.ui;

/**
 * Reads the holder on every call, so later renames are reflected.
 */
public class NameProvider {
	private final NamedHolder holder ;

	/**
	 * Gets the name attribute of the NameProvider object
	 *
	 * @return The name value
	 */
	public String getName() {
		return this.holder.getName() ;
	}

	/**
	 * Constructor for the NameProvider object
	 *
	 * @param holder The NamedHolder to associate this
	 * name provider with.
	 */
	public NameProvider( NamedHolder holder ) {
		this.holder = holder ;
	}


}
