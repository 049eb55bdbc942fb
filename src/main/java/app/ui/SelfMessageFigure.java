/*
 * Link figure whose path is rebuilt as a fixed four-point loop.
 */
package app.ui;

import java.awt.Point;

public class SelfMessageFigure extends ActivationLink{

  public DiagramElement5 copyElement() {
    SelfMessageFigure newMessageFigure = new SelfMessageFigure();
    copyStateTo(newMessageFigure);
    return newMessageFigure;
  }

  public SelfMessageFigure(){
    super("SequenceSelfMessage");
  }

  /**
   * Clears the path and adds four points forming a loop 50 wide and 50 tall, then sets Y to i - 50
   * (150 for i = 200) and calls notifyContextChanged.
   */
  public void setYPosition(int i){
      clear();
      Point a0 = new Point();
      Point a1 = new Point();
      Point a2 = new Point();
      Point a3 = new Point();
      a0.y = 50;
      a0.x = 0;
      a1.y = 50;
      a1.x = 50;
      a2.y = 100;
      a2.x = 50;
      a3.y = 100;
      a3.x = 0;
      addPoint(a0);
      addPoint(a1);
      addPoint(a2);
      addPoint(a3);

      setY(i-50);
      notifyContextChanged();
  }
}
