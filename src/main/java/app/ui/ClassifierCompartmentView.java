/*
 * Paints a classifier's operation signatures into a specification section, and lets the user
 * resize that section by dragging its dividers. Its height, width, style and visibility flags are
 * stored on the attached SubsystemPresentation, not in this view. paint picks paintFull,
 * paintNormal or caption-only painting from the two visibility flags, then dispatches to one of
 * three style painters. Each painter records the zoomed bounds of every signature it draws in
 * itemBounds, which updateHoveredItem later hit-tests against mouse points. setModel must attach a
 * presentation first; until then painting, resizing and the style and visibility setters do
 * nothing.
 */
package app.ui;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;

/**
 * Keeps only transient mouse state (press point, resize flags, hovered operation) and the bounds
 * of the last paint. Every persistent layout value is read from and written to the presentation
 * through small accessors, each of which falls back to a default when no presentation is attached.
 */
public class ClassifierCompartmentView extends PopupComponent {

    /**
     * Icon settings used by the operations presentation.
     */
    private static final int iconWidth;
    private static final int iconHeight;
    static {
        // Read once when the class loads. Every painter and size computation derives its row
        // height from this icon. For example, a 20-pixel icon gives rows of 20*32/40 = 16 pixels
        // and a bottom padding of 20*3/60 = 1 pixel.
        Icon icon = Icons2.baseIcon;
        iconHeight = icon.getIconHeight();
        iconWidth = icon.getIconWidth();
    }

    /**
     * The presentation providing the feature data for this view.
     */
    private SubsystemPresentation modelElement;

    /**
     * The classifier model element.
     */
    ModelElement5 classifier;

    /**
     * The listener registered on the presentation.
     **/
    private ModelChangeListener19 modelListener;

    /**
     * <code>PropertyChangeListener</code> registered on the classifier.
     */
    PropertyChangeListener featureListener;

    /**
     * The <code>PropertyChangeListener</code> registered on the
     * classifier operations.
     */
    private PropertyChangeListener operationListener;

    /**
     * Last point where the mouse has been pressed or dragged on this view.
     */
    private Point lastPressPoint;

    /**
     * The operation currently under the mouse cursor.
     */
    private ModelElement5 hoveredItem;

    /**
     *  The bounds of all items that are currently visible on the panel.
     */
    private Hashtable itemBounds;
    /**
     * Zoomed rectangle of the hovered operation, copied from itemBounds. paint outlines it only
     * while the specification section is visible.
     */
    private Rectangle2D hoveredBounds;

    private static final double DEFAULT_WIDTH = 10;

    /**
     * Minimum height of the specification section, unzoomed pixel units.
     */
    private double minHeight = 20;

    /**
     * Minimum width of the specification section and the right and bottom
     * space kept free, unzoomed pixel units.
     */
    private double leftMargin = 20;
    /**
     * bottomMargin and rightMargin are the space that must remain, strictly more than the margin,
     * below and to the right of a dragged divider. leftMargin doubles as the minimum specification
     * width in resizeWidth.
     */
    private double bottomMargin = 20;
    private double rightMargin = 20;

    /**
     * Border width excluded while hit-testing points.
     */
    private int hitMargin;

    /**
     * Set by updateCursor when the mouse enters a divider handle, and at most one is true at a
     * time. handleDrag reads them to choose which dimension follows the mouse, and the matching
     * divider is painted blue while its flag is set.
     */
    private boolean heightResizeActive;
    private boolean widthResizeActive;

    /**
     * Names of the header sections.
     */
    private static final String SPECIFICATION_CAPTION = "Specification Elements";
    private static final String REALIZATION_CAPTION = "Realization Elements";

    /**
     * Paint the compartment, considering realization/specification sections configuration.
     * @param g The graphics used for painting the compartment.
     */
    public void paint(Graphics g) {

        // The table is emptied before anything else, even when no presentation is attached. Hover
        // hit-testing therefore sees only operations drawn in this pass; rows cut off for lack of
        // room cannot be hovered or double-clicked.
        if (null != itemBounds) {
            itemBounds.clear();
        }

        if (null == modelElement)
            return;

        Graphics2D g2D = (Graphics2D) g;
        
        boolean specElemVisible = isSpecificationVisible();
        boolean realElemVisible = isRealizationVisible();

        // Both sections visible gives dividers, captions and operations. Specification only gives
        // the horizontal divider, its caption and operations. Realization only gives just the
        // realization caption, and with neither flag set nothing is drawn.
        if (specElemVisible) {
            // Paint the two-by-two section view.
            if (realElemVisible)
                paintFull(g2D);

            else
                paintNormal(g2D);

            // Drawn after the painters have undone their zoom scaling, so the rectangle, already
            // stored in zoomed device pixels, lands exactly on its signature.
            if (null != hoveredBounds) {
                g2D.setPaint(getForeground());
                g2D.draw(hoveredBounds);
            }
        } else {
            // Paint realization section only.
            if (realElemVisible)
                paintRealizationWithZoom(g2D);
        }
    }

    private void drawSpecificationCaption(Graphics2D g) {

        // Called while the graphics is scaled by the zoom, so all values here are unzoomed. The
        // baseline sits one font height below the horizontal divider. The caption is centred in
        // the section: a 200-pixel section and a 120-pixel caption give x = 40. When truncation
        // yields null, no caption is drawn.
        FontMetrics fm = getFontMetrics(getFont());
        int baseline = (int) getSpecificationHeight() + fm.getHeight();

        double sectionWidth = getContentWidth();
        String fittedCaption = TextUtils.truncateToWidth(fm, SPECIFICATION_CAPTION,
                sectionWidth);
        if (null != fittedCaption) {
            int x = (int) ((sectionWidth - SwingUtilities.computeStringWidth(fm, fittedCaption)) / 2.0);
            g.setPaint(modelElement.getConnectionHelper().getColor());
            g.drawString(fittedCaption, x, baseline);
        }
    }


