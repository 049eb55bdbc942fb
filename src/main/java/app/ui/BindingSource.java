/*
 * Declares binding to a ValueStateSource and reading back the bound Project2.
 */
package app.ui;

public interface BindingSource
{
	public abstract void bind( ValueStateSource lastModified );

	public Project2 getBinding();
}
