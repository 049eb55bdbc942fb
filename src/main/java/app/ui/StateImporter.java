/*
 * Converts a legacy XML state element into a model element and a diagram shape, then links the
 * two. loadFromNode builds the model, adding region children when ConcurrentArea entries exist;
 * restore builds the matching shape and its region value holders; initialize attaches the model to
 * the shape and connects its parent. addChildElement places nested elements into the region whose
 * vertical band holds their shape, so it needs both loadFromNode and restore to have run.
 */
package app.ui;

import java.util.Iterator;

public class StateImporter
  extends ParentConnectorShape
{
  private static final String CONCURRENT_AREA_KEY = "ConcurrentArea";
  private ShapeElement state;
  /**
   * Read in loadFromNode and used by initialize to connect the state to its parent.
   */
  private String parentId;
  private static final String STATE_ACTION_KEY = "StateAction";
  private ModelBase stateModel;
  private static final String TYPE_KEY2 = "type";
  private static final String VALUE_KEY = "value";
  
  public ModelElement5 getModelElement() {
    return stateModel;
  }
  
  protected void addChildElement(ModelElement5 newChild, ShapeElement ref) {
    // A child outside every band, or any child of a state that is not concurrent, is dropped
    // silently.
    ModelElement5 parent = findRegionContaining(ref);
    if (parent != null) {
      parent.addChild(newChild);
    }
  }
  
  public void loadFromNode(DataTypeRepository base, LegacyProjectConverter converter, XmlElementWrapper element)
  {
    try
    {
      int count = element.countNamed("ConcurrentArea");
      if (count <= 0) {
        stateModel = ((ModelBase)base.createAndAdd("State", true));
      } else {
        stateModel = ((ModelBase)base.getElementByName("ConcurrentState"));
        // Runs count plus one times, so n areas give n + 1 regions, matching the n + 1 value
        // holders restore creates.
        for (int i = 0; i < count + 1; i++) {
          ModelBase e = (ModelBase)base.createAndAdd("ConcurrentStateRegion", true);
          stateModel.addChild(e);
        }
      }
      
      String documentation = element.getStringValue("document");
      stateModel.setStringProperty("documentation", documentation);
      converter.putClass(element.getStringValue(""), this);
      
      Iterator<XmlElementWrapper> i = element.iterateNamed("StateAction");
      if (i.hasNext()) {
        // An existing deferrable-event container is reused, otherwise one is created and stored,
        // so all actions share one container.
        ModelElement5 deferrableContainer = stateModel.getObject("deferrableEvents");
        if (deferrableContainer == null) {
          deferrableContainer = base.createAndAdd("DeferrableEventContainer", true);
          stateModel.setProperty("deferrableEvents", deferrableContainer);
        }
        while (i.hasNext()) {
          XmlElementWrapper actionElement = i.next();
          String eventName = actionElement.getStringValue("name");
          String eventType = actionElement.getStringValue("type");
          
          // Each StateAction becomes an Event whose expression is the action's name and whose
          // model name is its type.
          ModelElement5 event = base.createAndAdd("Event", true);
          event.setStringProperty("expression", eventName);
          event.setName(eventType);
          deferrableContainer.addChild(event);
        }
      }
      
      String name = element.getStringValue("name");
      stateModel.setName(name);
      parentId = element.getStringValue("parentId");
      String stereotypeName = element.getStringValue("stereotype");
      stateModel.setStringProperty("stereotype", stereotypeName);
      
      addFileObjects(base, stateModel, element);
    }
    catch (Exception e) {
      Log.logThrowableError(e);
      LogEntry errorMessage = new ErrorMessage();
      errorMessage.setName("Error in converting the model of State");
      errorMessage.setKind(4);
      CompositeStore.getInstance().addEntry(errorMessage);
    }
  }
  
  public void restore(AbstractDiagram target, LegacyProjectConverter converter, XmlElementWrapper element)
  {
    try
    {
      if (element.countNamed("ConcurrentArea") <= 0) {
        state = ((StateElement)target.createLink("State", true));
        readParentConnector(state, element);
      } else {
        ConcurrentState concurrentState = (ConcurrentState)target.createAndAddLink("ConcurrentState");
        state = concurrentState;
        readParentConnector(state, element);
        
        int i = 0;
        int lastItem = 0;
        int currentItem = 0;
        
        // The first holder starts at 0 and each area adds one more.
        ValueHolder4 vc = new ValueHolder4();
        concurrentState.add(vc);
        vc.setValue(0);
        
        Iterator<XmlElementWrapper> i2 = element
          .iterateNamed("ConcurrentArea");
        // Each area writes the difference between its value and the previous one into the newest
        // holder; areas with values 50 and 120 give holders 50, 70 and 0.
        while (i2.hasNext()) {
          XmlElementWrapper concurrentArea = i2.next();
          if (i == 0) {
            currentItem = concurrentArea.getIntValue("value");
            vc.setValue(currentItem - lastItem);
            lastItem = currentItem;
          }
          vc = new ValueHolder4();
          concurrentState.add(vc);
        }
        vc.setValue(currentItem - lastItem);
      }
    }
    catch (Exception e) {
      Log.logThrowableError(e);
      LogEntry errorMessage = new ErrorMessage();
      errorMessage.setName("Error in converting the view of State");
      errorMessage.setKind(4);
      CompositeStore.getInstance().addEntry(errorMessage);
    }
  }
  
  public DiagramElement5 getView() {
    return state;
  }
  
  // Finds the concurrent region whose vertical band contains the given shape.
  private ModelElement5 findRegionContaining(ShapeElement childShape) {
    ModelElement5 parent = null;
    if ((state instanceof ConcurrentState)) {
      int childItem = childShape.getY();
      int positionCounter = state.getY();
      int previousIncrement = positionCounter;
      ValueHolder4[] vca = ((ConcurrentState)state).toArray();
      if (vca != null) {
        int count = vca.length;
        for (int j = 0; (parent == null) && (j < count); j++) {
          int valueIncrement = 0;
          // The last band closes at the state's bottom edge, so a point below the final separator
          // still falls inside the state.
          if (j == count - 1) {
            valueIncrement = state.getHeight() + positionCounter;
          } else
            valueIncrement = vca[(j + 1)].getValue() + positionCounter;
          if ((childItem >= previousIncrement) && (childItem < valueIncrement)) {
            parent = stateModel.getChildAt(j);
          } else {
            previousIncrement = valueIncrement;
          }
        }
      }
    }
    return parent;
  }
  
  public void initialize(LegacyProjectConverter converter)
  {
    if (!initialized) {
      // The flag is set before the work, so a failed link is not retried on later calls.
      initialized = true;
      try {
        // If restore has not run, state is null and the resulting exception is only logged.
        state.setModelElementValue(stateModel);
        
        ParentConnectorShape.connectParent(converter, stateModel, state, parentId);
      } catch (Exception e) {
        Log.logThrowableError(e);
      }
    }
  }
}