    /**
     * With both sections visible, the width is the stored specification width. With specification
     * only, it is the whole view width in unzoomed units, for example 300 device pixels at zoom
     * 1.5 gives 200. In every other case it is 0, which makes drawRealizationCaption centre across
     * the whole view.
     */
    private double getContentWidth() {

        double width = 0;
        if (null != modelElement) {
            boolean specElemVisible = isSpecificationVisible();
            boolean realElemVisible = isRealizationVisible();

            if (specElemVisible)
                if (realElemVisible)
                    width = modelElement.getSpecificationElemWidth();
                else
                    width = getSize().getWidth() / getZoom();
        }
        return width;
    }

    private void resizeHeight(double newHeight) {
        if (null == modelElement)
            return;

        // Each guard returns without changing anything. A rejected drag position leaves the height
        // where it was rather than clamping it to the nearest allowed value.
        double oldHeight = getSpecificationHeight();
        if (oldHeight == newHeight)
            return;

        if (newHeight < getMinHeight())
            return;

        // View height in unzoomed units. With a 200-pixel view at zoom 1 and a bottomMargin of 20,
        // a height of 180 leaves 0 and is rejected, while 179 is applied.
        double bottom = getSize().getHeight() / getZoom();
        if (0 >= (bottom - newHeight - getBottomMargin()))
            return;

        boolean apply = true;
        // In fit-to-contents mode the section may not shrink below the height computed for all
        // operations in the current style. The check is skipped when no size can be computed.
        if (isFitToContents()) {
            Dimension sizeDelta = computeCompartmentSize();
            if (null != sizeDelta && newHeight < sizeDelta.getHeight())
                apply = false;
        }

        if (apply) {
            // applyHeight stores the value as an int through the presentation, and repaint redraws
            // with it.
            applyHeight(newHeight);
            repaint();
        }
    }

    private void resizeWidth(double newWidth) {

        if (null == modelElement)
            return;

        // leftMargin acts as the minimum width of the specification section.
        if (newWidth < getLeftMargin())
            return;

        double oldWidth = getContentWidth();
        if (oldWidth == newWidth)
            return;

        // Despite its name, this is the view width in unzoomed units. The divider must leave more
        // than rightMargin to its right, mirroring the height check in resizeHeight.
        double bottom = getSize().getWidth() / getZoom();
        if (0 >= (bottom - newWidth - getRightMargin()))
            return;

        boolean apply = true;
        if (isFitToContents()) {
            Dimension sizeDelta = computeCompartmentSize();
            if (null != sizeDelta && newWidth < sizeDelta.getWidth())
                apply = false;
        }

        if (apply) {
            applyWidth(newWidth);
            repaint();
        }
    }

    /**
     * Styles 1 and 2 have their own sizing, and every other value, including the default 0, uses
     * the icon layout. paintOperations, by contrast, draws nothing for styles other than 0, 1 and
     * 2. The result is null when there is no classifier or no operation iterator.
     */
    private Dimension computeCompartmentSize() {

        Dimension result = null;

        int style = getCompartmentStyle();

        if (1 == style)
            result = computeOperationsSizeStyle1();

        else if (2 == style)
            result = computeOperationsSizeStyle2();

        else
            result = computeOperationsSize();

        return result;
    }

    /**
     * Compute the size of all rendered signatures in the corresponding section.
     *
     * @return The size of the smallest rectangle that contains all operations,
     *         unzoomed pixel units.
     */
    private Dimension computeOperationsSize() {
        // Width is 2 + iconWidth + 2 plus the widest signature; height is 4, plus one row per
        // non-null signature, plus iconHeight*3/60. With a 16x20 icon and signatures 80 and 100
        // pixels wide, the result is 120 wide and 4+16+16+1 = 37 high, in unzoomed pixels.
        Dimension result = null;

        if (null == classifier)
            return result;

        Iterator operations = classifier.childIterator("Operation");
        if (null != operations) {
            int maxWidth = 0;
            int totalHeight = 0;

            FontMetrics fontMetrics = getFontMetrics(getFont());
            int leftMargin = 2;
            int topMargin = 4;

            int benchmarkWidth = leftMargin + iconWidth + 2;

            totalHeight += topMargin;

            // Integer arithmetic, with the same row height the painters use, so the computed size
            // matches the drawn layout row for row.
            int offsetHeight = iconHeight * 32 / 40;

            while (operations.hasNext()) {
                String sig = describeOperation((ModelElement5) operations.next(), 2);
                if (null != sig) {
                    int width = SwingUtilities.computeStringWidth(fontMetrics, sig);
                    maxWidth = Math.max(maxWidth, benchmarkWidth + width);
                    totalHeight += offsetHeight;
                }
            }

            totalHeight += iconHeight * 3 / 60;

            result = new Dimension(maxWidth, totalHeight);
        }

        return result;
    }

