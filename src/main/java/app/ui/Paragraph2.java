/*
 * Paragraph element of an export layout. It keeps an ordered list of child nodes and lays them out
 * into one DivElement. That div is added to the target section, or becomes the header of an
 * HtmlDocumentExporter when the paragraph is fixed. Children are bound to data through bind and
 * laid out once per bound item, so one child can produce several entries. Indentation, leading,
 * alignment and the dependOn flags come from load, and they decide both the div's formatting and
 * whether the paragraph is emitted at all.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class Paragraph2 extends AbstractElement {
    /**
     * When this is true and the paragraph is not tied to its parent, one child with empty or null
     * display text suppresses the whole paragraph.
     */
    private boolean dependOnAllChild;
    private boolean visibleWhenEmpty;
    /**
     * True by default. When set, layoutInto skips the empty-text checks, and a disabled paragraph
     * then needs the parent's binding to hold items.
     */
    private boolean dependOnParent;
    private float leading;
    /**
     * Ordered child nodes. addElement keeps them unique and non-null, but assignChild appends
     * without those checks.
     */
    private Vector elements;
    private float indentLeft;
    private float indentRight;
    private String alignment;


    public void setLeading(float col) {
        this.leading = col;
    }


    /**
     * Only a non-null value is pushed to every child; a null value goes to super alone.
     */
    public void setValue(Object object) {
        super.setValue(object);

        if (object != null) {
            Iterator paraChildren = elementIterator();

            while (paraChildren.hasNext()) {
                DiagramNodeView next = (DiagramNodeView)paraChildren.next();
                next.setValue(object);

            }
        }
    }


    public void setVisibleWhenEmpty(boolean visibleWhenEmpty) {
        this.visibleWhenEmpty = visibleWhenEmpty;
    }


    public void setIndentLeft(float width) {
        this.indentLeft = width;
    }


    public void layoutInto(ExportSection section) {
        // A disabled paragraph that is tied to its parent is dropped when the parent has no
        // binding or an empty one.
        if (!isEnabled() && (this.dependOnParent) && (getParent() != null)) {
            ElementList18 list = this.getParent().getBinding();

            if (list == null) {
                return;
            }

            if (list.getSize() == 0) {
                return;
            }
        }

        // countFlag stays true until some NamedProperty child shows non-empty text; emptyElement
        // records that at least one showed empty or null text.
        boolean countFlag = true;
        boolean emptyElement = false;
        DivElement div = new DivElement();

        if (section != null) {
            Iterator paraChildren = elementIterator();

            while (paraChildren.hasNext()) {
                DiagramNodeView next = (DiagramNodeView)paraChildren.next();

                // Each child is pointed at this paragraph as its parent before it is laid out.
                next.setParent(this);

                // Tables are not bound; they take the paragraph's own value and are laid out once.
                if (next instanceof TableNode) {
                    next.setValue(this.getValue());
                    next.layoutInto(div);
                } else {
                    // bind resolves the child's text against the current value. A non-null list
                    // repeats the child once per item, and a null list lays it out once with the
                    // paragraph's value.
                    ElementList18 list = next.bind(next.getText(),
                            this.getValue());


                    ((AbstractElement)next).setBinding(list);

                    if (list != null) {
                        while (list.hasMore()) {
                            next.setValue(list.nextItem());
                            next.layoutInto(div);

                            if (next instanceof NamedProperty) {
                                String text = ((NamedProperty)next).getDisplayText();

                                if (text != null) {
                                    if (text.length() > 0) {
                                        countFlag = false;
                                    } else {
                                        emptyElement = true;
                                    }
                                } else {
                                    emptyElement = true;
                                }
                            }

                            // A child that reports itself changed stops the repetition after the
                            // current item.
                            if (next.isChanged()) {
                                break;
                            }
                        }
                    } else {
                        next.setValue(this.getValue());
                        next.layoutInto(div);

                        if (next instanceof NamedProperty) {
                            String text = ((NamedProperty)next).getDisplayText();

                            if (text != null) {
                                if (text.length() > 0) {
                                    countFlag = false;
                                } else {
                                    emptyElement = true;
                                }
                            } else {
                                emptyElement = true;
                            }
                        }
                    }
                }
            }

            // When the paragraph is not tied to its parent, it is left out if no child gave
            // visible text, for example when there are no NamedProperty children or all of them
            // are empty. It is also left out when dependOnAllChild is set and any child was empty.
            if (!this.dependOnParent && countFlag) {
                return;
            } else if (!this.dependOnParent && dependOnAllChild &&
                    emptyElement) {
                return;
            }

            // Formatting is applied to the div only after these checks, so a skipped paragraph
            // adds nothing to the section.
            saveTo(div);
            div.setIndentationLeft(this.indentLeft);
            div.setIndentationRight(this.indentRight);
            div.setLeading2(this.leading);
            // The alignment name, Left by default, is turned into a level by AlignmentConstants.
            div.setLevel(AlignmentConstants.getAlignmentValue(
                    this.alignment));

            // A fixed paragraph in an HTML export becomes the header section instead of a child.
            if (isFixed() && section instanceof HtmlDocumentExporter) {
                ((HtmlDocumentExporter)section).setHeaderSection(div);
            } else {
                section.addChild(div);
            }
        } else {
            // With a null section the paragraph only logs; no child is re-parented or laid out.
            Log.logLine("adding paragraph to null document");
        }
    }


    /**
     * An absent element is not an error, because Vector.remove then just returns false; the log
     * line runs only if remove throws.
     */
    public void removeElement(DiagramNodeView element) {
        try {
            elements.remove(element);
        } catch (Exception e) {
            Log.logLine("text not found");
        }
    }


    public float getIndentLeft() {
        return indentLeft;
    }


    /**
     * These defaults hold until load overrides them; any key that load does not find leaves its
     * value as set here.
     */
    public Paragraph2() {
        this.leading = 1f;
        this.alignment = "Left";
        this.dependOnParent = true;
        this.dependOnAllChild = false;
        this.visibleWhenEmpty = false;
        this.setFactory(new DefaultValueResolver());
        this.elements = new Vector();
    }


    /**
     * Duplicates (by equals) and null are ignored.
     */
    public void addElement(DiagramNodeView element) {
        if (elements.contains(element)) {
            return;
        }

        if (element != null) {
            elements.add(element);
        }
    }


    public void setIndentRight(float width) {
        this.indentRight = width;
    }


    /**
     * Concatenates the text of the NamedElement4 children in list order; other children add
     * nothing.
     */
    public String getText4() {
        Iterator iter = this.children();
        String text = "";

        if (iter != null) {
            while (iter.hasNext()) {
                DiagramNodeView element = (DiagramNodeView)iter.next();

                if (element instanceof NamedElement4) {
                    text += ((NamedElement4)element).getText();
                }
            }
        }

        return text;
    }


    public Iterator elementIterator() {
        return elements.iterator();
    }


    /**
     * An out-of-range index is logged instead of thrown.
     */
    public void removeElementAt(int index) {
        try {
            elements.remove(index);
        } catch (Exception e) {
            Log.logLine("element " + "with index " + index + " not " +
                    "found " + "in paragraph");
        }
    }


    public Iterator children() {
        return this.elementIterator();
    }


    /**
     * Delegates to the parent, so a paragraph without a parent throws NullPointerException here.
     */
    public ElementList18 getBinding() {
        return this.getParent().getBinding();
    }


    /**
     * Returns null for an out-of-range index, after logging it.
     */
    public DiagramNodeView getElementAt(int index) {
        try {
            return (DiagramNodeView)elements.get(index);
        } catch (Exception e) {
            Log.logLine("element " + "with index " + index + " not " +
                    "found " + "in paragraph");
            return null;
        }
    }


    public int elementCount() {
        return this.elements.size();
    }


    public boolean isVisibleWhenEmpty() {
        return visibleWhenEmpty;
    }


    public float getLeading() {
        return leading;
    }


    public float getIndentRight() {
        return indentRight;
    }


    /**
     * HyperlinkElement and LinkTarget nodes become the paragraph's shape and style rather than
     * children. Any other node, null included, is appended without addElement's duplicate check.
     */
    public void assignChild(DiagramNodeView node) {
        if (node instanceof HyperlinkElement) {
            this.setShape((HyperlinkElement)node);
        } else if (node instanceof LinkTarget) {
            this.setStyle((LinkTarget)node);
        } else {
            elements.add(node);
        }
    }


    /**
     * Absent keys leave fields as they are, and number values that do not parse are skipped
     * silently, so the earlier value stays.
     */
    public void load(XmlElementWrapper stream) {
        super.load(stream);

        String left = stream.getStringValue("indentLeft");

        if (left != null) {
            try {
                this.setIndentLeft(Float.parseFloat(left));
            } catch (Exception e) {
            }
        }

        String right = stream.getStringValue("indentRight");

        if (right != null) {
            try {
                this.setIndentRight(Float.parseFloat(right));
            } catch (Exception e) {
            }
        }

        String leading = stream.getStringValue("leading");

        if (leading != null) {
            try {
                this.setLeading(Float.parseFloat(leading));
            } catch (Exception e) {
            }
        }

        // isShowWhenEmpty drives the enabled flag: exactly false disables the paragraph, and any
        // other present value enables it.
        String show = stream.getStringValue("isShowWhenEmpty");

        if (show != null) {
            if (show.equals("false")) {
                this.setEnabled(false);
            } else {
                this.setEnabled(true);
            }
        }

        String parent = stream.getStringValue("dependOn");

        // Only the value parent ties the paragraph to its parent; any other present value unties
        // it.
        if (parent != null) {
            if (parent.equals("parent")) {
                this.dependOnParent = true;
            } else {
                this.dependOnParent = false;
            }
        }

        String dependOnAllChild = stream.getStringValue("dependOnAllChild");

        // Values other than true or false leave dependOnAllChild unchanged.
        if (dependOnAllChild != null) {
            if ("true".equals(dependOnAllChild)) {
                this.dependOnAllChild = true;
            } else if ("false".equals(dependOnAllChild)) {
                this.dependOnAllChild = false;
            }
        }
    }
}
