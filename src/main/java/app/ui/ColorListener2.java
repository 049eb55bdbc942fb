/*
 * Single-method callback that receives a Color to apply.
 */
package app.ui;

import java.awt.Color;

public interface ColorListener2
{
   void applyColor(Color color);
}
