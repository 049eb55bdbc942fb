/*
 * Text label on a diagram canvas that mirrors its bounds, stacking mode and visibility to a
 * ShapeBounds model. updateModel writes the on-screen bounds back divided by the layer zoom, so
 * the model holds unzoomed coordinates. loadFromModel copies the model's bounds and visibility
 * onto the component and then recomputes offsets and size. Starting a drag first opens an undo
 * transaction on the owner, when the owner is a DiagramCanvas. paintText draws an underline
 * beneath the text lines.
 */
package app.ui;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.util.Enumeration;

public class UmlCaption extends AnchoredLabel {
	private ShapeBounds model;
	private DiagramCanvas owner2;

	
	public void updateModel(){
		ShapeBounds m = getModel();
		// For example, at zoom 2.0 a label at x 200 with width 80 is stored as x 100 with width
		// 40; the int casts truncate. At a zoom of exactly 1.0 the values are copied unchanged.
		double scale = getLayer().getZoom();
		if(m != null){
			if(scale != 1.0){
				m.setBounds((int)(getX() / scale), (int)(getY() / scale),
				           (int)(getWidth() / scale), (int)(getHeight() / scale));
			}else{
				m.setBounds(getX(), getY(), getWidth(), getHeight());
			}
			
			m.setStackOrder(getMode());
			m.setVisible(isVisible());
		}
	}
	
	
	protected void paintText(Graphics g) {
		FontMetrics metrics = g.getFontMetrics();
		Point s = new Point();
		String text = getText();
		if (text == null)
			text = "";
		int fontAscent = metrics.getAscent();
		int fontDescent = metrics.getDescent();
		int fontSpacing = metrics.getLeading();
		// The line height is ascent plus descent plus leading; for example, 12 + 3 + 1 gives 16.
		int lineSpacing = fontAscent + fontDescent + fontSpacing;
		int extraPadding = 3;

		// Sets the y of the first line. Alignments are compared exactly, so only 0, 0.5 and 1
		// select a branch, and any other value starts at the padding. For example, with height
		// 100, three lines, spacing 16 and leading 1, middle alignment gives 50 - 0 - 8 - 1 - 3 =
		// 38, and bottom alignment gives 100 - 32 - 3 - 1 = 64.
		if (getAlignmentY() == 0.0F) {
			s.y = lineSpacing + extraPadding;
		} else if (getAlignmentY() == 0.5F) {
			s.y = getHeight() / 2 - lineSpacing
					* ((lines.size()) / 2 - 1) - lineSpacing
					* (lines.size() % 2) / 2 - fontSpacing - extraPadding;
		} else if (getAlignmentY() == 1.0F) {
			s.y = getHeight() - lineSpacing * (lines.size() - 1)
					- extraPadding - fontSpacing;
		} else {
			s.y = extraPadding;
		}

		String subTitle = getSubtitle();
		boolean hasSubTitle = subTitle != null && subTitle.length() > 0;
		// isSubTitle is true only on the first pass and is cleared after every line.
		boolean isSubTitle = true;
		int lineWidth;
		Enumeration e = lines.elements();
		g.setColor(getForeground());
		// underline every line except a leading subtitle
		while (e.hasMoreElements()) {
			String line = e.nextElement().toString();
			if(!(isSubTitle) || !(hasSubTitle)){
				lineWidth = metrics.stringWidth(line);
				if (getAlignmentX() == 0.0F) {
					s.x = extraPadding;
				} else if (getAlignmentX() == 0.5F) {
					s.x = getWidth() / 2 - lineWidth / 2;
				} else if (getAlignmentX() == 1.0F) {
					s.x = getWidth() - metrics.stringWidth(line)
							- extraPadding;
				} else {
					s.x = extraPadding;
				}
				// The underline sits two pixels below the line's y, and its end is clipped so it
				// never passes width - 1.
				int lineEndXPos = Math.min(s.x + metrics.stringWidth(line), getWidth()-1); 
				g.drawLine(s.x, s.y + 2, lineEndXPos, s.y + 2);
			}
			isSubTitle = false;

			s.y += lineSpacing;
		}
	}

	private void detach2() {
		if (owner2 != null) {
			owner2.startUndoTransaction(this);
		}
	}

	/**
	 * Logs a line and changes nothing when no model is set.
	 */
	public void loadFromModel() {
		if(getModel() != null){
			ShapeBounds rectPojo = getModel();
			getWidth();
			super.setBounds(rectPojo.getX(), rectPojo.getY(), rectPojo.getWidth(), rectPojo.getHeight());
			
			boolean visible = rectPojo.isVisible();
			this.setVisible(visible);
			
			updateOffsets();
			updateSize();
		}else{
			Log.logLine("Something wrong in reading from model in UML caption");
		}
	}

	public void setSize(int width, int height) {
		super.setSize(width, height);
	}
	
	public void setBounds(int x, int y, int width, int height){
		super.setBounds(x, y, width, height);
	}
	
	
	public void setLocation(int x, int y){
		super.setLocation(x, y);
	}

	public UmlCaption(DiagramElement3 model,
			DiagramCanvas6 owner) {
		super(model, owner);
		// owner2 stays null for any other owner type, and a drag then starts without an undo
		// transaction.
		if(owner instanceof DiagramCanvas){
		   owner2 = (DiagramCanvas)owner;
		}
	}

	public ShapeBounds getModel() {
		return model;
	}

	/**
	 * The undo transaction is opened before the superclass drag handling runs.
	 */
	protected void onDragStart() {
		detach2();
		super.onDragStart();
	}

	public void setVisible(boolean visible) {
		super.setVisible(visible);
	}
	
	public void setMode(int mode){
		super.setMode(mode);
	}
	
	public void setModel(ShapeBounds model) {
		this.model = model;
	}
}
