/*
 * Imports a petal object and its views into the diagram model. renderItem has to run first: it
 * stores the object, creates an ActivityObject or an Object model depending on whether an activity
 * diagram shows it, and records its collaborator links. Next, renderObject builds one shape for
 * each view kind. layout connects each link's model and connectors to this object and sets the
 * base classifier, and render applies the model to the mapped views.
 */
package app.ui;

import cb.petal.ActivityDiagram;
import cb.petal.ClassInstanceView;
import cb.petal.FocusOfControl;
import cb.petal.InterObjView;
import cb.petal.ItemLabel;
import cb.petal.Link;
import cb.petal.LinkView;
import cb.petal.List;
import cb.petal.ObjectView;
import cb.petal.PetalObject;
import cb.petal.QuidObject;
import cb.petal.QuiduObject;
import cb.petal.StateMachine;
import cb.petal.View;

public class ObjectPresenter extends DiagramElement6
{
  private cb.petal.Object rootObject;
  private FocusOfControl[] focusControls;
  /**
   * Assigned only on the non-activity branch of renderItem, and null there when the object has no
   * collaborators list.
   */
  private Link[] links;
  /**
   * Created by renderItem and returned by createNode, so it is null until renderItem has run.
   */
  private RelationshipModel classifier;
  public void render(ViewRegistry crossRef, DelegatingList2 actions)
  {
    applyNodeToViews(classifier);
    setLabelVisible(true);
  }

  /**
   * Returns true only when the parent is a StateMachine and one of its statediagrams is an
   * ActivityDiagram holding an ObjectView whose quidu equals this object's quid, ignoring case;
   * the first match returns at once.
   */
  private boolean isInActivityDiagram(cb.petal.Object theObject)
  {
    boolean isConatin = false;
    if (((PetalObject)theObject).getParent() instanceof StateMachine)
    {
      StateMachine theStateMachine = (StateMachine)((PetalObject)theObject).getParent();
      List stateDiagrams = (List)theStateMachine.getProperty("statediagrams");
      for (int i=0; i <stateDiagrams.size(); i++)
      {
        if (stateDiagrams.get(i) instanceof ActivityDiagram)
        {
          ActivityDiagram theDiagram = (ActivityDiagram)stateDiagrams.get(i);
          List stateItems = theDiagram.getItems();
          for (int j=0; j< stateItems.size(); j++)
          {
            if (stateItems.get(j) instanceof ObjectView)
            {
                ObjectView  theObjView = (ObjectView)stateItems.get(j);
                if (theObjView.getQuidu().equalsIgnoreCase(((QuidObject)theObject).getQuid()))
                    return(true);
            }
          }
        }
      }
    }
    return(isConatin);
  }
  public void layout(ViewRegistry crossRef, DelegatingList2 actions)
  {
    DiagramElement6 sourceDependent;
    String quid="";
    Link theLink;
    CompositeNode sourceNode;
    int targetId, i;
    ModelElement5 baseClass;
    if (links != null)
    {
      for (i = 0; i < links.length; i++)
      {
        theLink = links[i];
        quid = theLink.getQuid();
        // The link's own quid is the key for its presenter in crossRef.
        sourceDependent = crossRef.get(quid);
        sourceNode = (CompositeNode) sourceDependent.createNode();
        // The parent element of the link presenter's node is the link model, and that model is
        // connected to this object's classifier.
        ModelElementLink theLinkModel = sourceNode.getParentElement();
        sourceNode.canAdd(theLinkModel);
        theLinkModel.linkElement(classifier);
        View[] thelinkViews = sourceDependent.getViews();
        if (thelinkViews != null)
        {
          // The client value of each link view is the tag of a shape in this presenter; that shape
          // becomes the from end of the link presenter's connector that carries the view's tag.
          for (int j = 0; j < thelinkViews.length; j++)
          {
          	LinkView theLinkview = (LinkView)thelinkViews[j];
          	targetId = theLinkview.getClient().getValue();
          	Connector2 sourceConnector = (Connector2)sourceDependent.findElementByTag(theLinkview.getTag());
          	sourceConnector.setFromEnd( (ShapeElement)findElementByTag(targetId));
          }
        }
      }
    }
    if (rootObject != null)
    {
        // Any exception raised during this lookup is caught and dropped, so layout still continues
        // to setShadowed.
        try
        {
            quid = ((QuiduObject)rootObject).getQuidu();
            if (quid != null)
            {
                DiagramElement6 ownerElement = crossRef.get(quid);
                // Only a class importer is used here. It is laid out before its node is taken, and
                // the baseClassifier property is set only when both models exist.
                if (ownerElement instanceof ClassDiagramImporter2)
                {
                    ClassDiagramImporter2 baseClassImporter = (ClassDiagramImporter2)ownerElement;
                    baseClassImporter.layout(crossRef, actions);
                    baseClassImporter.layout(crossRef, actions);
                    baseClass = baseClassImporter.createNode();
                    if ((baseClass != null) && (classifier != null))
                        classifier.setObjectProperty("baseClassifier", baseClass);
                }		  
            }	
        } catch (Exception ex){}
    }	
    setShadowed(true);
  }

