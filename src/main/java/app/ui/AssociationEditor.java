/*
 * Converts a petal Association and its views into diagram elements in stages. renderItem builds
 * the association node and loads both roles, renderObject builds a connector with bend points for
 * each view, layout hands the role nodes to the association node, and render attaches each
 * connector to the shapes at its two ends. The association, its roles and the created node are set
 * by renderItem and read by the later stages, so renderItem must run first. Role and end editors
 * are found through the shared ViewRegistry by quid.
 */
package app.ui;

import cb.petal.Association;
import cb.petal.AssociationViewNew;
import cb.petal.List;
import cb.petal.Location;
import cb.petal.PetalObject;
import cb.petal.QuidObject;
import cb.petal.QuiduObject;
import cb.petal.QuiduView;
import cb.petal.Role;
import cb.petal.RoleView;
import cb.petal.View;

import java.util.Vector;

public class AssociationEditor extends DiagramElement6
{
  private String firstQuid;
  private String secondQuid;
  private Role firstRole;
  private Role secondRole;
  private Association association;
  private ElementContainer4 associationView;

  public ModelElement5 createNode()
  {
    return associationView;
  }
  
  public void renderItem(
    DataTypeRepository m, 
    DiagramManager proj, 
    ViewRegistry reg, 
    cb.petal.PetalObject o, 
    DelegatingList2 rels)
  {
    association = (Association)o;

    // createNode returns this same node instance.
    associationView = 
      (ElementContainer4)m.createAndAdd("Association", true);

    String s = association.getStereotype();
    if (s != null)
    {
      associationView.setStringProperty(
        "stereotype", s);
    }

    // Both roles are loaded into the registry here, and layout later looks up their editors there
    // by quid.
    firstRole = association.getFirstRole();
    reg.loadObject(
      firstRole, m, proj, rels);

    secondRole = association.getSecondRole();
    reg.loadObject(
      secondRole, m, proj, rels);

    firstQuid = firstRole.getQuid();
    secondQuid = secondRole.getQuid();
    
    addDocumentation(association, associationView, m, proj);
    setBordered(true);
  }
  
  public void renderObject(
    DataTypeRepository m, 
    DiagramManager proj, 
    ViewRegistry reg, 
    cb.petal.PetalObject o, 
    DelegatingList2 rels)
  {
    AssociationViewNew view = (AssociationViewNew)o;

    Connector2 connector = (Connector2)ModelRepository3.
      getInstance().createElement("Association");
    mapView(view, connector);

    // Vertices are gathered as the second role view's list read backwards, followed by the first
    // role view's list read forwards.
    RoleView firstView = view.getSecondRoleView();
    
    Vector changeLog = new Vector();

    List items = firstView.getVertices();
    
    // vertices are scaled down by 3.125 to diagram coordinates
    if (items != null)
    {
      for (int i = items.size()-1; i >= 0; i--)
      {
        Location loc = (Location)items.get(i);
        double x = loc.getFirstValue();
        double y = loc.getSecondValue();
        // The cast truncates: (1000, 500) becomes (320, 160), and (1001, 3) becomes (320, 0).
        changeLog.add(
          new java.awt.Point(
            (int)(x/3.125d), (int)(y/3.125d)));
      }
    }
    
    items = view.getFirstRoleView().getVertices();
    
    if (items != null)
    {
      int count = items.size();
      for (int i = 0; i < count; i++)
      {
         Location loc = (Location)items.get(i);
         double x = loc.getFirstValue();
         double y = loc.getSecondValue();
      
        changeLog.add(
          new java.awt.Point(
            (int)(x/3.125d), (int)(y/3.125d)));
      }
    }
    
    // points that occur more than once are dropped entirely
    for (int i = changeLog.size()-1; i >= 0; i--)
    {
      boolean duplicate = false;
      java.awt.Point item = (java.awt.Point)changeLog.get(i);
      int pos = changeLog.indexOf(item);

      // Each earlier copy of the point is removed. Every removal sits before i, so i is
      // decremented to stay on the same element.
      while ((pos >= 0) && (pos != i))
      {
        duplicate = true;
        changeLog.remove(pos);
        i--;
        pos = changeLog.indexOf(item);
      }
      
      if (duplicate)
      {
        // Once the earlier copies are gone, the first remaining match is the element at i, so this
        // removes the last copy too. For example, [A, B, A] becomes [B].
        changeLog.remove(item);
      }
    }
    
    int count2 =changeLog.size();
    java.awt.Point[] pts =
      new java.awt.Point[count2];
    changeLog.toArray(pts);
    
    // Adding in reverse array order gives the connector the first role view's vertices reversed,
    // then the second role view's vertices in their original order.
    for (int i = count2-1; i >= 0; i--)
    {
      connector.add(pts[i]);
    }
    
    applyStyle(
      view, view.getLabel(), associationView, connector, m, proj);

    // The objects referenced by both role views are loaded before the role views themselves.
    reg.loadObject(
      ((QuiduView) view.getFirstRoleView()).
      getReferencedObject(), 
      m, proj, rels);

    reg.loadObject(
      ((QuiduView) view.getSecondRoleView()).
      getReferencedObject(), 
      m, proj, rels);

    reg.loadObject(
      view.getFirstRoleView(), m, proj, rels);

    reg.loadObject(
      view.getSecondRoleView(), m, proj, rels);
    setExpanded(true);
  }

