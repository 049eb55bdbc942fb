/*
 * Callbacks for a removed model element and for a link given a new target.
 */
package app.ui;

public interface ModelChangeListener17
{
	void onElementRemoved( ModelElement5 element );

	void onLinkChanged( ModelElement5 source, ModelElement5 target, ModelElement5 newTarget );
}
