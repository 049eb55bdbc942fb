/*
 * Turns a stored package or subsystem category into a model element and a diagram node in two
 * passes. renderItem picks the model kind from the stereotype and records the category's
 * dependency, visibility and realization relationships in arrays. It also renders those lists, the
 * nested logical models and presentations, any state machine and the documentation. layout, called
 * later, uses those arrays to find each relationship's registered node by quid and to attach the
 * connector's from end to the matching shape in this node. renderObject builds the drawn symbol
 * and reads the category that renderItem stored, so renderItem must run first.
 */
package app.ui;

import cb.petal.CategoryView;
import cb.petal.ClassCategory;
import cb.petal.DependencyRelationship;
import cb.petal.DependencyView;
import cb.petal.ImportView;
import cb.petal.List;
import cb.petal.PetalObject;
import cb.petal.RealizeRelationship;
import cb.petal.RealizeView;
import cb.petal.StateMachine;
import cb.petal.View;
import cb.petal.VisibilityRelationship;

public class ClassCategoryNode extends DiagramElement6
{
  /**
   * Filled by renderItem and read by layout; each stays null when the category lacks that property
   * list.
   */
  private DependencyRelationship[] dependencies;
  private VisibilityRelationship[] visibilities;
  private RealizeRelationship[] realizations;
  private ClassCategory category;
  private RelationshipModel model;

  public ModelElement5 createNode()
  {
    return model;
  }

  public void render(ViewRegistry v, DelegatingList2 connList)
  {
    applyNodeToViews(model);
    setLabelVisible(true);
  }

  public void renderItem(DataTypeRepository dtr, DiagramManager diagramManager, ViewRegistry v, PetalObject o, DelegatingList2 connList)
  {
    category = (ClassCategory) o;
    String st = ((PetalObject) category).getPropertyAsString("stereotype");
    // The stereotype is matched ignoring case here; any other non-null stereotype is copied onto a
    // Package.
    if ("subsystem".equalsIgnoreCase(st))
    {
      model = (RelationshipModel) dtr.createAndAdd("Subsystem", true);
    } else
    {
      model = (RelationshipModel) dtr.createAndAdd("Package", true);
      if (st != null)
      {
        model.setStringProperty("stereotype", st);
      }
    }
    List classes = category.getLogicalModels();
    DependencyRelationship[] dependList = null;
    // Each list entry is cast to the relationship type, so an entry of another type throws
    // ClassCastException; the whole list is also passed to renderList.
    List relationships = (List) (Object) category.getProperty("visible_modules");
    if (relationships != null)
    {
      int size = relationships.size();
      dependList = new DependencyRelationship[size];
      for (int i = 0; i < size; i++)
      {
        dependList[i] = (DependencyRelationship) relationships.get(i);
      }
      renderList(relationships, dtr, diagramManager, v, connList);
    }
    dependencies = dependList;
    VisibilityRelationship[] visibilityList = null;
    relationships = (List) (Object) category.getProperty("visible_categories");
    if (relationships != null)
    {
      int size = relationships.size();
      visibilityList = new VisibilityRelationship[size];
      for (int i = 0; i < size; i++)
      {
        visibilityList[i] = (VisibilityRelationship) relationships.get(i);
      }
      renderList(relationships, dtr, diagramManager, v, connList);
    }
    visibilities = visibilityList;
    RealizeRelationship[] realizeList = null;
    relationships = (List) (Object) category.getProperty("realized_interfaces");
    if (relationships != null)
    {
      int size = relationships.size();
      realizeList = new RealizeRelationship[size];
      for (int i = 0; i < size; i++)
      {
        realizeList[i] = (RealizeRelationship) relationships.get(i);
      }
      renderList(relationships, dtr, diagramManager, v, connList);
    }
    realizations = realizeList;
    // Nested logical models and their presentations are rendered after the relationship lists.
    if (classes != null)
    {
      renderList(classes, dtr, diagramManager, v, connList);
    }
    classes = category.getLogicalPresentations();
    if (classes != null)
    {
      renderList(classes, dtr, diagramManager, v, connList);
    }
    StateMachine sm = (StateMachine) (Object) ((PetalObject) category).getProperty("statemachine");
    if (sm != null)
    {
      // The state machine goes through the registry's own loader rather than renderList.
      v.loadObject(sm, dtr, diagramManager, connList);
    }
    addDocumentation(category, model, dtr, diagramManager);
    setBordered(true);
  }

