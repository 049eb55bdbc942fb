/*
 * Drag source for a diagram canvas that renders the current tool selection into an off-screen
 * image and offers it in the single image flavor. createTransferable sizes the image to the
 * selection bounds plus a 10-pixel margin. It sorts the selected elements by layer position and
 * paints each one with its label and connected elements. The handler returns itself as the
 * Transferable, so getTransferData hands back whichever image the latest createTransferable call
 * produced. Imports are accepted only onto JLabel targets that offer the image flavor.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.TransferHandler;

public class DiagramTransferHandler extends TransferHandler implements Transferable {
    /**
     * The one supported flavor; every flavor check compares against index 0.
     */
    private static final DataFlavor[] flavors = {DataFlavor.imageFlavor};
    /**
     * Holds the image built by the most recent createTransferable call, or null when that call
     * failed or did not apply.
     */
    private Image dragImage = null;

    /**
     * Paints one element, its label and its connected elements recursively, in the current
     * graphics coordinates.
     */
    private void paintTree(DiagramElement3 element, Graphics2D graphics2D) {
        int x = element.getX();
        int y = element.getY();
        // The element paints relative to its own origin, so the graphics are shifted to its
        // position and shifted back after painting.
        graphics2D.translate(x, y);
        boolean isSelected = element.isSelected();
        // Selection is switched off only while painting, so the drag image shows no selection
        // marks; the element's previous selection state is then restored.
        element.setSelected(false);
        element.paint(graphics2D);
        element.setSelected(isSelected);
        graphics2D.translate(x * -1, y * -1);
        // The label is painted only when it exists, sits directly on the element's diagram and is
        // visible.
        if (!(element.getLabelView() == null || element.getLabelView().getParent() != element.getDiagram() || !element.getLabelView().isVisible())) {
            AnchoredLabel labelView = element.getLabelView();
            graphics2D.translate(labelView.getX(), labelView.getY());
            labelView.paint(graphics2D);
            graphics2D.translate(labelView.getX() * -1, labelView.getY() * -1);
        }
        if (element.getConnections().size() > 0) {
            for (DiagramElement3 child : (Vector<DiagramElement3>) element.getConnections()) {
                paintTree(child, graphics2D);
                // For shape children, their input and output links are painted as well, each
                // through the same recursive routine.
                if (child instanceof DiagramShape) {
                    DiagramShape diagramShape = (DiagramShape) child;
                    Iterator it = diagramShape.getInputLinks().iterator();
                    while (it.hasNext()) {
                        paintTree((DiagramElement3) it.next(), graphics2D);
                    }
                    Iterator outputIterator = diagramShape.getOutputLinks().iterator();
                    while (outputIterator.hasNext()) {
                        paintTree((DiagramElement3) outputIterator.next(), graphics2D);
                    }
                }
            }
        }
    }

    public Transferable createTransferable(JComponent jComponent) {
        int i;
        // Cleared first so a failed or non-canvas call cannot hand out an image from an earlier
        // drag.
        this.dragImage = null;
        if (jComponent instanceof DiagramCanvas6) {
            try {
                DiagramCanvas6 diagramCanvas6 = (DiagramCanvas6) jComponent;
                // An empty selection produces no transfer at all.
                if (diagramCanvas6.getToolController().getItems().size() <= 0) {
                    return null;
                }
                // minX and minY are the bounds pulled out by 10 pixels. maxX and maxY are image
                // width and height, not coordinates. For example, left 50, top 30, right 150,
                // bottom 90 gives origin (40, 20) and a 120x80 image, leaving a 10-pixel margin on
                // every side.
                int minX = diagramCanvas6.getToolController().getLeft() - 10;
                int minY = diagramCanvas6.getToolController().getTop() - 10;
                int maxX = (diagramCanvas6.getToolController().getRight() - minX) + 10;
                int maxY = (diagramCanvas6.getToolController().getBottom() - minY) + 10;
                this.dragImage = diagramCanvas6.createImage(maxX, maxY);
                Graphics2D graphics = (Graphics2D) this.dragImage.getGraphics();
                // The drag image uses the same antialiasing settings as the canvas, so it looks
                // like what is on screen.
                if (diagramCanvas6.isAntialiasing()) {
                    graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                }
                if (diagramCanvas6.isTextAntialiasing()) {
                    graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
                }
                graphics.setColor(diagramCanvas6.getBackground());
                graphics.fillRect(0, 0, maxX, maxY);
                ElementRenderer.getInstance().paintElement(graphics, diagramCanvas6.getWidth(), diagramCanvas6.getHeight(), true);
                // Shifting by the negated origin maps canvas coordinates into the image. An
                // element at canvas x 50 lands at image x 10 in the example above.
                graphics.translate(minX * -1, minY * -1);
                Vector selectedItems = diagramCanvas6.getToolController().getItems();
                DiagramElement3[] elements = new DiagramElement3[selectedItems.size()];
                selectedItems.toArray(elements);
                sortByZOrder(elements);
                // After sorting, index 0 holds the lowest layer position, which is frontmost in a
                // JLayeredPane. Painting from the last index down to 0 therefore draws back to
                // front, so front elements end up on top.
                for (i = elements.length - 1; i >= 0; i--) {
                    paintTree(elements[i], graphics);
                }
                graphics.translate(minX, minY);
                return this;
            } catch (Exception e) {
                Log.logStackTraceDebug(e);
                return null;
            }
        }
        return null;
    }

    public boolean isDataFlavorSupported(DataFlavor dataFlavor) {
        return dataFlavor.equals(flavors[0]);
    }

    /**
     * Selection-style sort by ascending JLayeredPane position within the pane of the first
     * element. After each outer pass, the slot at the outer index holds the largest position among
     * slots 0 through that index. For example, positions [2, 0, 1] become [0, 1, 2].
     */
    private void sortByZOrder(DiagramElement3[] elements) {
        if (elements != null && elements.length > 0) {
            JLayeredPane jLayeredPane = elements[0].getDiagram();
            for (int length = elements.length - 1; length > 0; length--) {
                for (int i = length; i >= 0; i--) {
                    int position = jLayeredPane.getPosition(elements[length]);
                    int otherPosition = jLayeredPane.getPosition(elements[i]);
                    if (position < otherPosition) {
                        DiagramElement3 element = elements[length];
                        elements[length] = elements[i];
                        elements[i] = element;
                    }
                }
            }
        }
    }

    public DataFlavor[] getTransferDataFlavors() {
        return flavors;
    }

    public int getSourceActions(JComponent jComponent) {
        // Drags from this handler can only copy, never move.
        return TransferHandler.COPY;
    }

    public boolean canImport(JComponent jComponent, DataFlavor[] dataFlavorArr) {
        // Rejects every target that is not a JLabel before looking at the offered flavors.
        if (!(jComponent instanceof JLabel) || (jComponent instanceof AbstractButton)) {
            return false;
        }
        for (DataFlavor flavor : dataFlavorArr) {
            if (flavor.equals(flavors[0])) {
                return true;
            }
        }
        return false;
    }

    public Object getTransferData(DataFlavor dataFlavor) {
        if (isDataFlavorSupported(dataFlavor)) {
            // Returns the image from the latest createTransferable call, which may be null if that
            // call failed.
            return this.dragImage;
        }
        return null;
    }
}
