/*
 * Writes model elements as XML nodes under a shared root. Each saved element gets one node with a
 * ModelSource child, identity attributes, and a ModelProperties child that holds one node per
 * property. Subclasses supply only the node name, through getMetaModelType. A writer is chosen for
 * each property by instanceof. Some writers link to other elements by id. Composite,
 * selected-element and composite-collection properties also save the linked elements recursively,
 * using the saver that ProjectWriter.getSaver returns. The savedModels vector is shared across the
 * whole recursion, so an element is written only once, even when it is referenced many times or
 * through a cycle.
 */
package app.ui;

import java.util.Vector;

/**
 * Abstract class that contains routines for saving the basic model elements
 * as XML.
 */
public abstract class ModelElementSaver implements PropertyNames {
	
  /**
   * Holds no state of its own; all state for a save travels in the root and savedModels arguments.
   */
  public ModelElementSaver() {
      super();
  }
  
  /**
   * Saves the given <code>ModelElement5</code> by creating a new XmlElementWrapper
   * as a child of the given root <code>XmlElementWrapper</code>.  Each
   * <code>ModelElement5</code> instance is saved only once; if it is already
   * contained in <code>savedModels</code>, nothing is created and null is returned.
   * Otherwise the created node is returned.
   */
   public XmlElementWrapper saveElement(XmlElementWrapper root, ModelElement5 element,
                               Vector savedModels) {
       // Stays null when savedModels already holds the element. Vector.contains uses equals, so an
       // element equal to one already saved is also skipped.
       XmlElementWrapper newElement = null;
       
       // Has the element already been created?
       if (savedModels.contains(element))
           return newElement;

       // Save the given model.
       savedModels.add(element);
       
       // Create the node with the appropriate element name.
       newElement = root.addChild(getMetaModelType());
       // The element was added to savedModels above, before any child is written. A property that
       // leads back to it, directly or through other elements, therefore stops at the contains
       // check instead of recursing forever.
       XmlElementWrapper srcMode = newElement.addChild("ModelSource");
       ModeSettings modeSrc = element.getModeSettings();
       // sourceId comes from the mode settings' title, and sourceType is written as a char
       // attribute from its mode.
       srcMode.setOptionalAttribute("sourceId", modeSrc.getTitle(), true);
       srcMode.setCharAttribute("sourceType", modeSrc.getMode());
       newElement.setAttribute2("name", element.getName());
       newElement.setBooleanAttribute("modelEditable",
                                element.isEditable());
       newElement.setAttribute2("id", element.getId());
       newElement.setAttribute2("modelType",
                              element.getModelType());
       // masterModelViewId takes its value from getLabel.
       newElement.setAttribute2("masterModelViewId",
                        element.getLabel());
       // parentId is written only for elements that have a parent.
       ModelElement5 parent = element.getParent();
       if (parent != null)
           newElement.setAttribute2("parentId", parent.getId());
       
       // Save all properties.
       BaseNode2[] modelProperties = element.getAttributes();
       // getAttributes() must return an array, possibly empty. With no properties, no
       // ModelProperties node is made.
       int propCount = modelProperties.length;
       // getAttributes must return an array, not null. An empty array produces no ModelProperties
       // node.
       if (propCount > 0) {
           XmlElementWrapper propsNode = newElement.addChild("ModelProperties");
           for (int i = 0; i < propCount; i++) {
               BaseNode2 anItem = modelProperties[i];
               // The instanceof chain is ordered. An item matching several branches is written
               // only by the first match, and an item matching none is written nowhere.
               if (anItem instanceof BooleanOption2)
                   saveBooleanProperty(propsNode, (BooleanOption2) anItem);
               else if (anItem instanceof LinkedTextItem)
                   saveStereotypeProperty(root, propsNode, (LinkedTextItem) anItem,
                                          savedModels);
               else if (anItem instanceof ValueBinding)
                   saveTextElementProperty(root, propsNode, (ValueBinding) anItem,
                                           savedModels);
               else if (anItem instanceof RequiredFlagRenderer)
                   saveCompositeElementProperty(root, propsNode,
                                                (RequiredFlagRenderer) anItem,
                                                savedModels);
               else if (anItem instanceof NamedElementNode) {
                   NamedElementNode item = (NamedElementNode) anItem;
                   String key = item.getPropertyName();
                   // Properties keyed name or modelType are skipped because the element node
                   // already carries name and modelType attributes.
                   if (!"name".equals(key) && !"modelType".equals(key))
                       saveStringProperty(propsNode, item);
               }
               else if (anItem instanceof FilteredChildrenNode)
                   saveCompositeElementCollectionProperty(root, propsNode,
                                                          (FilteredChildrenNode)
                                                          anItem, savedModels);
               else if (anItem instanceof PropertyItem)
                   saveIntProperty(propsNode, (PropertyItem) anItem);
               else if (anItem instanceof ElementChoice)
                   saveElementProperty(root, propsNode, (ElementChoice) anItem,
                                       savedModels);
               else if (anItem instanceof MetaModelCollectionProperty)
                   saveElementCollectionProperty(propsNode,
                                                 (MetaModelCollectionProperty)
                                                 anItem);
               else if(anItem instanceof NamedItem9)
               	 	saveStringSelectionProperty(propsNode,
               	 	      (NamedItem9) anItem);
           }
       }
       
       return newElement;
   }
   
