/*
 * Tree of rectangular cells for laying out a record-shaped graph node, where each cell stacks its
 * children left to right or top to bottom. Leaves take their size from measured label text.
 * preferredSize adds child sizes along the stacking axis and takes the largest across it,
 * layoutWithin spreads extra space evenly among children, and place assigns positions from an
 * origin, clipping each box to the root's bounds. allocateChildren must precede addChild, and
 * sizes must be set before placement, which reads them.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

class LayoutNode2 implements LayoutProvider {

    //visual bounds of the represented domain object
    private Rectangle bounds;

    //(desired) size of the represented domain object
    private Dimension size;

    //text of the node, textBounds is its desired bounding box
    private String text;
    private String convertedText;
    private Rectangle textBounds;

    //parent
    private LayoutNode2 parent;

    //children
    private LayoutNode2[] children;
    private int childCount;

    //arrangement of the children bounds, true => left to right, false => top to bottom
    private boolean horizontal;

    LayoutNode2() {
        this.size = new Dimension();
        this.bounds = new Rectangle();
        this.textBounds = null;
        this.children = null;
        this.childCount = 0;
        this.horizontal = false;
        this.convertedText = null;
        this.text = null;
        this.parent = null;
    }

    int getChildCount() {
        return children == null ? 0 : childCount;
    }

    void setParent(LayoutNode2 node) {
        this.parent = node;
    }

    String getText() {
        return text;
    }

    String getConvertedText() {
        return convertedText;
    }

    /**
     * Resets convertedText first, so a null argument leaves it null. Non-breaking spaces become
     * plain spaces, and the original string is reused when there are none. The text field itself
     * is set only by measureText.
     */
    void setText(String text) {

        // initialize components
        this.convertedText = null;

        // verify we got a text
        if (text == null) {
            return;
        }

        // new converted text
        boolean convert = false;
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; ++i) {
            if (chars[i] == '\u00a0') {
                chars[i] = ' ';
                convert = true;
            }
        }
        if (convert) {
            this.convertedText = new String(chars, 0, chars.length);
        } else {
            this.convertedText = text;
        }
    }

    Rectangle getTextBounds() {
        return textBounds;
    }

    void setHorizontal(boolean horizontal) {
        this.horizontal = horizontal;
    }

    boolean hasChildren() {
        // True only once an array has been allocated and at least one child added.
        return children == null || children.length == 0 || childCount == 0 ? false : true;
    }

    LayoutNode2 getChild(int index) {
        // Any index outside 0..childCount-1 gives null instead of throwing, including slots
        // allocated but not yet filled.
        return index < 0 || index >= childCount ? null : children[index];
    }

    void setSize(Dimension size) {
        // Copies the values, so later changes to the argument do not reach this node.
        this.size.setSize(size.width, size.height);
    }

    void setBounds(Rectangle bounds) {
        this.bounds.setBounds(bounds);
    }

    void setBounds(int x, int y, int w, int h) {
        this.bounds.setBounds(x, y, w, h);
    }

    Rectangle getBounds() {
        return bounds;
    }

    synchronized void addChild(LayoutNode2 node) {
        // Relies on allocateChildren having made room; each call fills the next free slot in
        // order.
        children[childCount++] = node;
    }

    // recursively visits every child; does no work of its own
    void traverse() {
        int count = getChildCount();

        if (count == 0) {
            return;
        }

        for (int i = 0; i < count; i++) {
            getChild(i).traverse();
        }
    }

    boolean isHorizontal() {
        return horizontal;
    }

    //port name of a record field ("<name>" in the label)
    private String name;

    void setLabel(String name) {
        this.name = name;
    }

    String getName() {
        return name;
    }

    void setText(String text, GraphvizNode node) {
        setText(text);
        measureText(text, node);
    }

    /**
     * Builds a debug string with orientation, child count and text for this node, then count and
     * text for each ancestor up to the root; a horizontal leaf "a" under a root with 2 children
     * and no text gives "LR:0(a),2(null)".
     */
    String describe() {

        StringBuffer buffer = new StringBuffer();
        if (isHorizontal()) {
            buffer.append("LR:");
        } else {
            buffer.append("TB:");
        }
        buffer.append(getChildCount());
        buffer.append('(');
        buffer.append(text);
        buffer.append(')');

        LayoutNode2 node = getParent();
        while (node != null) {
            buffer.append(',');
            buffer.append(node.getChildCount());
            buffer.append('(');
            buffer.append(node.getText());
            buffer.append(')');
            node = node.getParent();
        }

        return buffer.toString();
    }

    /**
     * Stretches this subtree to the given size and returns the new size, which holds the
     * argument's width and height.
     */
    Dimension layoutWithin(Dimension size) {
        distribute(this, size);
        return getSize();
    }

    private void placeAt(LayoutNode2 node, Point point) {

        // Sets the box at the point with the stored size, then clips it to the root's box; a node
        // at x=90 with width 30 inside a root spanning 0..100 ends with width 10.
        node.setBounds(point.x, point.y, node.getSize().width, node.getSize().height);
        // The bounds have to be clipped to the top level bounds
        Rectangle nodeBounds = node.getBounds();
        Rectangle rootBounds = node.root().getBounds();
        int x = Math.max(nodeBounds.x, rootBounds.x);
        nodeBounds.width = Math.min((nodeBounds.x + nodeBounds.width), (rootBounds.x +
                rootBounds.width)) - x;
        nodeBounds.x = x;
        int y = Math.max(nodeBounds.y, rootBounds.y);
        nodeBounds.height = Math.min((nodeBounds.y + nodeBounds.height), (rootBounds.y +
                rootBounds.height)) - y;
        nodeBounds.y = y;

        int count = node.getChildCount();

        if (count == 0) {
            return;
        }

        LayoutNode2 child = null;
        for (int i = 0; i < count; i++) {
            child = node.getChild(i);
            // Each child gets a copy of the point so its own recursion cannot move this loop's
            // cursor. The cursor then advances by the child's full stored size, not its clipped
            // size.
            placeAt(child, new Point(point));
            if (node.isHorizontal()) {
                point.x += child.getSize().width;
            } else {
                point.y += child.getSize().height;
            }
        }
    }

    synchronized int allocateChildren(int count) {
        // Counts below 1 allocate nothing and return 0.
        if (count < 1) {
            return 0;
        }
        children = new LayoutNode2[count];
        return children.length;
    }

    void setSize(int width, int height) {
        size.setSize(width, height);
    }

    /**
     * placeAt advances the given Point in place while placing children, so the caller's origin
     * object is changed.
     */
    void place(Point origin) {
        placeAt(this, origin);
    }

    Dimension getSize() {
        return size;
    }

    void measureText(String text, GraphvizNode node) {

        int rowCount = 1;
        int colCount = 0;
        int col = 0;

        double[] charWidths = {0.6206};
        boolean courier = true;

        // The family is matched case-insensitively by prefix; any family other than
        // Courier/monospaced or Helvetica/sansserif uses the Times width table.
        String fontName = node.getAttributeValue("fontname").toLowerCase();
        if (fontName.startsWith("courier") || fontName.startsWith("monospaced")) {
            ;
        } else if (fontName.startsWith("helvetica") || fontName.startsWith("sansserif")) {
            courier = false;
            charWidths = RecordLabelParser.helveticaCharWidths;
        } else {
            courier = false;
            charWidths = RecordLabelParser.timesCharWidths;
        }

        // compute the font character offsets
        char[] chars = text.toCharArray();
        double width = 0.0;
        double maxWidth = 0.0;
        int height = 0;

        // Sums per-character width factors line by line. Courier uses one factor for every
        // character; the other tables are indexed by character code minus 32, and codes outside a
        // table add nothing.
        for (int i = 0; i < chars.length; ++i) {

            // replace unicode 160 with a space
            if (chars[i] == '\u00a0') {
                chars[i] = ' ';
            }

            // verify if we got a new-line character
            if (chars[i] == '\\' && (i + 1) < chars.length && (chars[i + 1] == 'n' ||
                    chars[i + 1] == 'l' || chars[i + 1] == 'r')) {
                ++rowCount;
                ++i; // skip processing of the next character
                if (width > maxWidth) {
                    maxWidth = width;
                }
                width = 0.0;
            } else {
                colCount = chars[i] - 32;
                width += courier ? charWidths[0] : ((colCount >= 0 && colCount < charWidths.length) ?
                        charWidths[colCount] : 0.0);
            }
        }
        if (width > maxWidth) {
            maxWidth = width;
        }

        // fontsize must be a Number attribute; it is truncated to an int and scales both the width
        // factors and the row height.
        height = ((Number) node.getAttribute("fontsize")).intValue();
        col = (int) Math.round((height * maxWidth));
        textBounds = new Rectangle(0, 0, col, height * rowCount);

        this.text = text;
    }

    /**
     * Sets the node to the target size and splits the difference from its old size evenly among
     * the children along the stacking axis; across the axis each child gets the full target size.
     * Slices come from floored running totals, so they add up exactly to the difference: 10 extra
     * pixels over 3 children gives 3, 3 and 4. A smaller target shrinks the children the same way.
     */
    void distribute(LayoutNode2 node, Dimension size) {

        double from;
        Dimension delta = new Dimension(size.width - node.getSize().width, size.height -
                node.getSize().height);
        node.setSize(size);

        int count = node.getChildCount();

        if (count == 0) {
            return;
        }

        if (node.isHorizontal()) {
            from = (double) delta.width / count;
        } else {
            from = (double) delta.height / count;
        }

        LayoutNode2 child = null;
        // dimension reuses delta, which is not read again once from is set; the child's recursion
        // only reads it before it is refilled for the next child.
        Dimension dimension = delta;
        int width = 0;
        for (int i = 0; i < count; i++) {
            child = node.getChild(i);
            width = (int) Math.floor(from * (i + 1)) - (int) Math.floor(from * i);
            if (node.isHorizontal()) {
                dimension.setSize(child.getSize().width + width, size.height);
            } else {
                dimension.setSize(size.width, child.getSize().height + width);
            }
            distribute(child, dimension);
        }
    }

    /**
     * Leaves take their measured text size, or 0x0 if never measured. A parent adds child sizes
     * along its axis and takes the largest across it: horizontal children of 30x10 and 20x15 give
     * 50x15. Each result is stored on its node.
     */
    private Dimension computeSize(LayoutNode2 node) {

        int count = node.getChildCount();

        if (count == 0) {
            if (node.getTextBounds() != null) {
                node.setSize(node.getTextBounds().getSize());
            } else {
                node.setSize(0, 0);
            }
        } else {
            Dimension size = new Dimension();
            Dimension dim = null;
            for (int i = 0; i < count; i++) {
                dim = computeSize(node.getChild(i));
                if (node.isHorizontal()) {
                    size.width += dim.width;
                    size.height = size.height > dim.height ? size.height : dim.height;
                } else {
                    size.width = size.width > dim.width ? size.width : dim.width;
                    size.height += dim.height;
                }
            }
            node.setSize(size);
        }
        return node.getSize();
    }

    Dimension preferredSize() {
        return computeSize(this);
    }

    LayoutNode2 getParent() {
        return parent;
    }

    LayoutNode2 root() {
        LayoutNode2 root = this;
        while (root.getParent() != null) {
            root = root.getParent();
        }
        return root;
    }
}
