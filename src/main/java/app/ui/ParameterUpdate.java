/*
 * Encodes a parameter update as a text message. set stores the fields and sets level 2; getTitle
 * encodes only at that level and otherwise returns null. execute clears every field and sets level
 * -1, so getTitle returns null until set is called again.
 */
package app.ui;

public class ParameterUpdate extends JavaToCsProcessor
{
	/**
	 * For example, kind '1', name "x", value "a,b", no default and type "int" give
	 * "parmUp_1x,a#b,,int"; commas in the value become '#' so they do not add separators.
	 */
	private String encode()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append( ElementKeys.parameterUpPrefix );
		buffer.append( kind );
		buffer.append( paramName );
		buffer.append( "," );
		if( value != null )
			buffer.append( value.replace( ',', '#' ) );
		buffer.append( "," );
		if( defaultValue != null )
			buffer.append( defaultValue );
		buffer.append( "," );
		buffer.append( typeName );
		return buffer.toString();
	}

	public void execute()
	{
		level = -1;
		typeName = null;
		paramName = null;
		kind = '1';
		value = null;
		defaultValue = null;
	}

	public void set( char kind, String name, String typeName, String value, String defaultValue )
	{
		level = 2;
		this.kind = kind;
		paramName = name;
		this.typeName = typeName;
		this.value = value;
		this.defaultValue = defaultValue;
	}

	public String getTitle()
	{
		String title = null;

		if( level == 2 )
			title = encode();
		return title;
	}

	private char kind;
	private String paramName;
	private String typeName;
	private String defaultValue;
	private String value;
}
