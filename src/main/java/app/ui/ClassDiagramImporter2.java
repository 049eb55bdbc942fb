/*
 * Imports one class from a parsed petal model into the diagram model. renderItem stores the petal
 * class and calls createClassModel, which builds a RelationshipModel with stereotype, visibility,
 * abstract and active flags. It adds attributes and operations as children, keeps four
 * relationship arrays (superclasses, used nodes, visible modules, realized interfaces) and renders
 * each list. renderObject then maps one class view to a new shape element; inside a use case
 * diagram it rebuilds the model as an Actor and clones the referenced class under a new quid. The
 * static tagToModel table records each view's element by tag, and layout falls back to it when
 * wiring connector ends.
 */
package app.ui;

import cb.petal.AccessObject;
import cb.petal.ClassView;
import cb.petal.DependencyRelationship;
import cb.petal.DependencyView;
import cb.petal.InheritView;
import cb.petal.InheritanceRelationship;
import cb.petal.List;
import cb.petal.PetalFile;
import cb.petal.PetalObject;
import cb.petal.QuidObject;
import cb.petal.QuiduView;
import cb.petal.RealizeRelationship;
import cb.petal.RealizeView;
import cb.petal.UseCaseDiagram;
import cb.petal.UsesRelationship;
import cb.petal.UsesView;
import cb.petal.View;

import java.util.Hashtable;

public class ClassDiagramImporter2 extends DiagramElement6 {
  private RealizeRelationship[] realizeRelationships;
  private RelationshipModel classModel;
  private InheritanceRelationship[] inheritanceRelationships;
  private DependencyRelationship[] dependencyRelationships;
  private cb.petal.Class petalClass;
  private UsesRelationship[] usesRelationships;
  /**
   * Shared by every importer instance and keyed by the view tag as a decimal string, so tag 42 is
   * stored under "42". No code here removes entries, so they stay across imports.
   */
  private static Hashtable tagToModel = new Hashtable();

  public ClassDiagramImporter2() {
  }

  /**
   * Clones only when the view sits in a UseCaseDiagram and references a cb.petal.Class. The clone
   * gets the quid "ActorId_" plus the view's quidu, so quidu "3A1" becomes "ActorId_3A1", and the
   * view is pointed at its own copy. renderList runs either way and gets an empty list when no
   * clone was made.
   */
  private void registerActorClone(ClassView classView, DataTypeRepository dataTypeRepository, DiagramManager diagramManager, ViewRegistry viewRegistry, PetalObject petalObject, DelegatingList2 delegatingList) {
    List classClones = new List("");
    PetalFile petalFile = classView.getRoot();
    String newUUID = "ActorId_" + ((QuiduView)classView).getQuidu();
    cb.petal.Class classClone;
    if (((PetalObject)classView).getParent() instanceof UseCaseDiagram) {
      if (((QuiduView)classView).getReferencedObject() instanceof cb.petal.Class) {
        classClone = (cb.petal.Class)((cb.petal.Class)((QuiduView)classView).getReferencedObject()).clone();
        ((QuidObject)classClone).setQuid(newUUID);
        // The clone is registered in the petal file under the new quid before the view is switched
        // to it, so the new quidu resolves to the clone.
        petalFile.registerQuidObject(newUUID, (QuidObject)classClone);
        ((QuiduView)classView).setQuidu(newUUID);
        classClones.add(classClone);
      }
    }

    renderList(classClones, dataTypeRepository, diagramManager, viewRegistry, delegatingList);
  }

