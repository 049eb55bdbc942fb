package app.ui;

import java.awt.Component;

/** Implementation of ComponentProvider interface. Provides access to the components of the frame manager
  * of a controller.
  **/
class ToolbarComponents implements ComponentProvider {

	private final ModelSync context;

	private MainController diagram;

	
	/**
	 * Each getter asks the controller for its frame manager on every call instead of keeping the
	 * component, so diagram must not be null.
	 */
	public Component getBrowseButton() {

	
	
		return diagram.getFrameManager().getBrowseButton();
	}

	
	
	public Component getSpinner() {

	
	
		return diagram.getFrameManager().getSpinner();
	}

	
	
	public Component getToolbar() {

	
	
		return diagram.getFrameManager().getToolbar();
	}

	
	
	public Component getEditor() {

	
	
		return diagram.getFrameManager().getEditor();
	}

	
	
	public ToolbarComponents(ModelSync context, MainController diagram) {

		this.context = context;
		this.diagram = diagram;
	}

	
	public Component getStatusBar() {
		
		return diagram.getFrameManager().getStatusBar();
	}

	
	public Component getLabel() {
		
		return diagram.getFrameManager().getLabel();
	}
	
	
	public Component getCheckBox() {
		
		return diagram.getFrameManager().getCheckBox();
	}
	
	
	public Component getClearButton() {
		
		return diagram.getFrameManager().getClearButton();
	}

	
	public Component getPanel() {
		
		return diagram.getFrameManager().getPanel();
	}

	
}
