/*
 * Lets a component accept a chosen colour and list its available colours.
 */
package app.ui;

import java.awt.Color;

public abstract interface ColorPalette
{
  public abstract void setColor(Color color);

  public abstract Color[] getColors();
}
