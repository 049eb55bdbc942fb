/*
 * Abstract ElementHandler subclass that adds no members of its own.
 */
package app.ui;

public abstract class BasePanel
   extends ElementHandler
{


}
