/*
 * Declares a name and a description that implementers supply as strings.
 */
package app.ui;

public interface Describable{
	public abstract java.lang.String getName();
	public abstract java.lang.String getDescription();
}
