package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshListener18 implements ActionListener {

	private final ModelEditor2 owner;

	public void actionPerformed(ActionEvent actionevent) {

		// Clears the change marks of the whole code tree, then signals a change with no specific source.
		owner.clearRecursive(owner.getProjectItem().getParentNode());

		owner.onChanged((Object) null);

	}

	RefreshListener18(ModelEditor2 editor) {
		owner = editor;
	}
}
