package app.ui;

public class NamedValue4 {
	
	private String name;
	private String value;

	/**
	 * The first argument becomes the value and the second the name. Both are fixed after
	 * construction.
	 */
	public NamedValue4( String dwgId,  String ta )
	{
		this.setValue(dwgId);
		this.setName(ta);
	}

	private void setValue(String value) {
		this.value = value;
	}

	/**
	 * Gets the name
	 * @return Returns a String
	 */
	public String getName() {
		return name;
	}
	/**
	 * Gets the value
	 * @return Returns a String
	 */
	public String getValue() {
		return this.value;
	}

	/**
	 * Sets the name
	 * @param name The name to set
	 */
	private void setName(String name) {
		this.name = name;
	}
	
	

}
