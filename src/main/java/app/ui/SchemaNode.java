/*
 * Wraps an XmlElementWrapper so that schema children can be read, added and removed as typed
 * nodes, addressed by qualified tag name such as "xs:element". createChildNode maps each supported
 * tag to its wrapper class and throws UnsupportedOperationException for any other tag. Child lists
 * and wrappers are built fresh on each call. Equality follows the wrapped element, and the bounds
 * getters read straight from it.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

/** Wraps an XML schema element so that typed child nodes can be created and added.
 *
 */
public  class SchemaNode
{
   private final XmlElementWrapper element;
   /**
    * Prefix for forming qualified tag names, e.g. XS_PREFIX + "group" gives "xs:group".
    */
   public static final String XS_PREFIX = "xs:";
   
   /**
    * Returns the position of the given node's element among this element's children with that tag,
    * as indexOfNamed reports it.
    */
   protected int compareChildCount(final String name, final SchemaNode element)
   {
      return getElement().indexOfNamed(name, element.getElement());
   }
   
   protected SchemaNode(XmlElementWrapper element)
   {
      this.element = element;
   }
   
   /**
    * Builds a new Vector of new wrappers each call; changing the Vector does not change the XML.
    */
   protected Vector getChildren(String name)
   {
      final Vector result = new Vector();
      final Iterator it = getElement().iterateNamed(name);
      while (it.hasNext())
      {
         final XmlElementWrapper item =  (XmlElementWrapper)it.next();
         result.addElement(createChildNode(item, name));
      }
      return result;
   }
   
   protected void appendChild(SchemaNode element)
   {
      getElement().appendChild(element.getElement());
   }
   
   public int getHeight()
   {
      return this.element.getBoundsHeight();
   }
   
   public int getWidth()
   {
      return this.element.getBoundsWidth();
   }
   
   protected XmlElementWrapper getElement()
   {
      return element;
   }
   
   protected XmlElementWrapper getNode()
   {
      return element;
   }
   
   protected int indexOfChild(String name, SchemaNode element)
   {
      return compareChildCount(name, element);
   }
   
   protected void removeChild(SchemaNode element)
   {
      getElement().remove(element.getElement());
   }
   
   protected void insertChild(SchemaNode element)
   {
      getElement().appendChild(element.getElement());
   }
   
   public int getLeft()
   {
      return this.element.getBoundsLeft();
   }
   
   /**
    * Only the eleven tags listed below are supported; any other tag, e.g. "xs:annotation", throws.
    */
   private SchemaNode createChildNode(XmlElementWrapper item, String name)
   {  
      if ("xs:schema".equals(name))
         return new XmlSchema(item);
      if ("xs:element".equals(name))
         return new XsdElement(item);
      if ("xs:attribute".equals(name))
         return new AttributeDecl(item);
      if ("xs:complexType".equals(name))
         return new XmlComplexType(item);
      if ("xs:simpleType".equals(name))
         return new SimpleTypeNode(item);
      if ("xs:choice".equals(name))
         return new SchemaChoice(item);
      if ("xs:sequence".equals(name))
         return new SequenceNode(item);
      if ("xs:restriction".equals(name))
         return new GeneralizationBase(item);
      if ("xs:length".equals(name))
         return new LengthFacet(item);
      if ("xs:all".equals(name))
         return new XsdAllModel(item);
      if ("xs:group".equals(name))
         return new GroupNode(item);
      throw new UnsupportedOperationException("don't know the type of " + name);
   }
   
   /**
    * A new ModelWrapper3 over the element's factory is made on every call.
    */
   public ModelWrapper3 getModelWrapper()
   {
      return new ModelWrapper3(getElement().getFactory());
   }
   
   public int getBottom()
   {
      return this.element.getBoundsBottom();
   }
   
   protected int countChildren(String name)
   {
      return getElement().countNamed(name);
   }
   
   /**
    * Obtains a child element through findElement on a fresh model wrapper. With exists true it is
    * appended to this element; with false the returned node is not attached to it.
    */
   protected SchemaNode addChild(String name, boolean exists)
   {
      final ModelWrapper3 wrapper = getModelWrapper();
      XmlElementWrapper chel = wrapper.findElement(name, false);
      if (exists)
         getElement().appendChild(chel);
      return createChildNode(chel, name);
   }
   
   protected SchemaNode addChild(String name)
   {
      return addChild(name, true);
   }
   
   protected void removeChildren(String localName)
   {
      getElement().iterateByName(localName);
   }
   
   public int getTop()
   {
      return this.element.getBoundsTop();
   }
   
   public int getRight()
   {
      return this.element.getBoundsRight();
   }
   
   /**
    * Returns null only when getOrCreate yields null; otherwise the child is wrapped by its tag.
    */
   protected SchemaNode getChildAt(String name, int idx)
   {
      XmlElementWrapper chel = getElement().getOrCreate(name, idx);
      if (chel != null)
      {
         return createChildNode(chel, name);
      }
      return null;
   }
   

   
   /**
    * Two nodes are equal when they wrap equal elements, whatever their wrapper classes.
    */
   public boolean equals(Object obj) 
   {
      boolean result = false;
      if (obj instanceof SchemaNode)
      {
         SchemaNode node = (SchemaNode)obj;
         result = node.getElement().equals(this.getElement());
      }
      return result;
   }
}
