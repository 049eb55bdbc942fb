/*
 * An empty class with no members that provides only its type name.
 */
package app.ui;

public class PlaceholderClass2
{

}
