/*
 * A scrolling text area that edits the documentation of either the diagram itself or one selected
 * element. setModel and setElements first write back any edited text through saveText and then
 * load the new text. Only one target is active, because setElements clears the model and setModel
 * clears the element. While an element is shown, a property-change listener on its model object
 * reloads the text when its documentation property changes from elsewhere.
 */
package app.ui;

import java.awt.Color;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class DocumentationPane extends JScrollPane {
	private PropertyChangeListener documentListener;
	static final Color GRAY;
	JTextArea textArea;
	private DiagramElement5 element;
	private AbstractDiagram model;


	/**
	 * The selection has been changed.
	 */
	public void setElements(DiagramElement5[] elements) {
		saveText();
		model = null;

		int cnt = elements == null ? 0 : elements.length;

		// Only a single selected element that has a model object can be edited. An empty, null or
		// multiple selection disables and empties the text area.
		if (cnt == 1) {
			DiagramElement5 first = elements[0];
			setElement(first);
			if (first == null ||
				first.getModelObject() == null)
			{
				setElement(null);
				textArea.setEnabled(false);
				textArea.setText(null);
			}
			else {
				textArea.setEnabled(true);
				String doc = null;
				ObjectModel aga = first.getModelObject();
				if (aga != null)
					doc = aga.getStringOf("documentation");
				textArea.setText(doc);
			}
		}
		else {
			setElement(null);
			textArea.setEnabled(false);
			textArea.setText(null);
		}
	}


	public DocumentationPane() {
		documentListener = new PropertyChangeHandler3(this);
		textArea = new DisabledAwareTextArea(this);
		textArea.addFocusListener(new FocusLostCommitListener(this));

		textArea.setLineWrap(true);
		textArea.setTabSize(2);
		textArea.setWrapStyleWord(true);
		setViewportView(textArea);
		setBorder(null);
	}



	final void onPropertyChange(PropertyChangeEvent propertyChangeEvent) {
		if (getElement() != null &&
			propertyChangeEvent.getSource() == getElement().getModelObject() &&
			"documentation".equals(propertyChangeEvent
				.getPropertyName()))
		{
			textArea.setText(getElement().getModelObject().getStringOf("documentation"));
		}
	}



	/**
	 * The diagram model has been changed.
	 */
	public void setModel(AbstractDiagram model) {
		saveText();
		this.model = model;
		setElement(null);
		if (this.model != null) {
			textArea.setText(this.model.getDocumentation());
			textArea.setEnabled(true);
		}
		else {
			textArea.setEnabled(false);
			textArea.setText(null);
		}
	}



	/**
	 * Moves the documentation listener from the old element's model object to the new one, so that
	 * only the current element is watched.
	 */
	private void setElement(DiagramElement5 element) {
		DiagramElement5 obj = this.element;
		if (obj != null &&
			obj.getModelObject() != null)
		{
			obj.getModelObject().removePropertyChangeListener(documentListener);
		}

		this.element = element;

		obj = this.element;
		if (obj != null &&
			obj.getModelObject() != null)
		{
			obj.getModelObject().addPropertyChangeListener(documentListener);
		}
	}



	final void saveText() {
		if (model != null) {
			String model2 = model.getDocumentation();
			String buffer = textArea.getText();

			boolean changed;

			// When no documentation is stored, an empty buffer counts as unchanged, so a blank
			// text area does not write an empty string.
			if (model2 == null)
				changed = buffer.length() > 0;
			else
				changed = !model2.equals(buffer);

			if (changed)
				model.setDocumentation(buffer);
		}
		else {
			if (getElement() != null &&
				getElement().getModelObject() != null)
			{
				ObjectModel element = getElement().getModelObject();
				// The listener is detached during the write so that a change event raised by
				// setDescription cannot reload the text area. It is attached again afterwards.
				element.removePropertyChangeListener(documentListener);

				String model2 = element.getStringOf("documentation");
				String buffer = textArea.getText();

				boolean changed;

				if (model2 == null)
					changed = buffer.length() > 0;
				else
					changed = !model2.equals(buffer);

				if (changed)
					element.setDescription("documentation", buffer);

				element.addPropertyChangeListener(documentListener);
			}
		}
	}


	static {
		GRAY = Color.gray;
	}



	private DiagramElement5 getElement() { return element; }
}
