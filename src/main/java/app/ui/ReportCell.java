package app.ui;

import java.awt.Color;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * A report cell holding report elements.
 */
public class ReportCell
        extends AbstractElement {
    //~ Instance fields ////////////////////////////////////////////////////////////////////////////

    private String horizontalAlignment;
    private DiagramNodeView owner;
    private Vector elements;
    private float indentFollowing;
    private float indentLeft;
    private Color backgroundColor = Color.white;

    /** keeps the colspan value */
    private int colspan = 1;

    /** flag if the current cell should be shown even if it has no content */
    private boolean showWhenEmpty;

    /** flags if this cell is a nested report */
    private boolean nested;

    /** the border width */
    private float borderWidth = 1;

    /** the right indentation */
    private float indentRight = 0;

    /**
     * the border of this cell.
     */
    private String border = "Box";

    /**
     * Flag indicates if this cell has an empty value or not.
     */
    private boolean emptyValue;

    /**
     * Vertical alignment of the inner content.
     */
    private String verticalAlignment;

    //~ Methods ////////////////////////////////////////////////////////////////////////////////////

    /**
     * Sets the background color of the produced report element.
     *
     * @param color the color
     */
    public void setBackgroundColor(Color color) {
        this.backgroundColor = color;
    }


    /**
     * returns the horizontal alignment wuithin the cell.
     *
     * @return horizontal alignment
     */
    public String getHorizontalAlignment() {
        return horizontalAlignment;
    }

    /**
     * Indicates the left cell border for the produced report element.
     * Each value represents the width of the cell border in points.
     *
     * @param value the left cell border
     */
    public void setIndentLeft(float value) {
        indentLeft = value;
    }

    /**
     * Gets the alignment, which is always left.
     *
     * @return the alignment
     */
    public String getAlignment() {
        return "Left";
    }

    /** Creates a new instance of ReportCell */
    public ReportCell() {
        borderWidth = 1;
        backgroundColor = Color.white;
        indentLeft = 0;
        indentRight = 0;
        indentFollowing = 0;
        showWhenEmpty = true;
        horizontalAlignment = "Left";
        verticalAlignment = "Middle";

        nested = false;
        emptyValue = false;

        elements = new Vector();
    }


    /**
     * Takes a rgb string representation (with valid red,green,blue values i.e. from 0-255)
     * i.e.: "0,0,0" (for black) and sets the produced color to it.
     * In case a Exception is catched this method is ignored.
     *
     * @param bg the background
     */
    public void setBackgroundFromRgb(String bg) {
        // Missing components default to 0, and tokens after the third are ignored. For example,
        // "255" gives (255,0,0) and "0,128,0,9" gives (0,128,0).
        int red = 0;
        int green = 0;
        int blue = 0;
        StringTokenizer tokens;
        int rgbCount;
        int curVal;

        tokens = new StringTokenizer(bg, ",");
        rgbCount = 0;

        // Tokens are not trimmed, so "0, 0, 0" fails to parse. A parse failure leaves the
        // background unchanged without any log line.
        try {
            while (tokens.hasMoreTokens()) {
                curVal = Integer.parseInt(tokens.nextToken());

                if (rgbCount == 0) {
                    red = curVal;
                } else if (rgbCount == 1) {
                    green = curVal;
                } else if (rgbCount == 2) {
                    blue = curVal;
                }

                rgbCount++;
            }

            setColorRgb(red, green, blue);
        } catch (Exception e) {
        }
    }


    /**
     *  The indent after the last line of a paragraph	.
     *
     * @param value the new indentFollowing
     */
    public void setIndentFollowing(float value) {
        indentFollowing = value;
    }


    /**
     * checks if this cell is a nested report.
     *
     * @return true if it is nested
     */
    public boolean isNested() {
        return nested;
    }

    /**
     * gets the indent right, i.e. the indent on the right side of the cell, if any
     *
     * @return right indent
     */
    public float getIndentRight() {
        return indentRight;
    }


    /**
     * sets the border type.
     *
     * @param border the border type
     */
    public void setBorder(String border) {
        this.border = border;
    }

    /**
     * Executes the builder logic. Builds the elements which are a subclass of {@link AbstractElement}.
     * If recursive, the items will add themselfes to the cell/tablecell
     * @param container containter
     */
    public void layoutInto(ExportSection container) {

        // This flag is reset on every layout, so isEmpty reflects only the latest pass through
        // collectChildren.
        emptyValue = false;
        // builds a table cell
        if (container instanceof DocumentRow) {
            HtmlTableCell html = new HtmlTableCell();
            // A nested cell lays its tables into the cell itself with fixed Left/Top alignment.
            // The cell's own alignment settings apply only to plain content.
            if (this.isNested()) {
                applyChildStyles(html);
                html.setHorizontalAlignment(AlignmentConstants.getAlignmentValue("Left"));
                html.setVerticalAlignment(AlignmentConstants.getAlignmentValue("Top"));
            } else {
                html.setContent(this.collectChildren());
                html.setHorizontalAlignment(AlignmentConstants.getAlignmentValue(horizontalAlignment));
                html.setVerticalAlignment(AlignmentConstants.getAlignmentValue(verticalAlignment));
            }
            saveTo(html);
            html.setColspan(colspan);
            html.setBorder2(Alignment.getPositionValue(border));
            html.setPadding(borderWidth);
            html.setMinimumWidth(indentLeft);
            html.setWidth(indentRight);
            html.setFixedHeight(indentFollowing);
            html.setBackgroundColor2(getBackgroundColor());
            html.setWrap(isShowWhenEmpty());
            ((DocumentRow) container).addCell(html);
        }


    }

    /**
     * Sets the color for the produced report element.
     *
     * @param r red component, rgb
     * @param g green component, rgb
     * @param b blue component, rgb
     */
    public void setColorRgb(int r, int g, int b) {
        try {
            // Color throws for components outside 0 to 255. The old background then stays, and the
            // failure is logged.
            setBackgroundColor(new Color(r, g, b));
        } catch (Exception e) {
            Log.logLine("trying to set color with invalid" + "RGB value");
        }
    }

    /**
     * Assigns a child: hyperlinks and link targets are set on the cell,
     * all other children are added to the element list.
     *
     * @param child assigned
     */
    public void assignChild(DiagramNodeView child) {
        // Hyperlinks and link targets become cell attributes and are never laid out as content.
        // Any table child makes the cell nested, which changes how layoutInto renders it.
        if (child instanceof HyperlinkElement) {
            setShape((HyperlinkElement) child);
        } else if (child instanceof LinkTarget) {
            setStyle((LinkTarget) child);
        } else {
            if (child instanceof TableNode) {
               setNested(true);
            }
            elements.add(child);
        }
    }

    /**
     * Reads the cell attributes from the given element.
     *
     * @param c the element holding the attributes
     */
    public void load(XmlElementWrapper c) {
        super.load(c);
        String cVal;
        // Every attribute is optional. An absent value or an unparseable number keeps the current
        // setting.
        cVal = c.getStringValue("colSpan");
        if (cVal != null) {
            try {
                // setColspan rejects values below 1, so "0" or "-2" leaves the colspan at its
                // current value.
                setColspan(Integer.parseInt(cVal));
            } catch (Exception e) {

            }
        }

        cVal = c.getStringValue("isShowWhenEmpty");
        if (cVal != null) {
            // Only the exact text "false" disables the cell. Any other value that is present,
            // including "False", enables it.
            if (cVal.equals("false")) {
                setEnabled(false);
            } else {
                setEnabled(true);
            }
        }


        cVal = c.getStringValue("background");
        if (cVal != null) {
            setBackgroundFromRgb(cVal);
        }

        cVal = c.getStringValue("border");
        if (cVal != null) {
            setBorder(cVal);
        }

        cVal = c.getStringValue("borderWidth");
        if (cVal != null) {
            try {
                setBorderWidth(Float.parseFloat(cVal));
            } catch (Exception e) {

            }
        }

        cVal = c.getStringValue("indentLeft");
        if (cVal != null) {
            try {
                setIndentLeft(Float.parseFloat(cVal));
            } catch (Exception e) {

            }
        }

        cVal = c.getStringValue("indentRight");
        if (cVal != null) {
            try {

                setIndentRight(Float.parseFloat(cVal));
            } catch (Exception e) {

            }
        }

        cVal = c.getStringValue("indentFollowing");
        if (cVal != null) {
            try {
                setIndentFollowing(Float.parseFloat(cVal));
            } catch (Exception e) {

            }
        }

        cVal = c.getStringValue("horizontalAlignment");
        if (cVal != null) {
            try {
                setHorizontalAlignment(cVal);
            } catch (Exception e) {

            }
        }


        cVal = c.getStringValue("verticalAlignment");
        if (cVal != null) {
            try {
                setVerticalAlignment(cVal);
            } catch (Exception e) {

            }
        }

    }

    /**
     * Returns an iterator for all elements of this cell.
     *
     * @return iterator of the elements
     */
    public Iterator children() {
        return elements.iterator();
    }


    /**
     * Returns the element at the given index or null in case it does not exist.
     *
     * @param index of vector
     *
     * @return element from vector
     */
    public DiagramNodeView getElement(int index) {
        // Returns null, with a log line, both for an index out of range and for an element that is
        // not a DiagramNodeView.
        try {
            return (DiagramNodeView) elements.get(index);
        } catch (Exception e) {
            Log.logLine("report text with index " + index + " not found in cell");
        }

        return null;
    }


    /**
     * setValue is overriden in order to bypass down the same value to its content.
     *
     * @param value cell value
     */
    public void setValue(Object value) {
        super.setValue(value);

        Iterator texte;

        // Every element receives the same value, whether or not it has a binding of its own.
        texte = elements.iterator();
        DiagramNodeView rt;
        while (texte.hasNext()) {
            rt = (DiagramNodeView) texte.next();
            rt.setValue(value);

        }
    }


    /**
     * Returns an iterator for all elements of this cell.
     *
     * @return Iterator holding list of elements
     */
    public Iterator elementIterator() {
        return elements.iterator();
    }

    /**
     * Sets the horizontal alignment of the cell.
     *
     * @param alignment the alignment value
     */
    public void setHorizontalAlignment(String alignment) {
        horizontalAlignment = alignment;
    }

    /**
     * Removes the element at the given index.
     *
     * @param index index
     */
    public void removeElement(int index) {
        try {
            // An out-of-range index is logged instead of thrown.
            elements.remove(index);
        } catch (Exception e) {
            Log.logLine("report text with index " + index + " not found in cell");
        }
    }


    /**
     * gets the left indent.
     *
     * @return left indent
     */
    public float getIndentLeft() {
        return indentLeft;
    }

    /**
     * Sets the indent on the right cell side.
     *
     * @param value the new indentRight
     */
    public void setIndentRight(float value) {
        indentRight = value;
    }


    /**
     * Sets the indicator if this cell is a nester report.
     *
     * @param nested the new nested
     */
    public void setNested(boolean nested) {
        this.nested = nested;
    }

    /**
     * Lays out all nested tables of this cell into the given cell.
     *
     * @param cell the cell
     */
    private void applyChildStyles(HtmlTableCell cell) {
        TableNode table;
        Iterator children = this.elementIterator();

        while (children.hasNext()) {
            DiagramNodeView child = (DiagramNodeView) children.next();

            if (child instanceof TableNode) {

                // Each nested table receives the cell's value, header display and this cell as
                // parent before it is laid out.
                table = (TableNode)child;
                table.setValue(this.getValue());
                table.setShowHeader(true);
                table.setParent(this);
                table.layoutInto(cell);


            }
        }
    }


    /**
     * Removes the given report text.
     *
     * @param txt definition text
     */
    public void removeReportText(DiagramNodeView txt) {
        try {
            // Removal matches with equals. An element not in the cell leaves the list unchanged.
            elements.remove(txt);
        } catch (Exception e) {
            Log.logLine("report text not found in cell");
        }
    }

    /**
     * Vertical alignment of the content within the cell.
     * @param verticalAlignment the alignment value
     */
    public void setVerticalAlignment(String verticalAlignment) {
          this.verticalAlignment = verticalAlignment;
      }

    /**
     * Assigns the given textelement to this cell.
     *
     * @param txt textelement
     */
    public void addReportText(DiagramNodeView txt) {
        elements.add(txt);
    }

    /**
     * Gets the background color.
     *
     * @return the color
     */
    public Color getBackgroundColor() {
        return this.backgroundColor;
    }


    /**
     * Lays out all elements of this cell into one composite text,
     * once per bound value if an element has a binding.
     * Marks the cell as empty if a property has no display text.
     *
     * @return composite Text
     */
    private CompositeText collectChildren() {

        // All children go into one composite text, in element order.
        CompositeText result = new CompositeText();

        DiagramNodeView child;
        ElementList18 el;
        Iterator children = this.elementIterator();
        while (children.hasNext()) {
            child = (DiagramNodeView) children.next();
            // The parent is set before bind runs. The binding stored on the child is replaced on
            // every call, and is null when the child is unbound.
            child.setParent(this);
            el = child.bind(child.getText(), this.getValue());
            ((AbstractElement) child).setBinding(el);

            // With a binding, the same child is laid out once per item, each time with that item
            // as its value. Three items give three copies of the child in the result.
            if (el != null) {
                // it is a binding

                while (el.hasMore()) {

                    child.setValue(el.nextItem());

                    child.layoutInto(result);
                    // One empty or null display text marks the whole cell empty. The flag is never
                    // cleared again within the same pass.
                    if (child instanceof NamedProperty) {
                        String displayTxt = ((NamedProperty) child).getDisplayText();
                        if (displayTxt == null) {
                            this.emptyValue = true;
                        } else if (displayTxt.length() == 0) {
                            this.emptyValue = true;
                        }
                    }

                }

            } else {

                // An unbound child gets the cell's own value.
                child.setValue(this.getValue());
                child.layoutInto(result);

                if (child instanceof NamedProperty) {
                    String displayTxt = ((NamedProperty) child).getDisplayText();
                    if (displayTxt == null) {
                        this.emptyValue = true;
                    } else if (displayTxt.length() == 0) {
                        this.emptyValue = true;
                    }
                }

            }

        }

        return result;
    }

    /**
     *
     * @return amount of elements this cell contains
     */
    public int getElementCount() {
        return elements.size();
    }


    /**
     * global border width of the current cell.
     *
     * @return border width
     */
    public float getBorderWidth() {
        return borderWidth;
    }


    /**
     * sets the colspan of the current cell.
     *
     * @param value colspan value
     */
    public void setColspan(int value) {
        // Values below 1 are logged and ignored, so the colspan stays at least 1.
        if (value > 0) {
            colspan = value;
        } else {
            Log.logLine("setting colspan smaller " + "than 1");
        }
    }

    /**
     * is the property value empty?
     * @return true if the current property is empty (has no text), or false is there is text in it...
     */
    public boolean isEmpty() {
        return emptyValue;
    }

    /**
     * should the cell  be shown if it is empty.
     *
     * @return true or false
     */
    public boolean isShowWhenEmpty() {
        return showWhenEmpty;
    }

    /**
     * gets the type of border, if any
     *
     * @return border type
     */
    public String getBorder() {
        return border;
    }


    /**
     * Sets the border width of the current cell.
     *
     * @param value the new border width value
     */
    public void setBorderWidth(float value) {
        borderWidth = value;
    }

    /**
     * A cell has no binding of its own.
     *
     * @param name String
     * @param value Object
     *
     * @return null
     */
    public ElementList18 bind(String name, Object value) {
        return null;
    }

    /**
     * Sets if the cell should be shown when it is empty.
     *
     * @param showWhenEmpty the new value
     */
    public void setShowWhenEmpty(boolean showWhenEmpty) {
        this.showWhenEmpty = showWhenEmpty;
    }

    /**
     * Vertical Alignment.
     * @return vertical alignment of the content of the currently layouted cell
     */
    public String getVerticalAlignment() {
        return verticalAlignment;
    }

    /**
     * indent with the following line.
     *
     * @return indent
     */

    public float getIndentFollowing() {
        return indentFollowing;
    }
}
