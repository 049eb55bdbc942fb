package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshListener18 implements ActionListener {

	private final ModelEditor2 owner;

	public void actionPerformed(ActionEvent actionevent) {

		// Refreshes every selected node, then signals a change with no specific source.
		ModelEditor2.refreshNodes(owner, owner.getSelection().toArray());

		owner.onChanged((Object) null);

	}

	RefreshListener18(ModelEditor2 editor) {
		owner = editor;
	}
}
