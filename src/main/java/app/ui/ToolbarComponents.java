/*
 * Exposes parts of a controller's frame manager as Components. Each getter asks the controller for
 * its frame manager on every call, so results follow whatever the frame manager holds at that
 * moment.
 */
package app.ui;

import java.awt.Component;

/** Implementation of ComponentProvider interface. Provides access to the components of the frame manager
  * of a controller.
  **/
class ToolbarComponents implements ComponentProvider {

	private final ModelSync context;

	private MainController diagram;

	
	/**
	 * Each getter returns the frame-manager part named in its body, which differs from the
	 * getter's own name; getSpinner, for example, returns the document.
	 */
	public Component getBrowseButton() {

	
	
		return diagram.getFrameManager().getInspector();
	}

	
	
	public Component getSpinner() {

	
	
		return diagram.getFrameManager().getDocument();
	}

	
	
	public Component getToolbar() {

	
	
		return diagram.getFrameManager().getPrintController();
	}

	
	
	public Component getEditor() {

	
	
		return diagram.getFrameManager().getCurrentSelection();
	}

	
	
	public ToolbarComponents(ModelSync context, MainController diagram) {

		this.context = context;
		this.diagram = diagram;
	}

	
	public Component getStatusBar() {
		
		return diagram.getFrameManager().getDefaultSettings();
	}

	
	public Component getLabel() {
		
		return diagram.getFrameManager().getPropertyModel();
	}
	
	
	public Component getCheckBox() {
		
		return diagram.getFrameManager().getUndoManager();
	}
	
	
	public Component getClearButton() {
		
		return diagram.getFrameManager().getStyleModel();
	}

	
	public Component getPanel() {
		
		return diagram.getFrameManager().getDiagramModel();
	}

	
}
