/*
 * Subclass of AttributeTypeResolver adding only a package-private no-argument constructor.
 */
package app.ui;

public class BaseDiagramWindow extends AttributeTypeResolver
{

 BaseDiagramWindow()
 {
 }
}