   /**
    * Gives the XML node name that saveElement creates under root for this subclass's elements.
    */
   public abstract String getMetaModelType();

   /**
    * Saves the given Stereotype property.
    */
   private void saveStereotypeProperty(XmlElementWrapper root, XmlElementWrapper parent,
                                LinkedTextItem property, Vector savedModels) {
       // Literal text wins over a target. With neither, the node carries only its name.
       XmlElementWrapper propElement = parent.addChild("StereotypeProperty");
       String key = property.getPropertyName();
       propElement.setAttribute2("name", key);
       // First check to see if the property is text.
       if (property.hasLiteral())
           propElement.setAttribute2("text", property.getLiteralText());
       // See if the property is linked to another Model Element.
       else if (property.hasTarget()) {
           // Write the link information.
           ModelElement5 element = property.getTarget();
           // A property flagged as having a target whose target is null writes no link.
           if (element != null) {
               String id = element.getId();
               propElement.addChild("MetaModelElement").setAttribute2("id", id);
               // The target is written as an id reference only and is not saved here. A missing
               // saver is only logged.
               ModelElementSaver modelSaver = ProjectWriter.getSaver(element);
               if (modelSaver == null)
                   Log.logStringError("No saver for element: " + element);
           }
       }
   }
   
   /**
    * Saves the given Text ModelElement property.
    */
   private void saveTextElementProperty(XmlElementWrapper root, XmlElementWrapper parent,
                                ValueBinding property, Vector savedModels) {
       // Same layout and rules as StereotypeProperty, under a different node name.
       XmlElementWrapper propElement = parent.addChild("TextMetaModelElementProperty");
       String key = property.getPropertyName();
       propElement.setAttribute2("name", key);
       // First check to see if the property is text.
       if (property.hasLiteral())
           propElement.setAttribute2("text", property.getLiteralText());
       // See if the property is linked to another Model Element.
       else if (property.hasTarget()) {
           // Write the link information.
           ModelElement5 element = property.getTarget();
           if (element != null) {
               String id = element.getId();
               propElement.addChild("MetaModelElement").setAttribute2("id", id);
               ModelElementSaver modelSaver = ProjectWriter.getSaver(element);
               if (modelSaver == null)
                   Log.logStringError("No saver for element: " + element);
           }
       }
   }
   
   /**
    * Saves the given generic String property.
    */
   private void saveStringProperty(XmlElementWrapper parent, NamedElementNode property) {
       XmlElementWrapper propNode = parent.addChild("StringProperty");
       String key = property.getPropertyName();
       propNode.setAttribute2("name", key);
       // The value comes from getName. A null value leaves the value attribute off.
       String value = property.getName();
       if (value != null)
           propNode.setAttribute2("value", value);
   }

   /**
    * Saves the given generic String-based selection property.
    */
   private void saveStringSelectionProperty(XmlElementWrapper parent, NamedItem9 property) {
       // Written the same way as StringProperty, under its own node name.
       XmlElementWrapper propNode = parent.addChild("StringSelectionProperty");
       String key = property.getPropertyName();
       propNode.setAttribute2("name", key);
       String value = property.getName();
       if (value != null)
           propNode.setAttribute2("value", value);
   }
   
