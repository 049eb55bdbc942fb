/*
 * Lets the diagram canvas be dragged or copied out as a picture: the handler is its own
 * Transferable, holding one image that createTransferable paints from the canvas and
 * getTransferData hands out for the image flavor. On the import side it accepts only plain labels
 * offered an image. The image field is shared state that each export replaces.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.TransferHandler;

/**
 * This class represents the necessary support to move/copy selected objects to an external image component.
 * The selected objects are rendered into an image that can be imported by a label.
 */
public class ImageTransferHandler extends TransferHandler implements Transferable {
	// Keeps track of transferable images.
	private Image image;

	// The data flavors (only images are supported)
	private static final DataFlavor flavors[] = {DataFlavor.imageFlavor};

	/**
	 * Check to see if drag operation can import.
	 */
	public boolean canImport(JComponent c, DataFlavor transferFlavors[]) {
		// Only import into labels that are not buttons
		if (!(c instanceof JLabel) || c instanceof AbstractButton) {
			return false;
		}
		// True as soon as any offered flavor equals the image flavor; an empty array falls through
		// to false.
		for (DataFlavor DataFlavor : transferFlavors) {
			if (DataFlavor.equals(flavors[0])) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Return the kind of operations possible.
	 */
	public int getSourceActions(JComponent c) {
		// Only COPY is offered as a source action, so a move is never negotiated.
		return COPY;
	}

	/**
	 * Create a Transferable to use as the source for a data transfer.
	 */
	public Transferable createTransferable(JComponent c) {
		// Clean up
		image = null;

		// Any other component, an empty item list or an exception while painting returns null,
		// which leaves Swing nothing to export.
		if (c instanceof DiagramCanvas) {
			try {
				DiagramCanvas canvas = (DiagramCanvas) c;
				ShapeLayout controller = canvas.getToolController();
				Vector model = controller.getItems();
				if (model.size() <= 0)
					return null;
				// The image is exactly the size of the selection bounds and is filled with the
				// canvas background before any item is drawn.
				Rectangle bounds = canvas.getSelectionBounds();
				int x = bounds.x;
				int y = bounds.y;
				int width = bounds.width;
				int height = bounds.height;

				image = canvas.createImage(width, height);
				Graphics2D graphics = (Graphics2D) image.getGraphics();
				if (canvas.isAntialiasing())
					graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
				if (canvas.isTextAntialiasing())
					graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
				graphics.setColor(canvas.getBackground());
				graphics.fillRect(0, 0, width, height);

				// paintItems runs between updateSelectionState(false) and
				// updateSelectionState(true), so the controller's selection state is switched back
				// once painting is done.
				controller.updateSelectionState(false);
				canvas.paintItems(graphics);
				controller.updateSelectionState(true);

				// Runs after the items, so whatever renderImage draws lies on top of them.
				LicenseManager2.getInstance().renderImage(graphics, width, height);

				// Returning the handler itself means the clipboard or drop target reads the image
				// back through getTransferData.
				return this;
			} catch (Exception ex) {
				Log.logStackTraceDebug(ex);
			}
		}
		return null;
	}

	/**
	 * Paints the element at its own offset with a clip two pixels larger on every side and its
	 * selection flag cleared, then restored; a visible label sitting directly on the diagram is
	 * painted at its own place; then connected elements are painted back to front, each followed
	 * by the input and output links of any DiagramShape among them. Every translate is undone, so
	 * g ends at its starting origin.
	 */
	private void paintTree(DiagramElement3 element, Graphics2D g) {
		int eX = element.getX();
		int eY = element.getY();
		g.translate(eX, eY);
		{
			Shape clip = g.getClip();
			g.setClip(-2, -2, element.getWidth() + 4, element.getHeight() + 4);
			boolean ss = element.isSelected();
			element.setSelected(false);
			element.paint(g);
			element.setSelected(ss);
			g.setClip(clip);
			clip = null;
		}
		g.translate(-eX, -eY);
		if (element.getLabelView() != null && element.getLabelView().getParent() == element.getDiagram() && element.getLabelView().isVisible()) {
			AnchoredLabel l = element.getLabelView();
			g.translate(l.getX(), l.getY());
			Shape clip = g.getClip();
			g.setClip(0, 0, l.getWidth(), l.getHeight());
			l.paint(g);
			g.setClip(clip);
			clip = null;
			g.translate(-l.getX(), -l.getY());

		}

		if (element.getConnections().size() > 0) {
			Vector connections = element.getConnections();
			DiagramElement3[] cEls = new DiagramElement3[connections.size()];
			connections.toArray(cEls);
			sortByLayer(cEls);
			for (int xx = cEls.length - 1; xx >= 0; xx--) {
				paintTree(cEls[xx], g);
				if (cEls[xx] instanceof DiagramShape) {
					DiagramShape shape = (DiagramShape) cEls[xx];
					for (Iterator iter = shape.getInputLinks().iterator(); iter.hasNext();)
						paintTree((DiagramElement3) iter.next(), g);
					for (Iterator iter = shape.getOutputLinks().iterator(); iter.hasNext();)
						paintTree((DiagramElement3) iter.next(), g);
				}
			}
		}
	}

	/**
	 * Returns true if flavor is a data flavor that this class accepts, or can understand (for accepting objects).
	 */
	public boolean isDataFlavorSupported(DataFlavor f) {
		return f.equals(flavors[0]);
	}

	/**
	 * Overridden from TransferHandler. Flushes the exported image; the image itself stays, because
	 * the clipboard asks this handler for it later.
	 */
	protected void exportDone(JComponent c, Transferable t, int i) {
		super.exportDone(c, t, i);
		if (image != null)
			image.flush();
	}

	/**
	 * Sorts in place by JLayeredPane position in the first element's diagram, smallest first.
	 * Example with positions 2, 0, 1: the first pass moves position 2 to the end giving 1, 0, 2,
	 * the second gives 0, 1, 2. paintTree walks from the end, so position 0, the frontmost, is
	 * painted last.
	 */
	private void sortByLayer(DiagramElement3[] connected) {
		if (connected == null || connected.length <= 0)
			return;
		JLayeredPane diagram = connected[0].getDiagram();
		DiagramElement3 temp;
		for (int intSeed = connected.length - 1; intSeed > 0; intSeed--) {
			for (int xx = intSeed; xx >= 0; xx--) {
				if (diagram.getPosition(connected[intSeed]) < diagram.getPosition(connected[xx])) {
					temp = connected[intSeed];
					connected[intSeed] = connected[xx];
					connected[xx] = temp;
				}
			}
		}
		diagram = null;
		temp = null;
	}

	// ************* Transferable implementation

	/**
	 * Returns an object which represents the data to be transferred. flavor must be one of the DataFlavors returned from getTransferDataFlavors, otherwise null is returned.
	 */
	public Object getTransferData(DataFlavor flavor) {
		// Any other flavor gives null here rather than an UnsupportedFlavorException.
		if (isDataFlavorSupported(flavor))
			return image;
		return null;
	}

	/**
	 * Return an array of data flavor that can be used to access this transfer object.
	 */
	public DataFlavor[] getTransferDataFlavors() {
		// Hands out the static array itself.
		return flavors;
	}
}
