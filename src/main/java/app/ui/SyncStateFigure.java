/*
 * Synch state shape drawn with solid black connection points and a black connection helper,
 * allowing multiple connection points.
 */
package app.ui;

import java.awt.Color;

public class SyncStateFigure extends ShapeElement
{
  public SyncStateFigure()
  {
    super("SynchState");
    getConnectionPoints().setType(ColorSettings.TYPE_SOLID);
    getConnectionPoints().setFillColor(Color.BLACK);
    getConnectionHelper().setColor(Color.BLACK);
    setConnectionType(CONNECTION_POINT_MULTIPLE);
  }

  public DiagramElement5 copyElement()
  {
    SyncStateFigure copy = new SyncStateFigure();
    // The copy starts with these constructor defaults before copyTo transfers this figure's state
    // onto it.
    copyTo(copy);
    return copy;
  }
}
