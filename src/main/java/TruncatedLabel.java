/*
 * Label that shows its full text as a tooltip only when that text is wider than the label's
 * visible area, with the tooltip placed at the label's location.
 */
import java.awt.FontMetrics;
import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

public class TruncatedLabel extends JLabel{

private void initTooltip() {
	// Setting a non-null tooltip text registers the label with the tooltip manager, so
	// getToolTipText(MouseEvent) is consulted.
	setToolTipText("");
}

public TruncatedLabel() {
	super();
	initTooltip();
}

public TruncatedLabel(Icon image) {
	super(image);
	initTooltip();
}

public TruncatedLabel(String text) {
	super(text);
	initTooltip();
}

public TruncatedLabel(String text, Icon image, int horizontalAlignment) {
	super(text, image, horizontalAlignment);
	initTooltip();
}

public TruncatedLabel(String text, int horizontalAlignment) {
	super(text, horizontalAlignment);
	initTooltip();
}

public TruncatedLabel(Icon image, int horizontalAlignment) {
	super(image, horizontalAlignment);
	initTooltip();
}

public String getToolTipText( MouseEvent e ){
	String binding = getText();
	FontMetrics fm = this.getFontMetrics(this.getFont());
	// Example: text 120 pixels wide in an 80-pixel visible area returns the text; with 150 pixels
	// visible it returns null and no tooltip appears.
	int w = SwingUtilities.computeStringWidth(fm, binding);
	// show the full text only when it does not fit
	return this.getVisibleRect().width >= w ? null : binding;
}

public Point getToolTipLocation( MouseEvent e ){
	return this.getLocation();
}
}