  public void layout(
    ViewRegistry r, DelegatingList2 rels)
  {
    // Each role's editor is looked up by quid, and a role without a registered editor is skipped.
    // The first role's node is passed to canAdd and the second's to canRemove.
    if (firstRole != null)
    {
      DiagramElement6 roleView = r.get(
        ((QuidObject) firstRole).getQuid());
      if (roleView != null)
      {
        ModelElementLink link = (ModelElementLink)
          roleView.createNode();
        associationView.canAdd(link);
      }
    }
    
    if (secondRole != null)
    {
      DiagramElement6 roleView = r.get(
        ((QuidObject) secondRole).getQuid());
      if (roleView != null)
      {
        ModelElementLink link2 = (ModelElementLink)
          roleView.createNode();
        associationView.canRemove(link2);
      }
    }
    setShadowed(true);
  }
  
  public void render(
    ViewRegistry r, DelegatingList2 rels)
  {
    applyNodeToViews(associationView);
    
    View[] views = getViews();
    
    if (views != null)
    {
      for (int i = 0, count = views.length; 
           i < count; i++)
      {
        AssociationViewNew view = 
          (AssociationViewNew)views[i];
        
        // The connector for this view is found again by the view's tag.
        Connector2 connector = (Connector2) 
          findElementByTag(view.getTag());
      
        // Each role view's quidu names an AssociationEndTool in the registry, and that tool's
        // role's quidu keys the editor of the element at this end.
        String quid = ((Role)
        ((AssociationEndTool)r.get(
        ((QuiduView) view.getFirstRoleView())
        .getQuidu())).getRole()).getQuidu();
        
        DiagramElement6 firstView =
          r.get(quid);
        
        // In this class the label-visible flag is set at the end of render. An end editor without
        // the flag is rendered here before its shapes are searched.
        if (!firstView.isLabelVisible())
        {
          firstView.render(r, rels);
        }
        
        String quid2 = ((Role)((AssociationEndTool)
          r.get(
          ((QuiduView) view.getSecondRoleView())
          .getQuidu())).getRole()).getQuidu();
          
        DiagramElement6 secondView =
          r.get(quid2);
          
        if (!secondView.isLabelVisible())
        {
          secondView.render(r, rels);
        }
        
        // Each role view's supplier value is the tag of the shape to attach within that end's
        // editor.
        int tag = 
          ((View)view.getFirstRoleView()).
          getSupplier().getValue();
          
        int tag2 = 
          ((View)view.getSecondRoleView()).
          getSupplier().getValue();
        
        ShapeElement sh1 = 
          (ShapeElement)
          firstView.findElementByTag(tag);

        ShapeElement sh2 = 
          (ShapeElement) 
          secondView.findElementByTag(tag2);

        // The from end takes the shape whose element matches the association's first role, checked
        // against quid and then quid2. The to end does the same with the second role. An end with
        // no match is not set here.
        if (((QuiduObject)
          association.getFirstRole()).
          getQuidu().equalsIgnoreCase(quid))
        {
          connector.setFromEnd(sh1);
        }
        else if (
          ((QuiduObject)
          association.getFirstRole()).
          getQuidu().equals(quid2))
        {
          connector.setFromEnd(sh2);
        }

        if (((QuiduObject)
          association.getSecondRole()).
          getQuidu().equals(quid))
        {
          connector.setToEnd(sh1);
        }
        else if (((QuiduObject)
          association.getSecondRole()).
          getQuidu().equalsIgnoreCase(quid2))
        {
          connector.setToEnd(sh2);
        }
      }
    }
    setLabelVisible(true);
  }
}
