/*
 * Keeps a view-side "active" flag and the label text in step with the model element behind a
 * diagram shape. setModelElement and property events named "active" or "baseClassifier" route
 * through refreshActive and notifyNameChanged. Both read the current model element and log any
 * exception at debug level instead of passing it on.
 */
package app.ui;

import java.beans.PropertyChangeEvent;

public class ActivityElement extends StereotypeController {

	private boolean activeState = false;
	private boolean flagged;
	
	public ActivityElement(ContainerNode2 pcm) {
		super(pcm);
		flagged = false;
	}

	/**
	 * Copies the model element's name into its label view, and does nothing when the element or
	 * its label view is null.
	 */
	private void notifyNameChanged() {
		try {
			ShapeView ms = getModelElement();
			if( ms != null && ms.getLabelView() != null){
				String name = ms.getName();
				ms.getLabelView().applyText(name);
			}
		} catch (Exception e) {
			Log.logStackTraceDebug(e);
		}
	}

	public boolean isActive() {
		return activeState;
	}


	public void setFlagged(boolean flagged) {
		this.flagged = flagged;
	}

	public void setModelElement(ModelElement5 be) {
		super.setModelElement(be);
		refreshActive();
		notifyNameChanged();
	}
	
	public boolean isFlagged(){
		return flagged;
	}

	/**
	 * Only these two property names are handled here; every other event goes to the superclass
	 * handler.
	 */
	protected void onPropertyChange(PropertyChangeEvent evt) {
		String propName = evt.getPropertyName();
		if ("active".equals(propName)) {
			refreshActive();
		} else if ("baseClassifier".equals(propName)) {
			notifyNameChanged();
		} else {
			super.onPropertyChange(evt);
		}
	}

	/**
	 * Reads "active" from the view's model element. If that throws, the previous state is kept.
	 */
	private void refreshActive() {
		try {
			ShapeView me = getModelElement();
			boolean ise = me.getSelectedElement().getBooleanProperty("active");
			// The flag is assigned before the repaint is requested.
			activeState = ise;
			getModelElement().repaint();
		} catch (Exception e) {
			Log.logStackTraceDebug(e);
		}

	}

}
