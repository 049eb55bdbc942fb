/*
 * Turns an attribute element into one line of text and parses such text back into the element
 * through the GrammarParser given at construction. format reads the modifier, name, type and
 * initial value from an AttributeModel wrapping the element. parse feeds the text to the parser
 * and lets the resulting tree write into a fresh AttributeModel for the target element.
 */
package app.ui;

import java.io.StringReader;

/**
 * Formats an attribute element as text and parses text back into an
 * attribute element.
 */

public class AttributeTextFormatter {
    private final GrammarParser parser;

    public StringBuffer format(ModelElement5 owner,
            boolean withModifier, boolean withType,
            boolean withValue) {
        StringBuffer sb = new StringBuffer();
        AttributeModel model = new AttributeModel(owner);
        if (withModifier) {
            sb.append(model.getModifier());
        }
        sb.append(model.getName());
        if (withType) {
            String stype = model.getType();
            // A null or blank type is left out, so a name x with type " " gives just "x" rather
            // than "x : "; the initial value below follows the same rule.
            if (stype != null && stype.trim().length() > 0) {
                sb.append(" : ");
                sb.append(stype);
            }
        }
        if (withValue) {
            String value = model.getInitialValue();
            if (value != null && value.trim().length() > 0) {
                sb.append(" = ");
                sb.append(value);
            }
        }
        return sb;
    }

    public AttributeTextFormatter(GrammarParser parser) {
        this.parser = parser;
    }

    public boolean parse(String text, ModelElement5 element) {
        // With no parser nothing can be parsed, so the element is left unchanged and false is
        // returned.
        if (parser == null) {
            return false;
        }
        try {
            parser.reInit(new StringReader(text));
            VisitableNode9 root = parser.parseDocument();
            AttributeModel model = new AttributeModel(element);
            boolean hasType = false;
            boolean hasValue = false;
            // A ParseTreeNode child marks a type clause and a VisitableNode8 child marks an
            // initial-value clause; a clause missing from the text clears that property before
            // evaluation, so deleting it from the text deletes it from the model.
            for (int i = 0, spaces = root.getChildCount(); i < spaces; i++) {
                TreeNode8 child = root.getChild(i);
                if (child instanceof ParseTreeNode) {
                    hasType = true;
                } else if (child instanceof VisitableNode8) {
                    hasValue = true;
                }
            }
            if (!hasType) {
                model.setType(null);
            }
            if (!hasValue) {
                model.setInitialValue(null);
            }
            root.evaluate(ModelFacade.getInstance()
                    .getSettings(), model);
            return true;
        } catch (Throwable t) {
            Log.logStringWarning("Error in Attribute: " + text);
            Log.logThrowableWarning(t);
            return false;
        }
    }
}