   /**
    * Saves the given composite ModelElement property.
    */
   private void saveCompositeElementProperty(XmlElementWrapper root, XmlElementWrapper parent,
                                     RequiredFlagRenderer property,
                                     Vector savedModels) {
       // The referenced element is saved as its own node under root, not nested here, and this
       // node keeps only its id in metaModelElementId. A null element leaves just the name.
       XmlElementWrapper propNode = parent.addChild("CompositeMetaModelElementProperty");
       String key = property.getPropertyName();
       propNode.setAttribute2("name", key);
       ModelElement5 element = property.getElement();
       if (element != null) {
           propNode.setAttribute2("metaModelElementId", element.getId());
           // Without a saver, the id is still written but no node is created for the element.
           ModelElementSaver modelSaver = ProjectWriter.getSaver(element);
           if (modelSaver != null)
               modelSaver.saveElement(root, element, savedModels);
       }
   }
   
   /**
    * Saves the given ModelElement property.
    */
   private void saveElementProperty(XmlElementWrapper root, XmlElementWrapper parent,
                                     ElementChoice property,
                                     Vector savedModels) {
       // Unlike the composite form, the id sits in a MetaModelElement child rather than in an
       // attribute. The element is still saved recursively under root.
       XmlElementWrapper propNode = parent.addChild("MetaModelElementProperty");
       String key = property.getPropertyName();
       propNode.setAttribute2("name", key);
       ModelElement5 element = property.getSelectedElement();
       if (element != null) {
           String id = element.getId();
           propNode.addChild("MetaModelElement").setAttribute2("id", id);
           ModelElementSaver modelSaver = ProjectWriter.getSaver(element);
           if (modelSaver != null)
               modelSaver.saveElement(root, element, savedModels);
       }
   }
   
   /**
    * Saves the given IntProperty.
    */
   private void saveIntProperty(XmlElementWrapper parent,
                                PropertyItem property) {
       XmlElementWrapper itemNode = parent.addChild("IntProperty");
       String key = property.getPropertyName();
       itemNode.setAttribute2("name", key);
       itemNode.setIntAttribute("value", property.getIntValue());
   }
   
   /**
    * Saves the given CompositeElementCollectionProperty.
    */
   private void saveCompositeElementCollectionProperty(XmlElementWrapper root,
                                             XmlElementWrapper parent,
                                             FilteredChildrenNode property,
                                             Vector savedModels) {
       // Each collection member is listed by id under Value and is also saved as its own node
       // under root. The shared savedModels vector prevents a member from being written twice.
       XmlElementWrapper compTree = parent.addChild("CompositeMetaModelElementCollectionProperty");
       String name = property.getPropertyName();
       compTree.setAttribute2("name", name);
       
       // Get all children of the child.
       MetaModelCollection elements = property.getMetaModel();
       // A null collection gives a node with only the name. An empty collection gives an empty
       // Value child.
       if (elements != null) {
           XmlElementWrapper propNode = compTree.addChild("Value");
           // Ids are written in the order that toArray returns.
           ModelElement5[] modelElements = elements.toArray();
           for (int i = 0; i < modelElements.length; i++) {
               ModelElement5 aModel = modelElements[i];
               String id = aModel.getId();
               propNode.addChild("MetaModelElement").setAttribute2("id", id);
               ModelElementSaver modelSaver = ProjectWriter.getSaver(aModel);
               if (modelSaver != null)
                   modelSaver.saveElement(root, aModel, savedModels);
           }
       }
   }
   
   /**
    * Saves the given MetaModelCollectionProperty.
    */
   private void saveElementCollectionProperty(XmlElementWrapper parent,
                                             MetaModelCollectionProperty property) {
       // Members are referenced by id only and are never saved here, so this writer needs neither
       // root nor savedModels.
       XmlElementWrapper compTree = parent.addChild("MetaModelElementCollectionProperty");
       String name = property.getPropertyName();
       compTree.setAttribute2("name", name);
       
       // Get all children of the child.
       MetaModelCollection elements = property.getMetaModel();
       if (elements != null) {
           XmlElementWrapper propNode = compTree.addChild("Value");
           ModelElement5[] modelElements = elements.toArray();
           for (int i = 0; i < modelElements.length; i++) {
               ModelElement5 aModel = modelElements[i];
               String id = aModel.getId();
               propNode.addChild("MetaModelElement").setAttribute2("id", id);
           }
       }
   }
   
   /**
    * Saves the given BooleanOption2 property.
    */
   private void saveBooleanProperty(XmlElementWrapper parent,
                                    BooleanOption2 property) {
       XmlElementWrapper propNode = parent.addChild("BooleanProperty");
       String name = property.getPropertyName();
       propNode.setAttribute2("name", name);
       // The value is written through setBooleanAttribute from isFlag.
       propNode.setBooleanAttribute("value", property.isFlag());
   }
   
}
