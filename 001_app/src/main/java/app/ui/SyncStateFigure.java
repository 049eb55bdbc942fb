package app.ui;

import java.awt.Color;

public class SyncStateFigure extends ShapeElement
{
  public SyncStateFigure()
  {
    super("SynchState");
    getConnectionPoints().setThickness(1);
    getConnectionPoints().setColor(Color.BLACK);
    getBorderStyle().setColor(Color.BLACK);
    setConnectionType(2);
  }

  /**
   * The copy starts from constructor defaults, which copyTo then overwrites with this figure's
   * state.
   */
  public DiagramElement5 copyElement()
  {
    SyncStateFigure localSyncStateFigure = new SyncStateFigure();
    copyTo(localSyncStateFigure);
    return localSyncStateFigure;
  }
}
