/*
 * Scroll pane around a diagram canvas that draws a size grip in its bottom-right corner and can
 * open a PopupEditorDialog at a mouse position. One static click listener is shared by all
 * instances, while each instance adds its own listener to both scroll bars. showPopup converts the
 * click to screen coordinates and opens the dialog; hidePopup and removeNotify hide it, and
 * clearPopup drops the reference.
 */
package app.ui;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.ImageIcon;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.plaf.ScrollPaneUI;

public class PopupScrollPane extends JScrollPane {
	/* static fields */
	private static final MouseListener clickListener = new PopupTriggerListener2();

	/* fields */
	private MouseListener scrollBarListener = new DiagramMouseAdapter(this);
	/**
	 * Inset from the right and bottom edges at which the grip is drawn; set by setUI, which Swing
	 * calls during construction.
	 */
	private int iconOffset;
	EditorPanel3 model;

	private static final ImageIcon gripIcon = Icons.SIZE_GRIP;

	/**
	 * Keeps showPopup from starting a second dialog while one is still being created and shown.
	 */
	private boolean popupOpen = false;

	private PopupEditorDialog popup;

	protected void clearPopup() {
		popup = null;
	}

	/**
	 * Hides the dialog but keeps the reference; clearPopup drops it separately.
	 */
	protected void hidePopup() {
		if (popup != null) {
			popup.setVisible(false);
		}
	}

	/**
	 * Hides any open dialog when the pane leaves its component hierarchy.
	 */
	public void removeNotify() {
		super.removeNotify();
		if (popup != null) {
			popup.setVisible(false);
		}
	}

	public PopupScrollPane(DiagramCanvas canvas, EditorPanel3 model) {
		super(canvas);

		addMouseListener(clickListener);

		this.model = model;

		Component sp = getVerticalScrollBar();
		if (sp != null) {
			sp.addMouseListener(scrollBarListener);
		}
		sp = getHorizontalScrollBar();
		if (sp != null) {
			sp.addMouseListener(scrollBarListener);
		}

	}

	/**
	 * The basic UI uses the icon width, Motif one pixel less and any other UI, including a null
	 * one, one pixel more; a 16-pixel icon would give 16, 15 or 17.
	 */
	public void setUI(ScrollPaneUI ui) {
		super.setUI(ui);
		String s = ui != null ? ui.getClass().getName() : "";
		if ("javax.swing.plaf.basic.BasicScrollPaneUI".equals(s)) {
			iconOffset = gripIcon.getIconWidth();
		} else if ("com.sun.java.swing.plaf.motif.MotifScrollPaneUI".equals(s)) {
			iconOffset = gripIcon.getIconWidth() - 1;
		} else {
			iconOffset = gripIcon.getIconWidth() + 1;
		}
	}

	private void onRelease(MouseEvent evt) {
	}

	private void onPress(MouseEvent evt) {
	}

	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		// Drawn after the default painting so the grip stays on top, with its top-left corner
		// iconOffset pixels in from each edge.
		g.drawImage(gripIcon.getImage(), getWidth() - iconOffset,
				getHeight() - iconOffset, null);
	}

	final void showPopup(MouseEvent evt) {
		// The flag is cleared once show returns or fails, so it blocks only calls that arrive
		// before then.
		if (popupOpen == false) {
			popupOpen = true;
			try {
				Point pt = new Point((evt.getX()), (evt.getY()));
				SwingUtilities.convertPointToScreen(pt, this);
				popup = new PopupEditorDialog(
						(Frame) SwingUtilities.getRoot(this), model, pt.x, pt.y,
						this);
				popup.show();
			} catch (Exception ex) {
				// Failures while building or showing the dialog are logged as warnings and not
				// rethrown.
				Log.logThrowableWarning(ex);
			}
			popupOpen = false;
		}
	}
}
