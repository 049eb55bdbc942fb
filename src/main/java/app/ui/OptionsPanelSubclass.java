/*
 * Adds nothing beyond passing the diagram manager to its base tree listener.
 */
package app.ui;

public class OptionsPanelSubclass extends AbstractTreeListener {

	public OptionsPanelSubclass(ActiveDiagramManager model) {
		super(model);
	}

}
