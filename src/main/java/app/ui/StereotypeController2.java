/*
 * Keeps an element figure's label in step with its model: name events set the label text, and
 * stereotype events rebuild a subtitle of the form <<name>>. updateStereotype sets the label text
 * from an element's simple name, then refreshes the subtitle. The figure is the connector cast to
 * ElementFigure, with a failed cast logged and treated as absent.
 */
package app.ui;

import java.beans.PropertyChangeEvent;

public class StereotypeController2 extends ScopedModelHolder {
	public StereotypeController2(ElementFigure figure) {
		super(figure);
	}

	/**
	 * The label's stereotype line is updated only for non-empty text. Otherwise the previous one stays.
	 */
	public void refreshStereotype() {
		String text = this.buildStereotypeText();
		if (text != null && text.length() > 0) {
			if (this.getConnector() != null) {
				if (this.getConnector().getLabelView() != null) {
					this.getConnector().getLabelView().setSubtitle(text);
				}

			}
		}
	}

	protected boolean isNameChange(PropertyChangeEvent event) {
		return false;
	}

	protected boolean isStereotypeChange(PropertyChangeEvent event) {
		return false;
	}

	protected void updateStereotype(ModelElement5 element) {
		if (element != null) {
			ElementFigure figure = this.getElement();
			if (figure != null) {
				if (figure.getLabelView() != null) {
					figure.getLabelView().setText(element.getSimpleName());
				}

			}
		}

		this.refreshStereotype();
	}

	public ElementFigure getElement() {
		ElementFigure figure;
		try {
			figure = (ElementFigure) this.getConnector();
			return figure;
		} catch (Exception e) {
			figure = null;
			Log.logStackTraceDebug(e);
			return figure;
		}
	}

	protected void handlePropertyChange(PropertyChangeEvent event) {
		String propertyName = event.getPropertyName();
		// Name events apply only when the new value is a String and a label view exists;
		// properties other than name and stereotype are ignored.
		if ("name".equals(propertyName) && event.getNewValue() instanceof String
				&& this.getConnector() != null && this.getConnector().getLabelView() != null) {
			this.getConnector().getLabelView().applyText((String) event.getNewValue());
		} else if ("stereotype".equals(propertyName)) {
			this.refreshStereotype();
		}

	}

	protected String buildStereotypeText() {
		if (this.getElement() != null) {
			if (this.getElement().getModel() != null) {
				ObjectModel model = this.getElement().getModel();
				// The stereotype is read as an object first, then as a string; a model element
				// contributes its simple name and a String is used as is.
				Object stereotype = model.getObject("stereotype");
				if (stereotype == null) {
					stereotype = model.getStringOf("stereotype");
				}

				String name = null;
				if (stereotype instanceof ModelElement5) {
					name = ((ModelElement5) stereotype).getSimpleName();
				} else if (stereotype instanceof String) {
					name = (String) stereotype;
				}

				// A missing or empty name, or no label view, gives null so refreshStereotype keeps
				// the old subtitle; a stereotype named entity gives <<entity>>.
				if (name == null || name.length() <= 0
						|| this.getConnector().getLabelView() == null) {
					return null;
				}

				String text = "<<" + name + ">>";
				return text;
			}
		}

		return null;
	}
}
