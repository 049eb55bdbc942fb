/*
 * Adds nothing to ReturnTypeAccessor beyond a package-private constructor.
 */
package app.ui;

public class PlaceholderPanel2 extends ReturnTypeAccessor
{
	PlaceholderPanel2()
	{
		super();	
	}
}
