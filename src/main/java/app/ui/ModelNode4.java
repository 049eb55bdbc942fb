/*
 * Base class for tree nodes with a label, stereotype, documentation string, parent link and a
 * ComponentList of children; subclasses supply getKind. Both constructors seed documentation from
 * IdGenerator2.nextBase64Id and leave label and stereotype null.
 */
package app.ui;

public abstract class ModelNode4
{
  private ComponentList children;
  private String label;
  private String documentation;
  private String stereotype;
  private ModelNode4 parent;

  public ModelNode4 findChild(String name)
  {
    return this.children.findByName(name);
  }

  public abstract String getKind();

  public ModelNode4 getChild(int index)
  {
    return this.children.lookupAt(index);
  }

  public void clearChildren()
  {
    this.children.clear();
  }

  public ModelNode4(ModelNode4 parent)
  {
    this.documentation = IdGenerator2.nextBase64Id();
    this.stereotype = null;
    this.label = null;
    this.parent = null;

    this.children = new ComponentList();
    // Only the parent field is set; this node is not added to the parent's children, so addChild
    // is still needed for it to be listed.
    setParent(parent);
  }

  public String getDocumentation()
  {
    return this.documentation;
  }

  public boolean removeChild(ModelNode4 node)
  {
    boolean removed = false;
    if (node != null)
    {
      // The parent link is cleared first and stays cleared even if the node was not in this list.
      node.setParent(null);
      removed = this.children.remove(node);
    }
    return removed;
  }

  public String getStereotype()
  {
    return this.stereotype;
  }

  public void setParent(ModelNode4 node)
  {
    this.parent = node;
  }

  public boolean addChild(ModelNode4 node)
  {
    boolean added = false;

    if (node != null)
    {
      // Null returns false; the parent is set even if the list rejects the node.
      node.setParent(this);
      added = this.children.add(node);
    }
    return added;
  }

  public void setStereotype(String s)
  {
    this.stereotype = s;
  }

  public int childCount()
  {
    return this.children.size();
  }

  public String getLabel()
  {
    return this.label;
  }

  public ModelNode4()
  {
    this.documentation = IdGenerator2.nextBase64Id();
    this.stereotype = null;
    this.label = null;
    this.parent = null;
    this.children = new ComponentList();
  }

  public void setLabel(String label)
  {
    this.label = label;
  }

  public void setDocumentation(String d)
  {
    this.documentation = d;
  }

  public ModelNode4 getParent()
  {
    return this.parent;
  }
}