  public void layout(ViewRegistry v, DelegatingList2 adjacencyList)
  {
    // Each of the three loops below follows the same steps. It finds the relationship's node
    // registered under its quid and calls canAccept with this category's model. Then, for every
    // view, it looks up the connector by tag and sets its from end to the shape here whose tag
    // equals the view's client reference.
    DependencyRelationship[] tempLinks = dependencies;
    RelationshipModel parent = model;
    if (tempLinks != null)
    {
      int max = tempLinks.length;
      for (int i = 0; i < max; i++)
      {
        // The lookup relies on the relationship having been rendered into v during renderItem.
        DiagramElement6 o = v.get(
          (tempLinks[i]).getQuid());
        ModelElementSource element = (ModelElementSource) o.createNode();
        element.canAccept(parent);
        View views[] = o.getViews();
        if (views != null)
        {
          int viewCount = views.length;
          for (int j = 0; j < viewCount; j++)
          {
            // Views of a visible-module relationship are cast to DependencyView; any other view
            // type throws ClassCastException.
            DependencyView d2v = (DependencyView) views[j];
            int fromRef = d2v.getClient().getValue();
            ((Connector2) o.findElementByTag(d2v.getTag())).setFromEnd(
              (ShapeElement) findElementByTag(fromRef));
          }
        }
      }
    }
    VisibilityRelationship[] linkList = visibilities;
    parent = model;
    if (linkList != null)
    {
      int max = linkList.length;
      for (int i = 0; i < max; i++)
      {
        DiagramElement6 o = v.get(
          (linkList[i]).getQuid());
        ModelElementSource element = (ModelElementSource) o.createNode();
        element.canAccept(parent);
        View views[] = o.getViews();
        if (views != null)
        {
          int viewCount = views.length;
          for (int j = 0; j < viewCount; j++)
          {
            ImportView iv = (ImportView) views[j];
            int fromRef = iv.getClient().getValue();
            ((Connector2) o.findElementByTag(iv.getTag())).setFromEnd(
              (ShapeElement) findElementByTag(fromRef));
          }
        }
      }
    }
    RealizeRelationship[] realizeLinks = realizations;
    parent = model;
    if (realizeLinks != null)
    {
      int max = realizeLinks.length;
      for (int i = 0; i < max; i++)
      {
        DiagramElement6 o = v.get(
          (realizeLinks[i]).getQuid());
        ModelElementSource element = (ModelElementSource) o.createNode();
        element.canAccept(parent);
        View views[] = o.getViews();
        if (views != null)
        {
          int viewCount = views.length;
          for (int j = 0; j < viewCount; j++)
          {
            RealizeView rv = (RealizeView) views[j];
            int fromRef = rv.getClient().getValue();
            ((Connector2) o.findElementByTag(rv.getTag())).setFromEnd(
              (ShapeElement) findElementByTag(fromRef));
          }
        }

      }
    }
    setShadowed(true);
  }

  public void renderObject(DataTypeRepository dtr, DiagramManager diagramManager, ViewRegistry nodeRegistry, PetalObject rawData, DelegatingList2 connList)
  {
    CategoryView view = (CategoryView) rawData;
    ShapeElement symbol = null;
    String stereotype = ((PetalObject) category).getPropertyAsString("stereotype");
    // The default size of 95 by 75 is set before the symbol is created and mapped.
    int defaultWidth = 95;
    int defaultHeight = 75;
    setDefaultWidth(defaultWidth);
    setDefaultHeight(defaultHeight);
    // The symbol kind follows the stereotype of the category recorded by renderItem.
    if ("subsystem".equals(stereotype))
    {
      symbol = (ShapeElement) ModelRepository3.getInstance().createElement("Subsystem");
    } else
    {
      symbol = (ShapeElement) ModelRepository3.getInstance().createElement("Package");
    }
    mapView(view, symbol);
    applyStyle(view, view.getLabel(), model, symbol, dtr, diagramManager);
    setExpanded(true);
  }

}
