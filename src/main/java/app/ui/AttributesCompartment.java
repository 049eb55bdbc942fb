/*
 * A diagram shape view that places an AttributeLinksPanel beneath its label. The panel is shown or
 * hidden by adding it as a child or removing it, and doLayout checks its parent to choose the
 * layout. Changes to foreground, selection, zoom and the model are passed on to the panel so it
 * stays in step with the shape. The collapsed flag is only stored and returned, and
 * isClassifierKind is a standalone stereotype test.
 */
package app.ui;

import java.awt.Color;

/**
 * An Uml diagram shape view, aware of an uml attribute list compartment.
 */
public class AttributesCompartment extends ShapeView implements StereotypeConstants 
{
 private boolean collapsed;
 private MouseHandler attributeModel;
 private AttributeLinksPanel attributesArea;
 
 /**
 * @return boolean
 */
public boolean isCollapsed()
 {
     return collapsed;
 }//end isCollapsed

 /**
 * @param canvas 
 * @param model
 */
public AttributesCompartment(DiagramCanvas canvas,ClassLookupElement model)
 {
    super(canvas,model);
    // The mouse handler is built around this view and then given to the attributes panel, so the
    // handler must exist before the panel is created.
    this.attributeModel = new CanvasMouseHandler2(this);
    this.attributesArea=new AttributeLinksPanel(attributeModel);
    this.setLayout(null);
    this.add(this.attributesArea);
    this.attributesArea.setForeground(this.getForeground());
 }//end AttributesCompartment
 
 public void setForeground(Color c)
 {
	 super.setForeground(c);
	 // attributesArea is still null if this runs during the superclass constructor, so the panel
	 // is updated only once it exists.
	 if(this.attributesArea!=null)
	 {
	    this.attributesArea.setForeground(c);
	 }
 }//end setForeground

 /**
 * Set visible the attributes compartment
 * @param  visible 
 */
private void setAttributesVisible(boolean visible) 
 { 
     // Attaching or detaching the panel is what doLayout later detects through getParent, so the
     // layout must run again after either change.
     if(visible)
     { 
         this.add(attributesArea); 
     }
     else 
     { 
         this.remove(attributesArea); 
     } 
     doLayout(); 
 }//end setAttributesVisible
 
protected void applyProperty(DiagramElement5 model, String property)
 {
      // Only the attributesCompartment property is handled here, and the owner diagram must be a
      // CollaborationObjectElement or the cast throws ClassCastException. Every other property
      // goes to the superclass.
      if("attributesCompartment".equals(property)) 
      { 
         CollaborationObjectElement owner = (CollaborationObjectElement)this.getOwnerDiagram(); 
         this.setAttributesVisible(owner.isAttributesVisible()); 
      }
      else super.applyProperty(model, property); 
 }//end applyProperty
 

public void doLayout()
 {
      super.doLayout();
      int attributesY = 0;
      int attributesHeight=0;
      int x = 0;
      int y = 0;
      int width = getWidth();
      int height = getHeight() - y;
      AnchoredLabel label = getLabelView();
      if(label != null) 
      {     
         // The panel fills the space below the label. For example, a label at y 0 with height 20
         // in a view 100 high gives the panel bounds (0, 20, width, 80).
         if(attributesArea.getParent() == this) 
         { 
             attributesY = label.getY() + label.getHeight();
             attributesHeight = getHeight() - attributesY;
             attributesArea.setBounds(x, attributesY, width, attributesHeight); 
         }
         else 
         {
         // When the panel is detached, the label takes the whole view.
         label.setSize(getWidth(), getHeight());
         }
     }
 }//end doLayout

  /**
 * Initializes data model.
 */
 public void setModel(ShapeElement model)
 {
     super.setModel(model);
     attributesArea.setShape(model);
 }

 /**
  * Method setSelected.
  * @param isSelected
  */
 public void setSelected(boolean isSelected)
 {
     super.setSelected(isSelected);
     if(attributesArea != null)
     {
     	 // The panel accepts hits only while this view is selected.
     	 attributesArea.setHitEnabled(isSelected);
     }
 }//end setSelected

 /**
  * @see ShapeView#refresh()
  */
 public void refresh()
 { 
     super.refresh();
     // Each refresh copies the diagram's current zoom into the panel.
     attributesArea.setZoom(this.getDiagram().getZoom());
 }//end refresh

 
public void setCollapsed(boolean collapsed)
 {
     this.collapsed = collapsed;
 }

 /**
 * @param stereotype
 * @return boolean
 */
public boolean isClassifierKind(String stereotype)
 {
       return stereotype != null &&
                    ("boundary".equals(stereotype) ||
                         "control".equals(stereotype) ||
                         "entity".equals(stereotype)||
         					"Interface".equals(stereotype));
 }
}//end class AttributesCompartment
