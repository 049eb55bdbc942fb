/*
 * Abstract view node that adds nothing to ViewNodeBase and only fixes the type.
 */
package app.ui;

public abstract class AbstractViewNode extends ViewNodeBase
{
}
