/*
 * Subclass of TypedElementSupport that adds only a protected no-argument constructor.
 */
package app.ui;

public class ModelElementBase extends TypedElementSupport
{
	protected ModelElementBase()
	{
		super();
	}
}