    /**
     * Sizes the style-1 layout: no icon, a 4-pixel left offset, and signatures that include the
     * visibility prefix from describeOperation type 1.
     */
    private Dimension computeOperationsSizeStyle1() {
        Dimension result = null;

        if (null == classifier)
            return result;

        Iterator operations = classifier.childIterator("Operation");
        if (null != operations) {
            int maxWidth = 0;
            int totalHeight = 0;

            FontMetrics fontMetrics = getFontMetrics(getFont());
            int leftMargin = 4;
            int topMargin = 4;

            int benchmarkWidth = leftMargin;
            totalHeight += topMargin;

            int offsetHeight = iconHeight * 32 / 40;

            while (operations.hasNext()) {
                String sig = describeOperation((ModelElement5) operations.next(), 1);
                if (null != sig) {
                    int width = SwingUtilities.computeStringWidth(fontMetrics, sig);
                    maxWidth = Math.max(maxWidth, benchmarkWidth + width);
                    totalHeight += offsetHeight;
                }
            }

            totalHeight += iconHeight * 3 / 60;

            result = new Dimension(maxWidth, totalHeight);
        }

        return result;
    }

    /**
     * Same layout as style 1, but signatures are built without the visibility prefix, matching
     * paintOperationsPlain.
     */
    private Dimension computeOperationsSizeStyle2() {
        Dimension result = null;

        if (null == classifier)
            return result;

        Iterator operations = classifier.childIterator("Operation");
        if (null != operations) {
            int maxWidth = 0;
            int totalHeight = 0;

            FontMetrics fontMetrics = getFontMetrics(getFont());
            int leftMargin = 4;
            int topMargin = 4;

            int benchmarkWidth = leftMargin;
            totalHeight += topMargin;

            int offsetHeight = iconHeight * 32 / 40;

            while (operations.hasNext()) {
                String sig = describeOperation((ModelElement5) operations.next(), 2);
                if (null != sig) {
                    int width = SwingUtilities.computeStringWidth(fontMetrics, sig);
                    maxWidth = Math.max(maxWidth, benchmarkWidth + width);
                    totalHeight += offsetHeight;
                }
            }

            totalHeight += iconHeight * 3 / 60;

            result = new Dimension(maxWidth, totalHeight);
        }

        return result;
    }

    /**
     * Paint the operation signatures in the style chosen for this compartment.
     *
     * @param g The graphics used to paint the signatures.
     */
    private void paintOperations(Graphics2D g) {

        // 2 draws plain signatures, 0 draws icons with signatures, and 1 draws signatures with a
        // visibility symbol. Any other value draws nothing and records no bounds, so no operation
        // can be hovered.
        int style = getCompartmentStyle();

        if (2 == style)
            paintOperationsPlain(g);

        else if (0 == style)
            paintOperationsWithIcons(g);

        else if (1 == style)
            paintOperationsPlainVisibility(g);
    }

    /**
     * Paint the operation signatures preceded by their visibility icons.
     *
     * @param g The graphics used to paint the signatures.
     */
    private void paintOperationsWithIcons(Graphics2D g) {

        if (null == classifier)
            return;

        Iterator operations = classifier.childIterator("Operation");
        if (null != operations) {

            // Set the graphics paint to the corresponding color.
            g.setPaint(modelElement.getConnectionHelper().getColor());

            // Get metric informations used to fit and conditionally draw text lines.
            FontMetrics fontMetrics = getFontMetrics(getFont());
            int fontHeight = fontMetrics.getHeight();
            int fontDescent = fontMetrics.getDescent();

            int leftMargin = 2; // The horizontal offset of each line.
            int topMargin = 4; // The vertical offset of the first line.
            // The text starts after the icon plus a 2-pixel gap, so the width left for the
            // signature is the content width minus that offset.
            int textLeftMargin = leftMargin + iconWidth + 2; // The text horizontal offset.
            double contentWidth = getContentWidth();
            double sectionWidth = contentWidth - textLeftMargin;
            double sectionHeight = getSpecificationHeight();

            int offsetHeight = iconHeight * 32 / 40;

            // Draw each operation until space runs out.
            int y = topMargin;
            boolean lastDrawn = false;

            while (!lastDrawn && operations.hasNext()) {
                // Compute bounds information.
                double x = leftMargin;
                double btop = y;
                double bheight = fontHeight;
                double bwidth = 0; // The width of the drawn text.

                // A row is drawn only when its last pixel row lies above the section height. The
                // first row that does not fit ends the loop, leaving later operations undrawn and
                // unrecorded. With a top of 4, 16-pixel rows and a height of 40, the rows start at
                // 4 and 19, and the third row, ending at 49, stops the loop.
                int btBottom = y + offsetHeight - 1;
                if (btBottom < sectionHeight) {
                    ModelElement5 operation = (ModelElement5) operations.next();

                    String visibility = operation.getStringValue("visibility");
                    ImageIcon icon = getVisibilityIcon(visibility);
                    // When the icon is wider than the section, nothing is drawn, bwidth stays 0
                    // and y does not advance, so the next operation is tried at the same position.
                    boolean iconDrawable = (null != icon && icon.getIconWidth() + leftMargin <= contentWidth);

                    if (iconDrawable) {
                        icon.paintIcon(this, g, leftMargin, y);

                        String sig = describeOperation(operation, 2);

                        if (null != sig) {
                            String fittedSig = TextUtils.truncateToWidth(fontMetrics, sig, sectionWidth);
                            if (null != fittedSig) {
                                // Paint final string.
                                bwidth = icon.getIconWidth() + 2 + SwingUtilities.computeStringWidth(fontMetrics, fittedSig);
                                // Centres the text vertically in the row. With y 4, a row of 16,
                                // font height 14 and descent 3, the baseline is 4 + 15 - 3 = 16.
                                g.drawString(fittedSig, textLeftMargin, y + (offsetHeight + fontHeight) / 2 - fontDescent);
                            } else
                                bwidth = icon.getIconWidth();
                        } else
                            bwidth = icon.getIconWidth();

                        // The next row starts on this row's last pixel, so rows advance by
                        // offsetHeight - 1.
                        y = btBottom;
                    }

                    if (bwidth != 0) {
                        if (null == itemBounds)
                            itemBounds = new Hashtable();

                        double zoom = getZoom();

                        // Bounds are multiplied by the zoom because updateHoveredItem compares
                        // them with raw mouse points. Their height is the font height, not the row
                        // height. The operation itself is the key, so an operation appears in the
                        // table at most once.
                        itemBounds.put(
                                operation,
                                new Rectangle2D.Double(
                                        x * zoom,
                                        btop * zoom,
                                        bwidth * zoom,
                                        bheight * zoom
                                )
                        );
                    }
                } else // Break the loop.
                    lastDrawn = true;
            }
        }
    }

