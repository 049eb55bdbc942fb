/*
 * Turns the model's settings rows into a DiagramSettings result. Each row is matched by type and
 * yields a diagram, a message, an actor instance or a destroyed element, and the Hashtable records
 * a priority of 1 or 2 for each object. The three lists are sorted, and when a diagram was seen
 * each entry becomes a named item carrying its priority. With no diagram row, no result is set.
 */
package app.ui;

import java.util.Hashtable;
import java.util.Vector;

public class ModelClassProcessor extends ModelGeneratorProcessor {

  @Override
  public void process() {
    // The no-argument constructor leaves the model null, so setModel must come before process.
    LicenseDescriptorBase model=getModel();
    ItemCollection31 settings=model.getSettings();
    int size=settings.size();
    // Only the last diagram row counts, since each one overwrites this variable.
    AbstractDiagram diagram=null;
    ActivationLink message=null;
    ObjectActor actorInstance=null;
    DestructibleElement destroyedClassifier=null; 
    Vector messages=new Vector();
    Vector actorInstances=new Vector();
    Vector destroys=new Vector();
    
    // Keyed by element; an element met twice keeps the later priority, and a null element makes
    // put throw NullPointerException.
    Hashtable priorities=new Hashtable();
    
    for(int i=0;i<size;i++) {
      AbstractNode node=settings.getRowAt(i);
      // The else-if chain sends a row that matches several types to the first matching branch
      // only.
      if(node instanceof SequenceCreateFixer) {
        message=((SequenceCreateFixer)node).getDetails();
        messages.add(message);
        // Messages from SequenceCreateFixer rows get priority 2, those from
        // CreateSequenceMessageAction rows priority 1.
        priorities.put(message,new Integer(2));
      } else if(node instanceof DefaultConfigurator) {
        diagram=((DefaultConfigurator)node).getModel();
        priorities.put(diagram,new Integer(2));
      }
      else if(node instanceof CreateSequenceMessageAction) {
        message=((CreateSequenceMessageAction)node).getDetails();
        messages.add(message);
        priorities.put(message,new Integer(1));
      }
      else if(node instanceof SequenceCreateAction) {
        destroyedClassifier=((SequenceCreateAction)node).getPrimaryElement();
        destroys.add(destroyedClassifier);
        priorities.put(destroyedClassifier,new Integer(1));
      }
      else if(node instanceof ObjectActorUpdater) {
        actorInstance=((ObjectActorUpdater)node).getParentObject();
        actorInstances.add(actorInstance);
        priorities.put(actorInstance,new Integer(1));
      }
      else if(node instanceof SequenceDiagramAction5) {
        diagram=((SequenceDiagramAction5)node).getModel();
        priorities.put(diagram,new Integer(1));
      }
    }
    
    ActivationLink[] messagesArray=new ActivationLink[messages.size()];
    messages.toArray(messagesArray);
    
    // Sorting before the item loops fixes the order of the items built below.
    ArrayUtils.sortByName(messagesArray);
    
    ObjectActor[] actorInstancesArray=new ObjectActor[actorInstances.size()];
    actorInstances.toArray(actorInstancesArray);
    
    ArrayUtils.sortElements(actorInstancesArray);

    DestructibleElement[] destroysArray=new DestructibleElement[destroys.size()];
    destroys.toArray(destroysArray);
    
    ArrayUtils.sortElements(destroysArray);

    if (diagram != null) {
      // Every element in the arrays, and the diagram, was put in priorities, so these lookups
      // never return null before unboxing.
      int priority=((Integer)priorities.get(diagram)).intValue();
      DiagramSettings diagramSettings=new DiagramSettings(priority);
      diagramSettings.setPadding(diagram.getId());
      
      if (actorInstancesArray != null) {
        int len=actorInstancesArray.length;
        IntegerField[] actorInstanceItems=new IntegerField[len];
        for (int i = 0; i < len; i++) {
          DiagramElement5 sdElement=actorInstancesArray[i];
          int sdPriority=((Integer)priorities.get(sdElement)).intValue();
          IntegerField diagramItem=new IntegerField(sdPriority);
          diagramItem.setName(sdElement.getName10());
          actorInstanceItems[i]=diagramItem;
        }
        diagramSettings.setSelected(actorInstanceItems);
      }

      if (destroysArray != null) {
        int len=destroysArray.length;
        IntegerField[] shapeItems=new IntegerField[len];
        for (int i = 0; i < len; i++) {
          DiagramElement5 sdElement=destroysArray[i];
          int sdPriority=((Integer)priorities.get(sdElement)).intValue();
          IntegerField diagramItem=new IntegerField(sdPriority);
          diagramItem.setName(sdElement.getName10());
          shapeItems[i]=diagramItem;
        }
        diagramSettings.setShapes(shapeItems);
      }

      if (messagesArray != null) {
        int len=messagesArray.length;
        NamedItem6[] messageItems=new NamedItem6[len];
        for (int i = 0; i < len; i++) {
          DiagramElement5 sdElement=messagesArray[i];
          int sdPriority=((Integer)priorities.get(sdElement)).intValue();
          NamedItem6 diagramItem=new NamedItem6(sdPriority);
          diagramItem.setName(sdElement.getName10());
          messageItems[i]=diagramItem;
        }
        diagramSettings.setEdges(messageItems);
      }

      // Example: rows for a DefaultConfigurator diagram and one CreateSequenceMessageAction
      // message give DiagramSettings with priority 2 and one edge item of priority 1 named after
      // the message.
      model.setResult(diagramSettings);
    }
  }

  public ModelClassProcessor() {
    super();
  }

  public ModelClassProcessor(LicenseDescriptorBase model) {
    super(model);
  }

}
