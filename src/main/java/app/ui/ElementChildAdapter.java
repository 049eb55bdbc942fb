/*
 * Keeps the DiagramCanvas6 it is given, adding no behavior beyond EmptyLifecycleListener's.
 */
package app.ui;

class ElementChildAdapter extends EmptyLifecycleListener
{
	private final DiagramCanvas6 owner;

	ElementChildAdapter(DiagramCanvas6 owner)
	{
		this.owner = owner;
	}
}
