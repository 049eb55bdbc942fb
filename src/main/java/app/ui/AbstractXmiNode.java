/*
 * Abstract base that passes a DOM node up to DomWrapper unchanged.
 */
package app.ui;

import org.w3c.dom.Node;

public abstract class AbstractXmiNode extends DomWrapper
{
  protected AbstractXmiNode(Node node)
  {
    super(node);
  }
}
