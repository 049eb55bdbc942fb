/*
 * Text node that holds a fixed hint string: load reads the hint and its display switches from an
 * XML element, and layoutInto emits it as a styled TextRun into the enclosing export section.
 * getDisplayText uses the showUntilLast and showAtFirst properties to decide whether to hide the
 * hint for the last or first bound value. Both constructors install a DefaultValueResolver as the
 * factory.
 */
package app.ui;

public class HintMessage extends DisplayTextNode {

    private String content = "";

    public HintMessage(String strContent) {
        super();
        setFactory(new DefaultValueResolver());
        setContent(strContent);
    }

    public HintMessage() {
        super();
        setFactory(new DefaultValueResolver());
    }

    @Override
    public void load(XmlElementWrapper element) {
        super.load(element);
        String tempContent = element.getStringValue("content");
        // A missing content attribute resets the hint to empty instead of keeping the previous
        // value.
        if (tempContent == null) {
            setContent("");
        } else {
            setContent(tempContent);
        }

        String showWhenEmptyStr = element.getStringValue("isShowWhenEmpty");
        // Only the exact string "false" disables the node; any other value enables it, and a
        // missing attribute leaves the setting unchanged.
        if (showWhenEmptyStr != null) {
            if (showWhenEmptyStr.equals("false")) {
                setEnabled(false);
            }
            else {
                setEnabled(true);
            }
        }

        String isExecutedOnce = element.getStringValue("executeOnce");
        // Only "true" or "false" changes the flag; any other value, or none, leaves it unchanged.
        if (isExecutedOnce != null) {
            if (isExecutedOnce.equals("true")) {
                setChanged(true);
            }
            else if (isExecutedOnce.equals("false")) {
                setChanged(false);
            }
        }
    }

    @Override
    public void layoutInto(ExportSection p_parent) {
        //check whether the current element is enable
        if (!isEnabled()) {
            // A disabled hint is still laid out unless its parent's bound list is null or empty; a
            // disabled hint with no parent is laid out normally.
            DiagramNodeView diagramNodeView = getParent();
            if (diagramNodeView != null) {
                ElementList18 list = diagramNodeView.bind(diagramNodeView.getText(), diagramNodeView.getValue());
                if (list == null) {
                    return;
                }
                if (list.getSize() == 0) {
                    return;
                }
            }
        }
        TextRun run = new TextRun(super.getDisplayText() + getDisplayText());
        run.setFont(StyleRegistry.getInstance().getStyle(getFontName()).
                    toFont());
        //if the parent is DivElement, add textRun to parent
        if (p_parent instanceof DivElement) {
            ((DivElement) p_parent).addElement(run);
        }
        else {
            // Only DivElement and CompositeText parents receive the run; for any other section
            // type nothing is added.
            if (p_parent instanceof CompositeText) {
                ((CompositeText) p_parent).addTextPart((TextSink) run);
            }
        }
    }

    public String getDisplayText() {
        if (hasProperties()) {
            String property = getProperty("showUntilLast");
            // With showUntilLast set to "false", the hint is hidden when this node's value equals
            // the last bound item: with items A, B, C and value C, the text is empty.
            if ("false".equals(property)) {
                Object current = getParent().getBinding().getLast();
                Object expected = getValue();
                if (current.equals(expected)) {
                    return "";
                }
            }

            property = getProperty("showAtFirst");
            if ("false".equals(property)) {
                Object current = getParent().getBinding().getFirst();
                Object expected = getValue();
                if (current.equals(expected)) {
                    return "";
                }
            }
        }

        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