    /**
     * Paint the operation signatures with visibility prefixes.
     *
     * @param g The graphics used to paint the signatures.
     */
    private void paintOperationsPlainVisibility(Graphics2D g) {

        if (null == classifier)
            return;

        Iterator operations = classifier.childIterator("Operation");
        if (null != operations) {

            // Set the graphics paint to the corresponding color.
            g.setPaint(modelElement.getConnectionHelper().getColor());

            // Get metric informations used to fit and conditionally draw text lines.
            FontMetrics fontMetrics = getFontMetrics(getFont());
            int fontHeight = fontMetrics.getHeight();
            int fontDescent = fontMetrics.getDescent();

            int leftMargin = 4; // The horizontal offset of each line.
            int topMargin = 4; // The vertical offset of the first line.
            // No icon in this style, so only the 4-pixel left offset is taken from the available
            // width.
            double sectionWidth = getContentWidth() - leftMargin;
            double sectionHeight = getSpecificationHeight();

            int offsetHeight = iconHeight * 32 / 40;

            // Draw each operation until space runs out.
            int y = topMargin;
            boolean lastDrawn = false;

            while (!lastDrawn && operations.hasNext()) {
                // Compute bounds information.
                double x = leftMargin;
                double btop = y;
                double bheight = fontHeight;
                double bwidth = 0; // The width of the drawn text.

                int btBottom = y + offsetHeight - 1;
                if (btBottom < sectionHeight) {
                    ModelElement5 operation = (ModelElement5) operations.next();

                    String sig = describeOperation(operation, 1);

                    if (null != sig) {
                        String fittedSig = TextUtils.truncateToWidth(fontMetrics, sig, sectionWidth);
                        if (null != fittedSig) {
                            // Paint final string.
                            bwidth = SwingUtilities.computeStringWidth(fontMetrics, fittedSig);
                            g.drawString(fittedSig, leftMargin, y + (offsetHeight + fontHeight) / 2 - fontDescent);
                        }

                        // y advances for every non-null signature, even when truncation left
                        // nothing to draw. Such a row takes space but records no bounds.
                        y = btBottom;
                    }

                    if (bwidth != 0) {
                        if (null == itemBounds)
                            itemBounds = new Hashtable();

                        double zoom = getZoom();

                        itemBounds.put(
                                operation,
                                new Rectangle2D.Double(
                                        x * zoom,
                                        btop * zoom,
                                        bwidth * zoom,
                                        bheight * zoom
                                )
                        );
                    }
                } else // Break the loop.
                    lastDrawn = true;
            }
        }
    }

    /**
     * The mouse point is in device pixels, and the handle area is built in zoomed coordinates, so
     * no conversion is needed.
     */
    private boolean isOverBottomHandle(MouseEvent mouseEvent) {

        Point position = mouseEvent.getPoint();
        return getBottomHandleArea().contains(position);
    }

    private boolean isOverRightHandle(MouseEvent mouseEvent) {

        Point position = mouseEvent.getPoint();
        return getRightHandleArea().contains(position);
    }

    /**
     * Same row layout, height cut-off and bounds recording as paintOperationsPlainVisibility, but
     * the signatures carry no visibility symbol.
     */
    private void paintOperationsPlain(Graphics2D g) {

        if (null == classifier)
            return;

        Iterator operations = classifier.childIterator("Operation");
        if (null != operations) {

            // Set the graphics paint to the corresponding color.
            g.setPaint(modelElement.getConnectionHelper().getColor());

            // Get metric informations used to fit and conditionally draw text lines.
            FontMetrics fontMetrics = getFontMetrics(getFont());
            int fontHeight = fontMetrics.getHeight();
            int fontDescent = fontMetrics.getDescent();

            int leftMargin = 4; // The horizontal offset of each line.
            int topMargin = 4; // The vertical offset of the first line.
            double sectionWidth = getContentWidth() - leftMargin;
            double sectionHeight = getSpecificationHeight();

            int offsetHeight = iconHeight * 32 / 40;

            // Draw each operation until space runs out.
            int y = topMargin;
            boolean lastDrawn = false;

            while (!lastDrawn && operations.hasNext()) {

                // Compute bounds information.
                double x = leftMargin;
                double bTop = y;
                double bHeight = fontHeight;
                double bWidth = 0; // The width of the drawn text.

                int btBottom = y + offsetHeight - 1;
                if (btBottom < sectionHeight) {
                    ModelElement5 operation = (ModelElement5) operations.next();

                    String sig = describeOperation(operation, 2);
                    if (null != sig) {
                        String fittedSig = TextUtils.truncateToWidth(fontMetrics, sig, sectionWidth);
                        if (null != fittedSig) {
                            // Paint final string.
                            g.drawString(fittedSig, leftMargin, y + (offsetHeight + fontHeight) / 2 - fontDescent);
                            bWidth = SwingUtilities.computeStringWidth(fontMetrics, fittedSig);
                        }
                        y = btBottom;
                    }

                    if (bWidth != 0) {
                        double zoom = getZoom();
                        if (null == itemBounds)
                            itemBounds = new Hashtable();
                        itemBounds.put(
                                operation,
                                new Rectangle2D.Double(x * zoom, bTop * zoom, bWidth * zoom, bHeight * zoom)
                        );
                    }
                } else // Break the loop.
                    lastDrawn = true;
            }
        }
    }

