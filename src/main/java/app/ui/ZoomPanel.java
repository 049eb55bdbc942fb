/*
 * Shows a diagram rendered by an SvgPreviewPanel inside a scroll pane, with a zoom factor held
 * between 0.01 and 2.0 and mouse panning of the viewport. setModel and refresh feed the diagram's
 * stream to the canvas, then reapply either fit mode or the current zoom. Panning runs in order:
 * beginPan records the viewport position, panTo offsets from that record, and endPan clears the
 * saved flag. Mouse, motion and resize listeners on the viewport all receive this panel.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class ZoomPanel extends JPanel {
	Point dragStart;
	public static final float MAX_ZOOM = 2.0f;
	private boolean panning;
	private JScrollPane scrollPane = new JScrollPane();
	boolean fit;
	public static final float ZOOM_STEP = 0.1f;
	private boolean positionSaved;
	private SvgPreviewPanel canvas;
	private Point savedPosition;
	private JPanel canvasPanel = new JPanel();
	private AbstractDiagram model;
	private float zoom;
	public static final float MIN_ZOOM = 0.01f;

	public boolean isFit() {
		return fit;
	}

	public void clearPositionSaved() {
		positionSaved = false;
	}

	public void enableFit() {
		fit = true;
		if (fit) {
		}
	}

	public void notifyChanged() {

	}

	public void setPanning(boolean panning) {
		this.panning = panning;
		if (this.panning) {
			scrollPane.getViewport().setCursor(
					new Cursor(Cursor.MOVE_CURSOR));
		} else {
			scrollPane.getViewport().setCursor(
					new Cursor(Cursor.DEFAULT_CURSOR));
		}
	}

	public void zoomIn() {
		// Zooming in or out stops panning and leaves fit mode.
		setPanning(false);
		fit = false;
		setZoom(zoom + ZOOM_STEP);
	}

	public boolean isPositionSaved() {
		return positionSaved;
	}

	public void setModel(AbstractDiagram model) {
		this.model = model;
		if (isVisible()) {
			// Only a visible panel refreshes at once; a hidden one just stores the model.
			refresh();
		}
	}

	private void refresh() {
		try {
			AbstractDiagram diagram = model;
			if (diagram != null) {
				diagram.invalidateView();
				// The view is invalidated before its stream is opened, so the canvas gets the
				// current rendering.
				canvas.saveStream(diagram.openInputStream());


				if (fit) {
					enableFit();
				} else {
					setZoom(zoom);
				}
			}
		} catch (Exception e) {
			// Any failure during refresh is logged at debug level and not rethrown.
			Log.logStackTraceDebug(e);
		}
	}

	public void beginPan() {
		savedPosition = scrollPane.getViewport().getViewPosition();
		positionSaved = true;
	}

	public void endPan() {
		positionSaved = false;
	}

	private void layoutHook() {

	}

	public boolean canZoomIn() {
		return zoom < MAX_ZOOM;
	}

	private void initLayout() {
		canvasPanel.setBackground(Color.white);
		// A null layout keeps the canvas at its absolute position (0, 0) inside the white panel.
		canvasPanel.setLayout(null);
		canvasPanel.add(canvas);
		canvas.setLocation(0, 0);

		scrollPane.getViewport().add(canvasPanel);
		setLayout(new BorderLayout());
		add(scrollPane, BorderLayout.CENTER);
	}

	public void panTo(int x, int y) {
		Dimension s0 = canvasPanel.getPreferredSize();
		// Needs beginPan first, because savedPosition stays null until then.
		int x0 = savedPosition.x - x;
		int y0 = savedPosition.y - y;
		Rectangle bounds = scrollPane.getViewport().getBounds();
		Dimension canvasSize = canvasPanel.getPreferredSize();
		// Each axis is clamped so the view stays inside the canvas, and an axis on which the
		// canvas fits in the viewport is pinned to 0. Example: saved x 100 and x 30 give 70, which
		// a 400-wide viewport over a 450-wide canvas cuts to 50.
		if (x0 < 0) {
			x0 = 0;
		}
		if (s0.width > bounds.width) {
			if (x0 + bounds.width > canvasSize.width) {
				x0 = canvasSize.width - bounds.width;
			}
		} else {
			x0 = 0;
		}
		if (y0 < 0) {
			y0 = 0;
		}
		if (s0.height > bounds.height) {
			if (y0 + bounds.height > canvasSize.height) {
				y0 = canvasSize.height - bounds.height;
			}
		} else {
			y0 = 0;
		}
		scrollPane.getViewport().setViewPosition(new Point(x0, y0));
	}

	public boolean isPanning() {
		return panning;
	}

	public boolean canZoomOut() {
		return zoom > MIN_ZOOM;
	}

	public void zoomActual() {
		fit = false;
		setZoom(1);
	}

	public double getZoom() {
		return zoom;
	}

	public ZoomPanel() {
		canvas = new SvgPreviewPanel();
		model = null;
		panning = false;
		positionSaved = false;
		zoom = 1.0f;
		initLayout();
		scrollPane.getViewport().addMouseListener(new CanvasMouseListener(this));
		scrollPane.getViewport().addMouseMotionListener(new DragMotionListener(this));
		scrollPane.getViewport().addComponentListener(new ResizeListener11(this));
	}

	public void updateCanvas() {
		canvas.dispose();
	}

	public void setZoom(float zoom) {
		// Example: zoomIn at 1.95 asks for 2.05, which is stored as 2.0.
		if (zoom < MIN_ZOOM) {
			zoom = MIN_ZOOM;
		} else {
			if (MAX_ZOOM < zoom) {
				zoom = MAX_ZOOM;
			}
		}
		this.zoom = zoom;
	}

	public void zoomOut() {
		setPanning(false);
		fit = false;
		setZoom(zoom - ZOOM_STEP);
	}
}