  /**
   * petalObject must be a ClassView or the cast throws ClassCastException. Both branches call
   * createClassModel, which reads petalClass, so renderItem must have set it first or a
   * NullPointerException follows.
   */
  public void renderObject(DataTypeRepository dataTypeRepository, DiagramManager diagramManager, ViewRegistry viewRegistry, PetalObject petalObject, DelegatingList2 delegatingList) {
    ClassView classView = (ClassView)petalObject;
    ShapeElement modelElement;
    if (((PetalObject)classView).getParent() instanceof UseCaseDiagram) {
      // The Class model from renderItem is dropped from the repository and replaced by an Actor
      // model, leaving one model for this class.
      dataTypeRepository.removeElement(this.classModel);
      this.createClassModel("Actor", dataTypeRepository, diagramManager, viewRegistry, petalObject, delegatingList);
      this.registerActorClone(classView, dataTypeRepository, diagramManager, viewRegistry, petalObject, delegatingList);
      modelElement = (ShapeElement)ModelRepository3.getInstance().createElement("Actor");
      // The tag is recorded so layout can resolve client tags that this instance's own
      // findElementByTag misses.
      tagToModel.put((new Integer(((View)classView).getTag())).toString(), modelElement);
    } else {
      // The model is only built here if renderItem has not already built it, so attributes and
      // relationships are not added twice.
      if (this.classModel == null) {
        this.createClassModel("Class", dataTypeRepository, diagramManager, viewRegistry, petalObject, delegatingList);
      }

      modelElement = (ShapeElement)ModelRepository3.getInstance().createElement("Class");
      Log.logLine("class tag: " + ((View)classView).getTag());
      tagToModel.put((new Integer(((View)classView).getTag())).toString(), modelElement);
    }

    this.setDefaultWidth(100);
    this.setDefaultHeight(40);
    this.mapView(classView, modelElement);
    // Links the view's label with the shared classModel and the element created for this view.
    this.applyStyle(classView, classView.getLabel(), this.classModel, modelElement, dataTypeRepository, diagramManager);
    this.setExpanded(true);
  }