    /**
     * Describe the specified operation.
     *
     * @param operation The operation that must be described.
     * @param featureType 1 prefixes the signature with the visibility symbol.
     * @return The signature of the operation.
     */
    private static String describeOperation(ModelElement5 operation, int featureType) {

        // Builds name(p1 : T1, p2 : T2) : R, leaving out any ": type" part that resolveText
        // returns as null. With type 1, private, protected and public add -, # and +; other values
        // add nothing. For example, a public add with parameter a of type int returning int
        // becomes "+add(a : int) : int". A null operation gives null.
        String result = null;
        if (null != operation) {

            StringBuffer sb = new StringBuffer();
            if (featureType == 1) {
                String visibility = operation.getStringValue("visibility");
                if ("private".equals(visibility))
                    sb.append("-");
                else if ("protected".equals(visibility))
                    sb.append("#");
                else if ("public".equals(visibility))
                    sb.append("+");
            }

            sb.append(operation.getName());
            sb.append("(");
            Iterator params = operation.childIterator("Parameter");
            // The first parameter is appended outside the loop so that ", " appears only between
            // parameters.
            if (null != params && params.hasNext()) {
                ModelElement5 p = (ModelElement5) params.next();
                sb.append(p.getName());
                String pt = TextUtils.resolveText(p, "type", null);
                if (null != pt) {
                    sb.append(" : ");
                    sb.append(pt);
                }

                while (params.hasNext()) {
                    sb.append(", ");
                    p = (ModelElement5) params.next();
                    sb.append(p.getName());
                    pt = TextUtils.resolveText(p, "type", null);
                    if (null != pt) {
                        sb.append(" : ");
                        sb.append(pt);
                    }
                }
            }
            sb.append(")");

            String rt = TextUtils.resolveText(operation, "returnType", null);
            if (null != rt) {
                sb.append(" : ");
                sb.append(rt);
            }

            result = sb.toString();
        }

        return result;
    }

    /**
     * Any visibility other than the three known ones, including null, falls back to
     * Icons2.defaultIcon.
     */
    private static ImageIcon getVisibilityIcon(String visibility) {

        ImageIcon result = null;

        if (null != visibility) {
            if ("private".equals(visibility))
                result = Icons2.privateIcon;

            else if ("protected".equals(visibility))
                result = Icons2.protectedIcon;

            else if ("public".equals(visibility))
                result = Icons2.publicIcon;
        }

        if (null == result)
            result = Icons2.defaultIcon;

        return result;
    }

    /**
     * Set height for the operation area.
     *
     * @param height The height of the operation section,
     *               unzoomed pixel units.
     */
    public void applyHeight(double height) {
        // The int cast truncates fractions, so a dragged height of 45.8 is stored as 45. Without a
        // presentation, the call does nothing.
        if (null != modelElement)
            modelElement.setOperationAreaHeight((int) height);
    }

    /**
     * Truncates to int like applyHeight and is likewise ignored without a presentation.
     * resizeWidth is the only shown caller.
     */
    public void applyWidth(double width) {
        if (null != modelElement)
            modelElement.setSpecificationElemWidth((int) width);

    }

    /**
     * Indicates whether the specification caption is shown.
     *
     * @return false without presentation, otherwise the presentation flag
     */
    private boolean isSpecificationCaptionVisible() {

        boolean result = false;
        if (null != modelElement) {
            result = modelElement.getSpecificationCaptionVisible();
        }
        return result;
    }

    /**
     * Selects the painter and the sizing rule: 0 for icons, 1 for visibility symbols, 2 for plain
     * signatures.
     */
    public void setCompartmentStyle(int style) {
        if (null != modelElement) {
            modelElement.setVisibilityStyle(style);
        }
    }

    public int getCompartmentStyle() {

        // Without a presentation, the style reads as 0, the icon style.
        int result = 0;
        if (null != modelElement)
            result = modelElement.getVisibilityStyle();

        return result;
    }

    /**
     * Set true if the compartment should be kept large enough for its operations.
     *
     * @param fit true to fit the compartment to its operations
     */
    public void setFitToContents(boolean fit) {

        if (null != modelElement)
            modelElement.setFitToOperations(fit);
    }


    /**
     * Indicates if the compartment is kept large enough for its operations.
     * @return boolean
     */
    public boolean isFitToContents() {

        // Defaults to true without a presentation. The resize methods return before reaching this
        // check in that case anyway.
        boolean result = true;

        if (null != modelElement)
            result = modelElement.getFitToOperations();

        return result;
    }


    /**
     * Called after the mouse has been dragged above this view.
     *
     * @param evt Information about the mouse drag operation.
     */
    final void handleDrag(MouseEvent evt) {
        // The mouse position divided by the zoom becomes the new unzoomed size, so the divider
        // follows the pointer. For example, y 150 at zoom 1.5 requests a height of 100.
        if (null != lastPressPoint && null != modelElement) {
            if (widthResizeActive) {
                resizeWidth(evt.getPoint().getX() / getZoom());
            } else if (heightResizeActive) {
                resizeHeight(evt.getPoint().getY() / getZoom());
            }
        }
        // Stored on every drag event, so after the first event of any drag the null check passes.
        // Only clearPressPoint resets it.
        lastPressPoint = evt.getPoint();
    }

