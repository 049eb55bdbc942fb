/*
 * Contract for property editors: name, title, description, editability and default value are set
 * on them, while index, labels, values and the required flag are read back.
 */
package app.ui;

// generic interface for all metamodel property editors
public interface PropertyEditor
{
	public abstract int getIndex();
	public abstract String getLabel( int which );
	public abstract void setName( String name );
	public abstract void setEditable( boolean isEditable );
	public abstract void setDescription( String description );

	public abstract boolean isRequired();

	public abstract String[] getValues();

	public abstract void setDefaultValue( String defaultValue );
	public abstract void setTitle( String title );
}
