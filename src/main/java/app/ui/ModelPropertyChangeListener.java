/*
 * Receives property changes from ModelElement5 sources and handles each event in two steps. First
 * it hands the event to the ModelChangeHandler3 that the owning ModelSynchronizer registers for
 * the element's model type, marking affected generate items dirty. Then it routes the event by
 * property name to one of the owner's handler methods. The dispatching flag gates only the first
 * step and is cleared while a handler runs.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class ModelPropertyChangeListener implements PropertyChangeListener {
  private final ModelSynchronizer owner;
  /**
   * Starts false, so no monitor dispatch happens until setDispatching(true) is called. Name-based
   * routing in propertyChange runs either way.
   */
  private boolean dispatching;


  public boolean isDispatching() {
    return dispatching;
  }

  private void dispatchToMonitor(PropertyChangeEvent event) {
    if (!isDispatching()) {
      return;
    }
    String propName = event.getPropertyName();
    ModelElement5 model = (ModelElement5) event.getSource();
    String modelType = model.getModelType();

    ModelChangeHandler3 monitor = owner.getElementListener(modelType);
    if (monitor == null) {
      Log.warning(new StringBuffer().append("Can't find monitor for modelType=").append(model.getModelType()).toString());
      return;
    }
    // With the flag cleared, any event this listener gets while perform runs skips monitor
    // dispatch, so the handler's own changes are not dispatched again. Because the Throwable is
    // caught and logged, the flag is restored even if perform throws.
    setDispatching(false);
    try {
      monitor.perform(event);
    }
    catch (Throwable throwable) {
      Log.error(throwable);
    }

    setDispatching(true);
    if (monitor.isRequiredToHandle(event)) {
      // Each returned class model that has a generate item in the owner's project is marked dirty
      // along with its enclosing classes. Class models without an item are skipped.
      ModelElement5[] classModels = monitor.getClassModels(model, propName);
      if (classModels == null) {
        return;
      }
      int i = classModels.length;
      for (int j = 0; j < i; j++) {
        ModelElement5 classModel = classModels[j];
        GenerateItem generateItem = owner.getProject().findItem(classModel);
        if (generateItem != null) {
          generateItem.switchToDirty();
          refreshClassParents(classModel);
        }
      }

      // Container types with no class models get the loader detached (attachClassModel) instead.
      if (i == 0 &&
          ("Package".equals(modelType) || "Subsystem".equals(modelType) ||
           "Model".equals(modelType) || "Collaboration".equals(modelType))) {
        owner.attachClassModel(model);
      }
    }
  }

  ModelPropertyChangeListener(ModelSynchronizer modelSynchronizer) {
    owner = modelSynchronizer;
  }

  public void setDispatching(boolean dispatching) {
    this.dispatching = dispatching;
  }

  /**
   * The walk climbs only through consecutive Class ancestors. For a class nested in a class inside
   * a package, the outer class is marked dirty and the walk stops at the package.
   */
  private void refreshClassParents(ModelElement5 element) {
    for (ModelElement5 parent = element.getParentElement();
         parent != null && "Class".equals(parent.getModelType());
         parent = parent.getParentElement()) {
      GenerateItem item = owner.getProject().findItem(parent);
      if (item != null) {
        item.switchToDirty();
      }
    }
  }

  /**
   * Events from sources other than ModelElement5 are ignored. Monitor dispatch comes before the
   * routing below, and property names not listed get no routing.
   */
  public void propertyChange(PropertyChangeEvent event) {
    Object model = event.getSource();
    if (!(model instanceof ModelElement5)) {
      return;
    }
    ModelElement5 modelElement = (ModelElement5) model;
    dispatchToMonitor(event);
    String propName = event.getPropertyName();
    Object newValue = event.getNewValue();
    Object oldValue = event.getOldValue();

    if ("parentChanged".equals(propName)) {
      // Compared by reference, so a parentChanged event whose old and new values are the same
      // object is dropped.
      if (oldValue != newValue) {
        owner.onParentChanged(modelElement, newValue, oldValue);
      }
    }
    else if ("childAdded".equals(propName)) {
      owner.onChildAdded(modelElement, newValue, oldValue);
    }
    else if ("childRemoved".equals(propName)) {
      owner.onElementCreated(modelElement, newValue, oldValue);
    }
    else if ("javaDetail".equals(propName)) {
      owner.attachIfJavaDetail(modelElement, newValue, oldValue);
    }
    else if ("toRelationshipEndAdded".equals(propName)) {
      owner.onDiagramAdded(modelElement, newValue, oldValue);
    }
    else if ("toRelationshipEndRemoved".equals(propName)) {
      owner.onDiagramRemoved(modelElement, newValue, oldValue);
    }
    else if ("fromRelationshipEndAdded".equals(propName)) {
      owner.onDiagramAdded(modelElement, newValue, oldValue);
    }
    else if ("fromRelationshipEndRemoved".equals(propName)) {
      owner.onDiagramRemoved(modelElement, newValue, oldValue);
    }
    else if ("toRelationshipAdded".equals(propName)) {
      owner.onLinkChanged(modelElement, newValue, oldValue);
    }
    else if ("toRelationshipRemoved".equals(propName) ||
             "fromRelationshipAdded".equals(propName)) {
      // no action for these events
    }
    else if ("fromRelationshipRemoved".equals(propName)) {
      owner.onRelationshipChanged(modelElement, newValue, oldValue);
    }
    else if ("type".equals(propName)) {
      owner.onClassValueChanged(modelElement, newValue, oldValue);
    }
    else if ("returnType".equals(propName)) {
      owner.onClassPropertyChanged(modelElement, newValue, oldValue);
    }
    else if ("navigable".equals(propName)) {
      owner.onBooleanChanged(modelElement, newValue, oldValue);
    }
    else if ("referencedAttribute".equals(propName)) {
      owner.onDiagramLinkChanged(modelElement, newValue, oldValue);
    }
  }
}
