/*
 * An in-place editor for a ModelElement5 that shows the element's formatted type fully selected
 * and at least as wide as its parent, and on hiding checks the text against the model and queues a
 * focus task.
 */
package app.ui;

import java.awt.Dimension;

import javax.swing.SwingUtilities;

public class ItemTextEditor extends AutoHideTextArea{
	private Runnable focusTask = new FocusAndSelectTask2(this);
	ClassFeatureList owner;
	ModelElement5 model;

	public void setModel(ModelElement5 el){
		model = el;
		if(model != null){
			setText(ModelFacade.formatType(model, true));
			setSize(getPreferredSize());
			this.activate();
			setSelectionStart(0);
			setSelectionEnd(getText().length());
			setVisible(true);
			requestFocus();
		}
	}

	public void hideIfActive(){
		if(active && model != null){
			ModelFacade.isValidName(getText(), model);
			// Queued with invokeLater so the focus task runs after the hide below has finished.
			SwingUtilities.invokeLater(focusTask);
		}
		super.hideIfActive();
	}

	public Dimension getPreferredSize(){
		Dimension size = super.getPreferredSize();
		if(this.getParent() != null && size.width < this.getParent().getWidth())
			size.width = this.getParent().getWidth();
		return size;
	}

	public ItemTextEditor(ClassFeatureList comp){
		owner = comp;
	}
}
