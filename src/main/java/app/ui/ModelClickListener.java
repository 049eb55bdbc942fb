/*
 * On any action event, tells the class properties object that the property keyed "0crAtt" has
 * changed.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModelClickListener implements ActionListener {

	public void actionPerformed (ActionEvent actionevent) {
		notifier.notifyChanged("0crAtt");
	}

	ModelClickListener (ClassPopupMenu classpopupmenu, ClassProperties propertycontroller) {
		model = classpopupmenu;
		notifier = propertycontroller;
	}

	@SuppressWarnings("unused")
	private final ClassPopupMenu model;
	private final ClassProperties notifier;
}
