package app.ui;

import java.util.Iterator;

/** Maps to the XSD group
 * Represents group of elements that are used together in the complexType.
 *
 *
 */
public class GroupNode extends SchemaNode implements ItemCollection25
{
   protected static final String NAME_ATTR = "name";
   /**
    * Resolves to "xs:group", the tag that SchemaNode wraps as a GroupNode.
    */
   public static final String TAG_GROUP = XS_PREFIX + "group";
   protected static final String REF_ATTR = "ref";
   
   public XsdAllModel addAllModel(boolean exists)
   {
      // When exists is false, the model is wrapped but not inserted into this group.
      return (XsdAllModel)addChild("xs:all", exists);
   }
   
   public void insertAllModel(final XsdAllModel model)
   {
      insertChild(model);
   }
   
   public String getName()
   {
      return getElement().getStringValue(NAME_ATTR);
   }
   
   GroupNode(XmlElementWrapper element)
   {
      super(element);
   }
   
   /** Gets the all model at the given index.
    * 
    */
   public XsdAllModel getAllModelAt(int i)
   {
      // The index counts only the xs:all children of this group.
      return (XsdAllModel)getChildAt("xs:all", i);
   }
   

     
     /** Appends the all model as a child of the group.
      * 
      */
     public void appendAllModel(final XsdAllModel model)
     {
        appendChild(model);
     }
     
     public Iterator allModelIterator()
     {
        return getChildren("xs:all").iterator();
     }
     
     public int indexOfAllModel(final XsdAllModel attr)
     {
        // Gives the position of the model among this group's xs:all children.
        return compareChildCount("xs:all", attr);
     }
     
     public int countAllModels()
     {
        return countChildren("xs:all");
     }

     
     public void setRef(String ref)
     {
        getElement().setAttribute2(REF_ATTR, ref);
     }

     
     public String getRef()
     {
        return getElement().getStringValue(REF_ATTR);
     }

     
     public void setName(String text)
     {
        getElement().setAttribute2(NAME_ATTR, text);
     }
     
     
     public XsdAllModel newAllModel()
     {
        // Always inserts the new model into the group.
        return addAllModel(true);
     }
}
