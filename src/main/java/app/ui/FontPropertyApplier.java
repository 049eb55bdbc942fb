/*
 * Sets the target's graphics font from a LabeledValue: label is the font name, priority the style,
 * index the size.
 */
package app.ui;

import java.awt.Font;

public class FontPropertyApplier extends ElementVisitor2 {
    public void visit(RenderTarget renderTarget, ZoomState zoomState) {
        LabeledValue labeledValue = (LabeledValue) zoomState;
        renderTarget.getGraphics(labeledValue.getTarget()).setFont(new Font(labeledValue.getLabel(), labeledValue.getPriority(), labeledValue.getIndex()));
    }
}
