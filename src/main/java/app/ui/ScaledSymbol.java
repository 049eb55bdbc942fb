package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * Draws a filled triangular arrow whose size comes from one of seven preset levels of width and
 * length factors.
 */
public class ScaledSymbol extends FillColorOptions {
  private TriangleArrowRenderer renderer;

  public void drawArrow(Graphics2D g, Point2D base, Point2D tip) {
    // The size index picks both factors, which scale the current width and height. At index 0 with
    // height 11, the length is 11 × 18/26, about 7.6.
    int alt = getSizeIndex();
    double widthFactor = widthFactors[alt];
    double lengthFactor = heightFactors[alt];
    renderer.draw(g, base, tip, widthFactor * getWidth(), lengthFactor * getHeight());
  }

  public ScaledSymbol() {
    super();
    setUseFillColor(true);
    renderer = new TriangleArrowRenderer(this);
    // Seven size levels, matching the factor entries filled in below.
    setSizeCount(7);
    setHeight(11);
    widthFactors[0] = (double) 2 / 3;
    widthFactors[1] = (double) 7 / 9;
    widthFactors[3] = (double) 11 / 9;
    widthFactors[4] = (double) 13 / 9;
    widthFactors[5] = (double) 29 / 9;
    widthFactors[6] = (double) 50 / 9;

    heightFactors[0] = (double) 18 / 26;
    heightFactors[1] = (double) 22 / 26;
    heightFactors[3] = (double) 32 / 26;
    heightFactors[4] = (double) 38 / 26;
    heightFactors[5] = (double) 72 / 26;
    heightFactors[6] = (double) 150 / 26;

  }
}
