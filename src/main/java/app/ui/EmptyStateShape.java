/*
 * Adds nothing to ReturnTypeAccessor except a package-private constructor, so only code in app.ui
 * can create one.
 */
package app.ui;

public class EmptyStateShape
    extends ReturnTypeAccessor
{

    EmptyStateShape()
    {
    }
}
