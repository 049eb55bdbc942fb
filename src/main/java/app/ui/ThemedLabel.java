/*
 * Icon label drawn with the theme's selection color as background, inside a lowered soft bevel
 * plus 3 pixels of padding on every side.
 */
package app.ui;

import java.awt.Insets;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.border.BevelBorder;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.SoftBevelBorder;

public class ThemedLabel extends JLabel
{ private final SliderMenuItem theme;
  private final Insets padding;

  public ThemedLabel(SliderMenuItem theme, Icon icon)
  { super(icon);
    this.theme = theme;
    padding = new Insets(3,3,3,3);
    setBackground(theme.selectionColor);
    CompoundBorder border = new CompoundBorder(
      new SoftBevelBorder(BevelBorder.LOWERED),
      new EmptyBorder(padding));
    setBorder(border);
  }

  /**
   * A JLabel paints its background only when opaque, so the theme color shows only after this is
   * set to true.
   */
  public void setOpaqueState(boolean state)
  { setOpaque(state);
  }
}
