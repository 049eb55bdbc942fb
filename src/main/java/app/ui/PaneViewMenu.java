/*
 * Toolbar with four toggle buttons for the project explorer, properties, diagram and message
 * panes, each wired to its own action listener. stateChanged copies four flags of the attached
 * FlagHolder onto the buttons. isHidden drives project, isSelected drives message, isEnabled
 * drives properties and isLocked drives diagram. setItem detaches the previous holder, registers
 * this toolbar as the new holder's target and syncs the buttons immediately.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JToggleButton;

public class PaneViewMenu extends ReorderableToolBar {

	JToggleButton diagramButton;

	private static final String VIEW_TITLE = "View";

	private static final String HIDE_PROJECT_EXPLORER_LABEL = "Hide Project Explorer";

	private static final String SHOW_DIAGRAM_PANE_LABEL = "Show Diagram Pane";

	private static final String HIDE_MESSAGE_PANE_LABEL = "Hide Message Pane";

	FlagHolder model;

	private static final String SHOW_PROPERTIES_PANE_LABEL = "Show Properties Pane";

	private static final String SHOW_PROJECT_EXPLORER_LABEL = "Show Project Explorer";

	JToggleButton messageButton;

	private static final String HIDE_DIAGRAM_PANE_LABEL = "Hide Diagram Pane";

	private Component createProjectButton() {
		projectButton = getCanvas().createToggleButton(ToolIcons.PROJECT_EXPLORER);
		// The second call replaces the first, so the button ends with an empty tool tip; the same
		// happens for the other three buttons.
		projectButton.setToolTipText("Show/Hide Project Explorer");
		projectButton.setToolTipText("");

		projectButton.addActionListener(new CheckBoxActionListener11(this));

		return projectButton;
	}

	/**
	 * The argument is cast to FlagHolder, so any other DiagramAction3 throws. Passing null only
	 * detaches the current holder and leaves the buttons unchanged.
	 */
	public void setItem(DiagramAction3 model) {
		if (this.model != null) this.model.setTarget(null);
		this.model = (FlagHolder) model;
		if (this.model != null) {
			this.model.setTarget(this);
			stateChanged(this.model);
		}
	}

	public String getTitle() {
		return VIEW_TITLE;
	}

	private Component createDiagramButton() {
		diagramButton = getCanvas().createToggleButton(ToolIcons.DIAGRAM_PANE);
		diagramButton.setToolTipText("Show/Hide Diagram Pane");
		diagramButton.setToolTipText("");

		diagramButton.addActionListener(new SelectionActionListener2(this));

		return diagramButton;
	}

	private Component createPropertiesButton() {
		propertiesButton = getCanvas().createToggleButton(ToolIcons.PROPERTIES_PANE);
		propertiesButton.setToolTipText("Show/Hide Properties Pane");
		propertiesButton.setToolTipText("");

		propertiesButton.addActionListener(new CheckBoxActionListener10(this));

		return propertiesButton;
	}

	/**
	 * The order of these calls sets the buttons' order on the toolbar. All four buttons must exist
	 * before stateChanged runs, because it touches each of them.
	 */
	public PaneViewMenu(MainToolbar mainToolbar) {
		super(mainToolbar);
		add(createProjectButton());
		add(createPropertiesButton());
		add(createDiagramButton());
		add(createMessageButton());
	}

	private Component createMessageButton() {
		messageButton = getCanvas().createToggleButton(ToolIcons.MESSAGE_PANE);
		messageButton.setToolTipText("Show/Hide Message Pane");
		messageButton.setToolTipText("");

		messageButton.addActionListener(new ToggleActionListener7(this));

		return messageButton;
	}

	/**
	 * Reads the stored model rather than p, so a holder must already be set through setItem or
	 * this throws NullPointerException.
	 */
	public void stateChanged(DiagramAction3 p) {
		projectButton.setSelected(model.isHidden());
		messageButton.setSelected(model.isSelected());
		propertiesButton.setSelected(model.isEnabled());
		diagramButton.setSelected(model.isLocked());
	}

	JToggleButton projectButton;

	private static final String SHOW_MESSAGE_PANE_LABEL = "Show Message Pane";

	JToggleButton propertiesButton;

	private static final String HIDE_PROPERTIES_PANE_LABEL = "Hide Properties Pane";

	public DiagramAction3 getItem() {
		return model;
	}

}