    /**
     * Height of the specification section, 0 if it is hidden.
     */
    private double getSpecificationHeight() {
        // Returns 0 when the specification section is hidden, which puts the bottom handle at the
        // top edge and makes every operation row fail the height test.
        double result = 0;
        if (null != modelElement) {
            if (isSpecificationVisible())
                result = modelElement.getOperationAreaHeight();
        }

        return result;
    }


    public double getMinHeight() {
        return minHeight;
    }

    public void setMinHeight(double value) {
        this.minHeight = value;
    }

    public double getLeftMargin() {
        return leftMargin;
    }

    public void setLeftMargin(double value) {
        this.leftMargin = value;
    }

    public double getBottomMargin() {
        return bottomMargin;
    }

    public void setBottomMargin(double value) {
        this.bottomMargin = value;
    }

    public double getRightMargin() {
        return rightMargin;
    }

    public void setRightMargin(double value) {
        this.rightMargin = value;
    }

    public void setHitMargin(int value) {
        this.hitMargin = value;
    }

    public int getHitMargin() {
        return hitMargin;
    }

    /**
     * Excludes a border of hitMargin pixels (10 by default) on every side. With a 100-pixel width
     * and a margin of 10, only x from 11 to 89 counts as inside.
     */
    public boolean contains(int x, int y) {
        double mrg = getHitMargin();

        return super.contains(x, y)
                && x > mrg && y > mrg
                && x < getWidth() - mrg && y < getHeight() - mrg;
    }

    private void setRealizationVisible(boolean visible) {
        if (null != modelElement)
            modelElement.setRealizationElementsVisible(visible);
    }

    private void setSpecificationVisible(boolean visible) {
        if (null != modelElement)
            modelElement.setSpecificationElements(visible);
    }

    private void setRealizationCaptionVisible(boolean visible) {
        if (null != modelElement)
            modelElement.setRealizationCaptionVisible(visible);
    }

    private void setSpecificationCaptionVisible(boolean visible) {
        if (null != modelElement)
            modelElement.setSpecificationCaptionVisible(visible);
    }

    private boolean isSpecificationVisible() {
        boolean result = false;
        if (null != modelElement)
            result = modelElement.getSpecificationElements();

        return result;

    }

    private boolean isRealizationCaptionVisible() {
        boolean result = false;
        if (null != modelElement)
            result = modelElement.getRealizationCaptionVisible();

        return result;
    }

    private boolean isRealizationVisible() {
        boolean result = false;
        if (null != modelElement)
            result = modelElement.getRealizationElementsVisible();
        return result;
    }

    /**
     * Default constructor of this compartment presentation.
     */
    public ClassifierCompartmentView() {
        // Builds the view with a null mouse handler passed on to the superclass.
        this(null);
    }

    /**
     * @param mouseHandler The mouse handler passed to the superclass.
     */
    public ClassifierCompartmentView(MouseHandler mouseHandler) {
        super(mouseHandler);

        leftMargin = 20;
        bottomMargin = 20;
        rightMargin = 20;

        // The listeners are created here but registered only by setModel, and per operation by
        // attachOperationListener.
        modelListener = new PresenterListener(this);

        featureListener = new ChildChangeListener(this);
        operationListener = new DiagramPropertyListener(this);

        hitMargin = 10;

        // The view installs its own mouse motion and mouse listeners, independent of the handler
        // passed in.
        addMouseMotionListener(new CanvasMouseMotionHandler(this));
        addMouseListener(new CanvasMouseAdapter2(this));
    }

    /**
     * Updates the resize state, the cursor and the hovered operation
     * after a mouse move.
     *
     * @param evt The mouse event.
     */
    final void updateCursor(MouseEvent evt) {
        // The bottom handle is checked before the right handle. The right handle exists only when
        // both sections are shown, since only then does the specification section have its own
        // width. Leaving every handle, or hiding the specification section, resets both flags and
        // the cursor.
        boolean refresh = false;
        
        boolean specElemVisible = isSpecificationVisible();
        boolean realElemVisible = isRealizationVisible();

        // Update cursor so that it tells when it's on height or width resize area.
        if (specElemVisible) {
            if (isOverBottomHandle(evt)) {
                if (!heightResizeActive) {
                    heightResizeActive = true;
                    widthResizeActive = false;
                    setCursor(Cursor.getPredefinedCursor(Cursor.S_RESIZE_CURSOR));
                    refresh = true;
                }
            } else {
                if (realElemVisible && isOverRightHandle(evt)) {
                    if (!widthResizeActive) {
                        widthResizeActive = true;
                        heightResizeActive = false;
                        setCursor(Cursor.getPredefinedCursor(Cursor.W_RESIZE_CURSOR));
                        refresh = true;
                    }
                } else {
                    if (widthResizeActive || heightResizeActive) {
                        setCursor(Cursor.getDefaultCursor());
                        widthResizeActive = false;
                        heightResizeActive = false;
                        refresh = true;
                    }
                }
            }
        } else {
            if (widthResizeActive || heightResizeActive) {
                setCursor(Cursor.getDefaultCursor());
                widthResizeActive = false;
                heightResizeActive = false;
                refresh = true;
            }
        }

        // The previous hovered operation is kept so that a repaint happens only when the hover
        // target or the resize state actually changes, not on every mouse move.
        ModelElement5 currentItem = hoveredItem;

        updateHoveredItem(evt);

        if (currentItem != hoveredItem)
            refresh = true;

        if (refresh)
            repaint();
    }


