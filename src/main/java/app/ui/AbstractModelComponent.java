/*
 * Base Swing component bound to one ModelElement5 model and a ShapeView context. setModel moves
 * the same property-change listener from the old model to the new one, and unregisterListener
 * detaches it from the current model without clearing the field.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;

public abstract class AbstractModelComponent extends JComponent {
  /**
   * One listener object is created per component, so the instance added to a new model is the same
   * one removed from the old model.
   */
  private PropertyChangeListener modelListener = new ModelChangeForwarder2(this);
  public static final int DEFAULT_SIZE = 14;
  public static final int DEFAULT_BORDER = 1;
  private ModelElement5 model;
  private ShapeView context;

  public void unregisterListener() {
    ObjectModel objectModel = getModel();
    if (objectModel != null) {
      objectModel.removePropertyChangeListener(modelListener);
    }
  }

  public AbstractModelComponent(ShapeView shapeView) {
    context = shapeView;
  }

  public void init() {
  }

  public ModelElement5 getModel() {
    return model;
  }

  public void setModel(ModelElement5 model) {
    // The listener is removed before the field is reassigned, so the previous model no longer
    // reaches this component.
    if (this.model != null) {
      this.model.removePropertyChangeListener(modelListener);
    }
    this.model = model;
    if (this.model != null) {
      this.model.addPropertyChangeListener(modelListener);
    }
  }

  protected abstract void onModelChange(PropertyChangeEvent event);

  public ShapeView getContext() {
    return context;
  }

}