  /**
   * For each relationship it fetches the element registered under the relationship's quid, then
   * sets one end of each view's connector to the element of the view's client tag. Inheritance sets
   * the to end; dependency, uses and realize set the from end. viewRegistry must hold every
   * quid, or this throws NullPointerException.
   */
  public void layout(ViewRegistry viewRegistry, DelegatingList2 delegatingList) {
    DiagramElement6 diagramElement;
    if (this.inheritanceRelationships != null) {
      InheritanceRelationship[] inheritanceRelationships = this.inheritanceRelationships;
      RelationshipModel classifier3 = this.classModel;
      if (inheritanceRelationships != null) {
        int length1 = inheritanceRelationships.length;

        for(int i = 0; i < length1; ++i) {
          InheritanceRelationship inheritanceRelationship = inheritanceRelationships[i];
          diagramElement = viewRegistry.get(((QuidObject)inheritanceRelationship).getQuid());
          ((ModelElementSource)diagramElement.createNode()).accepts(classifier3);
          View[] views = diagramElement.getViews();
          if (views != null) {
            int length2 = views.length;

            for(int j = 0; j < length2; ++j) {
              // Every view of an inheritance element is cast to InheritView; a view of any other
              // type throws ClassCastException.
              InheritView inheritView = (InheritView)views[j];
              int clientViewTag = inheritView.getClient().getValue();
              Connector2 connector2 = (Connector2)diagramElement.findElementByTag(inheritView.getTag());
              // Unlike the other three kinds, inheritance has no fallback to tagToModel, so a miss
              // here passes null to setToEnd.
              ShapeElement clientElement = (ShapeElement)this.findElementByTag(clientViewTag);
              connector2.setToEnd(clientElement);
            }
          }
        }
      }
    }

    if (this.dependencyRelationships != null) {
      DependencyRelationship[] dependencyRelationships = this.dependencyRelationships;
      RelationshipModel classifier3 = this.classModel;
      if (dependencyRelationships != null) {
        int length1 = dependencyRelationships.length;

        for(int i = 0; i < length1; ++i) {
          DependencyRelationship dependencyRelationship = dependencyRelationships[i];
          diagramElement = viewRegistry.get(((QuidObject)dependencyRelationship).getQuid());
          ((ModelElementSource)diagramElement.createNode()).canAccept(classifier3);
          View[] views = diagramElement.getViews();
          if (views != null) {
            int length2 = views.length;

            for(int j = 0; j < length2; ++j) {
              DependencyView dependencyView = (DependencyView)views[j];
              int clientViewTag = dependencyView.getClient().getValue();
              Connector2 connector2 = (Connector2)diagramElement.findElementByTag(dependencyView.getTag());
              ShapeElement clientElement = (ShapeElement)this.findElementByTag(clientViewTag);
              // When this element's own lookup finds nothing, the shared table filled by
              // renderObject is tried; if both miss, null reaches setFromEnd.
              if (clientElement == null) {
                clientElement = (ShapeElement)tagToModel.get((new Integer(clientViewTag)).toString());
              }

              connector2.setFromEnd(clientElement);
            }
          }
        }
      }
    }

    if (this.usesRelationships != null) {
      UsesRelationship[] usesRelationships = this.usesRelationships;
      RelationshipModel classifier3 = this.classModel;
      if (usesRelationships != null) {
        int length1 = usesRelationships.length;

        for(int i = 0; i < length1; ++i) {
          UsesRelationship usesRelationship = usesRelationships[i];
          diagramElement = viewRegistry.get(((QuidObject)usesRelationship).getQuid());
          ((ModelElementSource)diagramElement.createNode()).canAccept(classifier3);
          View[] views = diagramElement.getViews();
          if (views != null) {
            int length2 = views.length;

            for(int j = 0; j < length2; ++j) {
              UsesView usesView = (UsesView)views[j];
              int clientViewTag = usesView.getClient().getValue();
              Connector2 connector2 = (Connector2)diagramElement.findElementByTag(usesView.getTag());
              ShapeElement clientElement = (ShapeElement)this.findElementByTag(clientViewTag);
              if (clientElement == null) {
                clientElement = (ShapeElement)tagToModel.get((new Integer(clientViewTag)).toString());
              }

              connector2.setFromEnd(clientElement);
            }
          }
        }
      }
    }

    if (this.realizeRelationships != null) {
      RealizeRelationship[] realizeRelationships = this.realizeRelationships;
      RelationshipModel classifier3 = this.classModel;
      if (realizeRelationships != null) {
        int length1 = realizeRelationships.length;

        for(int i = 0; i < length1; ++i) {
          RealizeRelationship realizeRelationship = realizeRelationships[i];
          diagramElement = viewRegistry.get(((QuidObject)realizeRelationship).getQuid());
          ((ModelElementSource)diagramElement.createNode()).canAccept(classifier3);
          View[] views = diagramElement.getViews();
          if (views != null) {
            int length2 = views.length;

            for(int j = 0; j < length2; ++j) {
              RealizeView realizeView = (RealizeView)views[j];
              int clientViewTag = realizeView.getClient().getValue();
              Connector2 connector2 = (Connector2)diagramElement.findElementByTag(realizeView.getTag());
              ShapeElement clientElement = (ShapeElement)this.findElementByTag(clientViewTag);
              if (clientElement == null) {
                clientElement = (ShapeElement)tagToModel.get((new Integer(clientViewTag)).toString());
              }

              connector2.setFromEnd(clientElement);
            }
          }
        }
      }
    }

  }

  /**
   * Applies the current classModel to every view and turns on the shadow. classModel is whatever
   * the last createClassModel call stored.
   */
  public void render(ViewRegistry viewRegistry, DelegatingList2 delegatingList) {
    this.applyNodeToViews(this.classModel);
    this.setShadowed(true);
  }

