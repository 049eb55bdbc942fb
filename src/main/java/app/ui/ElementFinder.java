/*
 * Looks up a child TypeNode by name; findOrCreateChild adds a create flag.
 */
package app.ui;

public interface ElementFinder {
	public TypeNode findChild( String name ) ;

	public TypeNode findOrCreateChild( String name, boolean create ) ;
}
