/*
 * Caption that passes its text through unchanged but replaces the arguments of two setters.
 */
package app.ui;

import javax.swing.SwingConstants;

/**
 * Caption that always stays visible and left-aligned.
 */
public class AlignedLabel extends UmlCaption {

    public void applyText(java.lang.String string) {
        super.applyText(string);
    }

    public AlignedLabel(DiagramElement3 ownerObject, DiagramCanvas6 diagram) {
        super(ownerObject, diagram);
    }

    public void setVisible(boolean visible) {
        // The argument is dropped and true is passed on, so setVisible(false) still leaves the
        // caption showing.
        super.setVisible(true);
    }

    public void setHorizontalAlignment(int align) {
        super.setHorizontalAlignment(SwingConstants.LEFT);
    }
}
