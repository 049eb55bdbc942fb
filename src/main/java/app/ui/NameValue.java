/*
 * A mutable holder for a name string and a value string. The no-argument constructor leaves both
 * null, and the two-argument one sets them through the setters.
 */
package app.ui;

/**
 * Simple class to hold a name and a value
 */
public class NameValue 
{
	private String name;
	private String value;
	
	public NameValue() {
		super();
	}

	public void setValue(String value) 
	{
		this.value = value;
	}

	public void setName(String name) 
	{
		this.name = name;
	}

	public String getValue() 
	{
		return value;
	}

	public String getName() 
	{
		return name;
	}

	public NameValue(String name, String value) {
		super();
		this.setName(name);
		this.setValue(value);
	}

}
