/*
 * A shape element named "StubState" whose solid fill and connection-point line colour are both set
 * to black when it is built.
 */
package app.ui;

import java.awt.Color;

/**
 * A stub state drawn in black.
 *
 */
public class DefaultStubState extends ShapeElement
{
  public DefaultStubState()
  {
    super( "StubState");
    getFillSettings().setType( ColorSettings.TYPE_SOLID);
    getFillSettings().setFillColor( Color.BLACK);
    getConnectionPoints().setLineColor( Color.BLACK);
  }
  
  public DiagramElement5 copyElement()
  {
    // Building the copy through the constructor gives it the black settings first, then copyTo
    // brings over this element's state.
    DefaultStubState copy = new DefaultStubState();
    copyTo( copy);
    return copy;
  }
}