    private void updateHoveredItem(MouseEvent evt) {
        // Hover is cleared first, so a point outside every recorded rectangle leaves no hovered
        // operation. Where rectangles overlap, the first match in the Hashtable's enumeration
        // order wins.
        hoveredBounds = null;
        hoveredItem = null;
        if (null != itemBounds) {
            Point point = evt.getPoint();
            Enumeration enumeration = itemBounds.keys();

            getZoom();

            while (null == hoveredItem && enumeration.hasMoreElements()) {
                ModelElement5 operation = (ModelElement5) enumeration.nextElement();
                Rectangle2D bounds = (Rectangle2D) itemBounds.get(operation);
                if (bounds.contains(point)) {
                    hoveredItem = operation;
                    hoveredBounds = bounds;
                }
            }
        }
    }

    private void paintHorizontalDivider(Graphics2D g) {
        // Drawn before the graphics is scaled, so coordinates are multiplied by the zoom here. The
        // line spans the content width, which is the whole view in specification-only mode.
        double zoom = getZoom();

        double height = getSpecificationHeight();
        double width = getContentWidth();
        double y = height * zoom;

        Line2D.Double hrz = new Line2D.Double(0, y, (width - 1) * zoom, y);

        g.setPaint(heightResizeActive ? Color.blue : modelElement.getConnectionHelper().getColor());
        g.draw(hrz);
    }

    private void paintVerticalDivider(Graphics2D g) {

        double zoom = getZoom();
        double width = getContentWidth();
        // The height stays in device pixels because the graphics is not scaled yet, while the x
        // position is converted with the zoom.
        double height = getSize().getHeight();

        double x = width * zoom;

        Line2D.Double vrt = new Line2D.Double(x, 0, x, height - 1);

        g.setPaint(widthResizeActive ? Color.blue : modelElement.getConnectionHelper().getColor());
        g.draw(vrt);
    }


    private Rectangle2D getBottomHandleArea() {

        // A band 10 unzoomed pixels high, centred on the horizontal divider and as wide as the
        // section. A height of 100 at zoom 2 gives a band from y 190 that is 20 pixels high.
        double zoom = getZoom();

        double width = getContentWidth();
        double hX = 0;

        double height = getSpecificationHeight();
        double hY = (height - 5.0) * zoom;

        double hWidth = width * zoom;
        double hHeight = 10.0 * zoom;

        return new Rectangle2D.Double(hX, hY, hWidth, hHeight);
    }

    private Rectangle2D getRightHandleArea() {

        // A band 10 unzoomed pixels wide, centred on the vertical divider and covering the full
        // view height in device pixels.
        double width = getContentWidth();

        double zoom = getZoom();

        double hX = (width - 5.0) * zoom;
        double hY = 0;
        double hWidth = 10.0 * zoom;
        double hHeight = getSize().getHeight() - 1;

        return new Rectangle2D.Double(hX, hY, hWidth, hHeight);
    }

    private void drawRealizationCaption(Graphics2D g) {

        // The realization section is the view width in unzoomed units minus the specification
        // width, and the caption is centred inside it with its baseline one font height from the
        // top. When the content width is 0, as in realization-only mode, the caption centres
        // across the whole view.
        FontMetrics fontMetrics = getFontMetrics(getFont());

        double x = getSize().getWidth() / getZoom();

        double width = getContentWidth();
        double section = x - width;
        String fittedCaption = TextUtils.truncateToWidth(fontMetrics, REALIZATION_CAPTION, section);
        if (null != fittedCaption) {
            int captionX = (int) (width + (section - SwingUtilities.computeStringWidth(fontMetrics, fittedCaption)) / 2.0);
            int y = fontMetrics.getHeight();
            g.setPaint(modelElement.getConnectionHelper().getColor());
            g.drawString(fittedCaption, captionX, y);
        }
    }

    /**
     * Paint the view in the normal mode when only
     * the specification elements area is present.
     *
     * @param g2D A graphics object used for painting the view.
     */
    private void paintNormal(Graphics2D g2D) {

        // The divider draws in device pixels, so it comes before scaling. The captions and
        // operations draw in unzoomed units.
        paintHorizontalDivider(g2D);

        double zoom = getZoom();
        g2D.scale(zoom, zoom);

        paintSpecificationCaption(g2D);
        paintOperations(g2D);

        // Undoing the scale returns the graphics to device pixels, which the hover outline drawn
        // afterwards in paint relies on.
        g2D.scale(1 / zoom, 1 / zoom);
    }

    /**
     * Paint the view in the realization mode only.
     *
     * @param g2D A graphics object used for painting the view.
     */
    private void paintRealizationWithZoom(Graphics2D g2D) {

        // Only the caption is drawn in this mode. No operations are painted, so no bounds are
        // recorded.
        double zoom = getZoom();
        g2D.scale(zoom, zoom);

        if (isRealizationCaptionVisible()) {
            drawRealizationCaption(g2D);
        }

        g2D.scale(1 / zoom, 1 / zoom);
    }

    private void paintSpecificationCaption(Graphics2D g2D) {
        if (isSpecificationCaptionVisible()) {
            drawSpecificationCaption(g2D);
        }
    }

    private void paintRealizationSection(Graphics2D g2D) {
        if (isRealizationCaptionVisible()) {
            drawRealizationCaption(g2D);
        }
    }

