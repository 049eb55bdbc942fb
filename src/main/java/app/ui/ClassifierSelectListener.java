/*
 * On an action event, takes the list's selected value as a ModelBase and stores it as the
 * element's baseClassifier property. It then hides the menu and the panel's parent container.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JList;
import javax.swing.JPanel;

class ClassifierSelectListener
	implements ActionListener
{
	private final ClassSelectionMenu menu;
	private final ModelElement5 element;
	private final JList list;
	private final JPanel panel;

	public void actionPerformed(ActionEvent e) {
		// With nothing selected, JList yields null, and that null is what gets stored.
		ModelBase model=(ModelBase)list.getSelectedValue();
		element.setObjectProperty("baseClassifier",model);
		menu.setVisible(false);
		panel.getParent().setVisible(false);
	}

	ClassifierSelectListener(ClassSelectionMenu menu, JList list, ModelElement5 element, JPanel panel)
	{
		super();
		this.menu=menu;
		this.list=list;
		this.element=element;
		this.panel=panel;
	}
}
