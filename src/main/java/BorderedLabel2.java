/*
 * An icon label whose background is the owning SliderMenuItem's selection colour, read once at
 * construction, and whose border is a lowered soft bevel with 3 pixels of padding inside.
 * setOpaqueFlag switches opacity, which decides whether that background is painted.
 */
import java.awt.Insets;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.border.BevelBorder;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.SoftBevelBorder;

public class BorderedLabel2 extends JLabel {
  private final SliderMenuItem owner;
    private final Insets padding;

      public void setOpaqueFlag(boolean b) {
        setOpaque(b);
    }

    public BorderedLabel2(SliderMenuItem owner, Icon i) {
        super(i);
        this.owner = owner;
        padding = new Insets(3,3,3,3);

        setBackground( owner.selectionColor );
        setBorder(new CompoundBorder(
              new SoftBevelBorder(BevelBorder.LOWERED),
              new EmptyBorder(padding)
              )
             );
    }

}
