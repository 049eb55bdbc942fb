/*
 * Sets up an initial-state node as a black circle, filled and outlined in black, at least 18 by
 * 18, that can be neither selected nor active.
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;

public class InitialStateFigure extends ClassLookupElement {
  public InitialStateFigure() {
    super("InitialState");
    this.setShape(new CircleShape());
    this.setMinimumSize(new Dimension(18, 18));
    this.setMaxDepth(7);
    this.setFillColor(Color.BLACK);
    this.setLineColor(Color.BLACK);
    this.setSelectable(false);
    this.setActive(false);
  }
}