  /**
   * Each call replaces classModel and all four relationship arrays. The concept argument picks the
   * repository type: "Class" from renderItem or the else branch of renderObject, and "Actor" for
   * use case views.
   */
  private void createClassModel(String concept, DataTypeRepository dataTypeRepository, DiagramManager diagramManager, ViewRegistry viewRegistry, PetalObject petalObject, DelegatingList2 delegatingList) {
    String stereotype = ((AccessObject)this.petalClass).getStereotype();
    this.classModel = (RelationshipModel)dataTypeRepository.createAndAdd(concept, true);
    if (stereotype != null) {
      this.classModel.setStringProperty("stereotype", stereotype);
    }

    // Checked in order private, then protected; a class with neither flag is shown as public.
    if (((AccessObject)this.petalClass).isPrivate()) {
      this.classModel.setDisplayName("visibility", "private");
    } else if (((AccessObject)this.petalClass).isProtected()) {
      this.classModel.setDisplayName("visibility", "protected");
    } else {
      this.classModel.setDisplayName("visibility", "public");
    }

    boolean isAbstract = ((PetalObject)this.petalClass).getPropertyAsBoolean("abstract");
    this.classModel.setBooleanProperty("abstract", isAbstract);
    // Active is true only when concurrency equals exactly "Active". Calling equals on the literal
    // makes a missing (null) property give false rather than throw.
    boolean isActive = "Active".equals(((PetalObject)this.petalClass).getPropertyAsString("concurrency"));
    this.classModel.setBooleanProperty("active", isActive);
    java.util.List petalObjects = this.petalClass.getClassAttributes();
    if (petalObjects != null) {
      this.addChildNodes((ModelElement5)this.classModel, petalObjects, dataTypeRepository, diagramManager, viewRegistry, delegatingList);
    }

    petalObjects = this.petalClass.getOperations();
    if (petalObjects != null) {
      this.addChildNodes((ModelElement5)this.classModel, petalObjects, dataTypeRepository, diagramManager, viewRegistry, delegatingList);
    }

    // Every superclasses entry must be an InheritanceRelationship or the cast fails. When the
    // property is absent, the array stays null and layout skips inheritance.
    List list = (List)((PetalObject)this.petalClass).getProperty("superclasses");
    InheritanceRelationship[] inheritanceRelationships = null;
    if (list != null) {
      inheritanceRelationships = new InheritanceRelationship[list.size()];

      for(int i = 0; i < inheritanceRelationships.length; ++i) {
        inheritanceRelationships[i] = (InheritanceRelationship)list.get(i);
      }

      // The list is both stored and rendered. Later, layout fetches each relationship's element
      // from viewRegistry by its quid.
      this.renderList(list, dataTypeRepository, diagramManager, viewRegistry, delegatingList);
    }

    // The array is assigned even when null, which clears any array left by an earlier call; the
    // same holds for the three arrays below.
    this.inheritanceRelationships = inheritanceRelationships;
    list = (List)((PetalObject)this.petalClass).getProperty("used_nodes");
    UsesRelationship[] usesRelationships = null;
    if (list != null) {
      usesRelationships = new UsesRelationship[list.size()];

      for(int i = 0; i < usesRelationships.length; ++i) {
        usesRelationships[i] = (UsesRelationship)list.get(i);
      }

      this.renderList(list, dataTypeRepository, diagramManager, viewRegistry, delegatingList);
    }

    this.usesRelationships = usesRelationships;
    list = (List)((PetalObject)this.petalClass).getProperty("visible_modules");
    DependencyRelationship[] dependencyRelationships = null;
    if (list != null) {
      dependencyRelationships = new DependencyRelationship[list.size()];

      for(int i = 0; i < dependencyRelationships.length; ++i) {
        dependencyRelationships[i] = (DependencyRelationship)list.get(i);
      }

      this.renderList(list, dataTypeRepository, diagramManager, viewRegistry, delegatingList);
    }

    this.dependencyRelationships = dependencyRelationships;
    list = (List)((PetalObject)this.petalClass).getProperty("realized_interfaces");
    RealizeRelationship[] realizeRelationships = null;
    if (list != null) {
      realizeRelationships = new RealizeRelationship[list.size()];

      for(int i = 0; i < realizeRelationships.length; ++i) {
        realizeRelationships[i] = (RealizeRelationship)list.get(i);
      }

      this.renderList(list, dataTypeRepository, diagramManager, viewRegistry, delegatingList);
    }

    this.realizeRelationships = realizeRelationships;
    this.addDocumentation(this.petalClass, (ModelElement5)this.classModel, dataTypeRepository, diagramManager);
    this.setBordered(true);
  }

  /**
   * Must run before renderObject, because createClassModel reads the petalClass stored here.
   */
  public void renderItem(DataTypeRepository dataTypeRepository, DiagramManager diagramManager, ViewRegistry viewRegistry, PetalObject petalObject, DelegatingList2 delegatingList) {
    this.petalClass = (cb.petal.Class)petalObject;
    this.createClassModel("Class", dataTypeRepository, diagramManager, viewRegistry, petalObject, delegatingList);
  }

  /**
   * Returns null until createClassModel has run.
   */
  public ModelElement5 createNode() {
    return this.classModel;
  }
}
