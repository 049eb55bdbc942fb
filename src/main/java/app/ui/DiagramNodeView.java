/*
 * Declares the contract that diagram node implementations fulfil. It has no code of its own, so
 * what saveTo, layoutInto and load write or read, and how the getters and setters behave, depends
 * on the implementing class. Child and parent links are set through separate calls, assignChild
 * and setParent, and nothing in this type keeps the two directions in step.
 */
package app.ui;

import java.util.Iterator;

/**
 * A node in a diagram tree. It holds a value, shape, style, string properties, child nodes and a
 * parent link. It is written to an ExportSection and read back from an XmlElementWrapper.
 */
public interface DiagramNodeView {

  public abstract String getAlignment();

  public abstract ValueResolver getFactory();

  public abstract void setValue(Object value);

  public abstract void setFactory(ValueResolver diaFactory);

  public abstract String getProperty(String name);

  public abstract void setText(String text);

  public abstract void setShape(HyperlinkElement shape);

  public abstract boolean isChanged();

  public abstract boolean isEnabled();

  public abstract void setAlignment(String s);

  public abstract Object getValue();

  public abstract boolean hasProperties();

  /**
   * The Iterator is raw, so callers must cast each element themselves because this interface does
   * not fix the element type.
   */
  public abstract Iterator children();

  public abstract void putProperty(String name, String value);

  public abstract String getText();

  public abstract void setFixed(boolean fixed);

  public abstract String getLabel();

  public abstract void setLabel(String s);

  public abstract void setStyle(LinkTarget contextmenucontributionlist);

  public abstract String[] getPropertyNames();

  public abstract void assignChild(DiagramNodeView diaNode);

  public abstract void layoutInto(ExportSection section);

  public abstract ElementList18 getBinding();

  public abstract ElementList18 bind(String refName, Object source);

  public abstract void saveTo(ExportSection xmlnode);

  public abstract void load(XmlElementWrapper xmlnode);

  public abstract void setParent(DiagramNodeView dianode);

  public abstract DiagramNodeView getParent();

  public abstract HyperlinkElement getShape();

  public abstract LinkTarget getStyle();

  public abstract boolean isFixed();

  public abstract void setEnabled(boolean enabled);

  public abstract void setChanged(boolean changed);
}