  public ModelElement5 createNode()
  {
    return(classifier);
  }

  /**
   * The shape depends on the view class. A ClassInstanceView, or an ObjectView outside an activity
   * diagram, gives a CollaborationObject shape; an ObjectView inside an activity diagram gives an
   * ActivityObject, and an InterObjView gives a DestructibleElement. Each of these gets a default
   * size of 75 by 40, while any other view only gets setExpanded.
   */
  public void renderObject(DataTypeRepository typeNames, DiagramManager nameStyles,
  ViewRegistry crossRef,
  PetalObject theView, DelegatingList2 actions)
  {
    if (theView instanceof ClassInstanceView)
    {
      ClassInstanceView classInView = (ClassInstanceView)theView;
      ModelRepository3 theRepository = ModelRepository3.getInstance();
      ShapeElement textElement = (ShapeElement)theRepository.createElement("CollaborationObject");
      mapView(classInView, textElement);
      setDefaultWidth(75);
      setDefaultHeight(40);
      ItemLabel theLabel = (ItemLabel)classInView.getProperty("label");
      applyStyle(classInView, theLabel, classifier, textElement, typeNames, nameStyles);
    }
    else if (theView instanceof ObjectView)
    {
      ObjectView objectView = (ObjectView)theView;
      ShapeElement textElement = null;
      if (((PetalObject)objectView).getParent() instanceof ActivityDiagram)
      {
        ModelRepository3 theRepository = ModelRepository3.getInstance();
        textElement = (ShapeElement)theRepository.createElement("ActivityObject");
        mapView(objectView, textElement);
        setDefaultWidth(75);
        setDefaultHeight(40);
        applyStyle(objectView, objectView.getLabel(), classifier, textElement, typeNames, nameStyles);
      }
      else
      {
        // Unlike the other branches, this shape is constructed directly rather than through the
        // repository.
        textElement = new ShapeElement("CollaborationObject");
        mapView(objectView, textElement);
        setDefaultWidth(75);
        setDefaultHeight(40);
        applyStyle(objectView, objectView.getLabel(), classifier, textElement, typeNames, nameStyles);
      }
    }
    else if (theView instanceof InterObjView)
    {
      DestructibleElement textElement = new DestructibleElement();
      InterObjView interView = (InterObjView)theView;
      mapView(interView, textElement);
      setDefaultWidth(75);
      setDefaultHeight(40);
      applyStyle(interView, interView.getLabel(), classifier, textElement, typeNames, nameStyles);

    }
    setExpanded(true);
  }

  public void renderItem(DataTypeRepository typeNames, DiagramManager nameStyles,
  ViewRegistry crossRef,
  PetalObject item, DelegatingList2 actions)
  {
    List temp;
    Link[] newLinks=null;
    // Stored before the branch because isInActivityDiagram receives it here and layout reads it
    // later.
    rootObject = (cb.petal.Object)item;
    if (isInActivityDiagram(rootObject))
    {
      classifier = (RelationshipModel)typeNames.createAndAdd("ActivityObject",true);
      addDocumentation((PetalObject)rootObject, classifier, typeNames, nameStyles);
    }
    else
    {
      classifier = (RelationshipModel)typeNames.createAndAdd("Object",true);
      addDocumentation((PetalObject)rootObject, classifier, typeNames, nameStyles);
      // Each collaborator entry is copied into the link array, and the whole list is also rendered
      // through renderList.
      temp = (List)rootObject.getProperty("collaborators");
      if (temp != null)
      {
        newLinks = new Link[temp.size()];
        for (int i = 0; i < newLinks.length; i++)
        {
          newLinks[i] = (Link)temp.get(i);
        }
        renderList(temp, typeNames, nameStyles, crossRef, actions);
      }
      links = newLinks;
    }
      setBordered(true);
  }
  }
