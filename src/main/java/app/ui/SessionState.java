/*
 * Mutable holder pairing an AbstractDiagram with an XmlElementWrapper reader, both null until set,
 * plus a fixed reference to the LegacyProjectConverter that owns it.
 */
package app.ui;

class SessionState
{
  private AbstractDiagram element;
  private final LegacyProjectConverter owner;
  private XmlElementWrapper reader;

  public AbstractDiagram getElement()
  {
    return this.element; } 
  public XmlElementWrapper getReader() { return this.reader; } 
  public void setElement(AbstractDiagram element) {
    this.element = element;
  }
  SessionState(LegacyProjectConverter owner) {
    super();
    this.element = null;
    this.reader = null;
    this.owner = owner;
  }
  public void setReader(XmlElementWrapper reader) {
    this.reader = reader;
  }
}
