/*
 * An icon label whose background is set to the owner's selection color, framed by a lowered soft
 * bevel with 3-pixel padding inside it; setFilled turns opacity on or off, and that decides
 * whether the background is painted.
 */
import java.awt.Insets;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.border.BevelBorder;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.SoftBevelBorder;

public class BorderedLabel extends JLabel {
		private final Insets padding;
		private final SliderMenuItem2 owner;

		public void setFilled(boolean val) {
			super.setOpaque(val);
		}

		public BorderedLabel(SliderMenuItem2 item,Icon icon) {
			super(icon);
			this.owner = item;
			this.padding = new Insets(3,3,3,3);
			super.setBackground(this.owner.selectionColor);
			CompoundBorder cb = new CompoundBorder(new SoftBevelBorder(BevelBorder.LOWERED),new EmptyBorder(padding)); 
			super.setBorder(cb);
		}
}
