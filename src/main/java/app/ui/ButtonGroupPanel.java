/*
 * Vertical toolbar of selectable tool buttons, kept in step with a diagram's current tool.
 */
package app.ui;

import java.awt.Component;
import java.util.Enumeration;
import java.util.Vector;

public class ButtonGroupPanel extends ScrollingToolBar implements ModelEditor {
	private boolean nullable = false;
	private int groupIndex;

	private Vector buttons = new Vector();
	private DiagramCanvas6 model;

	public ButtonGroupPanel() {
		setOrientation(VERTICAL);
	}

	public DiagramCanvas6 getModel() {
		return model;
	}

	public void setModel(DiagramCanvas6 aModel) {
		model = aModel;
	}

	public boolean isModified() {
		return nullable;
	}

	public void setEditable(boolean isEditable) {
		nullable = isEditable;
	}

	/**
	 * Adds the item as a child component and to the list that refresh walks. The item must be a
	 * Component or the cast fails.
	 */
	public void setOwner(SelectableItem aButton) {
		super.add((Component) aButton);
		buttons.add(aButton);
	}

	/**
	 * Clears each button, then selects those whose tool equals the current tool, or whose tool is
	 * null when no tool is current. Does nothing until a model is set.
	 */
	public void refresh() {
		if (model != null) {
			Enumeration enumeration = buttons.elements();

			while (enumeration.hasMoreElements()) {
				SelectableItem button = (SelectableItem) enumeration.nextElement();

				button.setSelected(false);

				if (model.getCurrentTool() == null) {
					if (button.getTool() == null) {
						button.setSelected(true);
					}
				}
				else if (model.getCurrentTool().equals(button.getTool())) {
					button.setSelected(true);
				}
			}
		}
	}
}
