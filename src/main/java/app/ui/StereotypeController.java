package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Keeps the name and stereotype labels of a view in sync with its element.
 */
public class StereotypeController extends DiagramContextHolder {

  private PropertyChangeListener stereotypeListener = new NameChangeListener3(this);

  /**
   * set the ModelElement5 that is represented by this view
   *
   * @param selected the new ModelElement5
   */
  public void setModelElement(ModelElement5 selected) {
    // A null element skips the listener wiring but still refreshes the stereotype label.
    if (selected != null) {

        ShapeView elementView = this.getModelElement();
        // Wiring needs both a view and its label; without them only the label update below runs.
        if (elementView != null && elementView.getLabelView() != null) {

            elementView.fireStateChanged();
            AnchoredLabel label = elementView.getLabelView();
            label.applyText(selected.getName());
            ObjectModel stereotype = selected.getObject("stereotype");
            if (stereotype != null) {
                // Listens to the stereotype object so its name changes refresh the label.
                stereotype.addPropertyChangeListener(stereotypeListener);
            }
        }
    }

    updateStereotypeLabel();
  }

  /**
   * Update the labels when the element's name or stereotype changes.
   */
  protected void onPropertyChange(PropertyChangeEvent event) {
    String property = event.getPropertyName();
    // A name change applies only when the new value is a String.
    if ("name".equals(property) && event.getNewValue() instanceof String) {
     ShapeView elementView = getModelElement();
     if (elementView != null && elementView.getLabelView() != null) {
         elementView.fireStateChanged();
         elementView.getLabelView().applyText((String)event.getNewValue());
     }
    } else if ("stereotype".equals(property)) {
        // if it changes, we'll remove our old listener and add a new
        // one, to be sure we are listening to the current Stereotype.
        Object oldStereotype = event.getOldValue();
        Object newStereotype = event.getNewValue();
        // The listener moves from the old stereotype to the new one. Values that are not
        // ModelElement5 are skipped, but the label is still refreshed.
        if (oldStereotype instanceof ModelElement5) {
            ((ModelElement5)oldStereotype).removePropertyChangeListener(stereotypeListener);
        }

        if (newStereotype instanceof ModelElement5) {
            ((ModelElement5)newStereotype).addPropertyChangeListener(stereotypeListener);
        }
        updateStereotypeLabel();
    }
  }



  /**
   * Create the controller for this view.
   */
  public StereotypeController(ShapeView v) {
    super(v);
  }

  /**
   * the view being controlled
   *
   * @return ShapeView
   */
  public ShapeView getModelElement() {
    // Any failure, including a failed cast, is logged and gives null, which callers check.
    try {
      return (ShapeView)getModel();
    } catch (Exception e) {
        Log.logStackTraceDebug(e);
      return null;
    }
  }

  public void updateStereotypeLabel() {
    if (this.getModelElement() != null && this.getModelElement().getSelectedElement() != null) {

    ObjectModel selected = getModelElement().getSelectedElement();
    Object stereotype = selected.getObject("stereotype");
    // Falls back to the string attribute when no stereotype object is set.
    if (stereotype == null) {
      stereotype = selected.getStringOf("stereotype");
    }
    String stereotypeName = null;
    if (stereotype instanceof ModelElement5) {
      stereotypeName = ((ModelElement5)stereotype).getName();
    } else if (stereotype instanceof String) {
      stereotypeName = (String)stereotype;
    } else {
        stereotypeName = "";
    }
    if (stereotypeName != null && stereotypeName.length() > 0 && getModelElement().getLabelView() != null) {
        // For example, the name Entity is shown as "<<Entity>>".
        String label = "<<" + stereotypeName + ">>";
        getModelElement().getLabelView().setSubtitle(label);
    } else if (getModelElement().getLabelView() != null) {
        getModelElement().getLabelView().setSubtitle("");
    }
    }

  }

}