    /**
     * Paint two-by-two sections configuration of the classifier
     * presentation.
     *
     * @param g2D A graphics object used for painting the classifier presentation.
     */
    private void paintFull(Graphics2D g2D) {

        // Both dividers draw in device pixels before scaling. The captions and operations follow
        // under the zoom scale, which is undone at the end.
        paintVerticalDivider(g2D);

        paintHorizontalDivider(g2D);

        double zoom = getZoom();
        g2D.scale(zoom, zoom);

        paintSpecificationCaption(g2D);

        paintRealizationSection(g2D);
         
        paintOperations(g2D);
        
        g2D.scale(1 / zoom, 1 / zoom);
    }

    public void setShape(ShapeElement shape) {
        setModel(shape);
    }

    public void setModel(ShapeElement newModelElement) {

        // A null shape detaches both listeners and drops the presentation and the classifier,
        // after which the view paints nothing.
        if (null == newModelElement) {
            if (null != modelElement) {
                modelElement.removeListener(modelListener);
                modelElement = null;
            }

            if (null != classifier) {
                classifier.removePropertyChangeListener(featureListener);
                classifier = null;
            }
        } else {
            // Setting the same presentation again is ignored, so its listeners are never
            // registered twice. A shape that is not a SubsystemPresentation is ignored as well,
            // leaving the previous model attached.
            if (!newModelElement.equals(modelElement)) {
                if (newModelElement instanceof SubsystemPresentation) {

                    if (null != modelElement)
                        modelElement.removeListener(modelListener);
                    if (null != classifier)
                        classifier.removePropertyChangeListener(featureListener);

                    modelElement = (SubsystemPresentation) newModelElement;
                    modelElement.addListener(modelListener);

                    // The classifier is taken from the presentation. Listeners on individual
                    // operations are added separately through attachOperationListener.
                    classifier = modelElement.getModelElement();
                    if (null != classifier)
                        classifier.addPropertyChangeListener(featureListener);
                }
            }
        }
    }

    final void onPropertyChanged(String propertyName) {
        if (null != propertyName) {
            // Visibility and caption changes only need a repaint. Style and fit changes alter the
            // needed size, so the section may first grow to fit its operations.
            if ("specificationElements".equals(propertyName) || "realizationElementsVisible".equals(propertyName)
                    || "realizationCaptionVisible".equals(propertyName) || "specificationCaptionVisible".equals(propertyName)) {
                repaint();
            } else if ("visibilityStyle".equals(propertyName) || "fitToOperations".equals(propertyName)) {
                if (isFitToContents())
                    fitSizeToContents();
                repaint();
            }
        }
    }

    final void fitSizeToContents() {

        // Only grows the section. Each dimension is resized only when it is smaller than the
        // computed size, for example a height of 30 against a needed 37 calls resizeHeight(37).
        // The resize guards can still reject the new size when the view leaves too little margin.
        Dimension sizeDelta = computeCompartmentSize();
        if (null != sizeDelta) {
            if (getSpecificationHeight() < sizeDelta.getHeight()) {
                resizeHeight(sizeDelta.getHeight());
            }

            if (getContentWidth() < sizeDelta.getWidth()) {
                resizeWidth(sizeDelta.getWidth());
            }
        }
    }

    final void handleDoubleClick(MouseEvent evt) {
        // Acts only on a left-button double click over a hovered operation. The configuration
        // dialog for that operation runs modally with the root window as parent, and the view
        // repaints when runModal returns 0.
        if (null != hoveredItem)
            if (SwingUtilities.isLeftMouseButton(evt) && 1 < evt.getClickCount()) {
                WindowFactory wf = WindowFactory.getInstance();
                ConfigurationDialogPanel dlg = wf.createElementModel(hoveredItem, null);
                if (null != dlg) {
                    int ok = wf.runModal(dlg, SwingUtilities.getRoot(this));
                    if (0 == ok)
                        repaint();
                }
            }
    }

    final void clearHover(MouseEvent evt) {
        // Resets both resize flags, the hover and the cursor. It repaints only if one of them was
        // set, so repeated exits cause no extra repaints.
        if (heightResizeActive || widthResizeActive || null != hoveredItem) {
            heightResizeActive = false;
            widthResizeActive = false;
            hoveredItem = null;
            hoveredBounds = null;
            setCursor(Cursor.getDefaultCursor());
            repaint();
        }
    }


    /**
     * Registers the operation listener on the given operation and refreshes the view.
     *
     * @param f2 The operation.
     */
    final void attachOperationListener(ModelElement5 f2) {
        f2.addPropertyChangeListener(operationListener);

        // A newly tracked operation may need more room, so the section is refitted before
        // repainting.
        if (isFitToContents())
            fitSizeToContents();

        repaint();
    }

    /**
     * Removes the operation listener from the given operation and refreshes the view.
     *
     * @param f2 The operation.
     */
    final void detachOperationListener(ModelElement5 f2) {
        f2.removePropertyChangeListener(operationListener);

        // fitSizeToContents only grows the section, so removing an operation never shrinks it.
        if (isFitToContents())
            fitSizeToContents();

        repaint();
    }

    /**
     * Saves the last press point when the left mouse button is pressed.
     *
     * @param evt An MouseEvent that contains coordinates where the mouse button has been pressed.
     */
    final void rememberPressPoint(MouseEvent evt) {
        // Only a left press is recorded, but handleDrag records the point itself on every drag
        // event.
        if (SwingUtilities.isLeftMouseButton(evt)) {
            lastPressPoint = evt.getPoint();
        }
    }

    /**
     * Removes the last press point.
     *
     * @param evt A mouseEvent object.
     */
    final void clearPressPoint(MouseEvent evt) {
        // After this, the next drag event only records its point and does not resize.
        lastPressPoint = null;
    }

}
