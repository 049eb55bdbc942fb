/*
 * Toggles one compartment of the selected class between hidden and shown by rewriting its show
 * type in ClassProperties.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

/**
 * Small button laid over the selected class panel of a canvas. Kind 1 shows or hides the
 * attributes compartment, kind 2 the operations compartment: a hidden compartment (type 10) is
 * shown in full (type 11), any other is hidden. It is visible only while it has a panel.
 */
public class ShowHideToggleButton extends JButton implements ActionListener {
    private final DiagramCanvas canvas;
    private final char kind;
    private UmlDiagramPanel node;

    public ShowHideToggleButton(DiagramCanvas canvas, char kind) {
        this.canvas = canvas;
        this.kind = kind;
        // Kind 1 reads A, and every other kind reads O.
        setText(kind == '\1' ? "A" : "O");
        setSize(16, 16);
        // Hidden until setNode gives it a panel.
        setVisible(false);
        addActionListener(this);
    }

    public void setNode(UmlDiagramPanel node) {
        this.node = node;
        setVisible(node != null);
    }

    public void actionPerformed(ActionEvent event) {
        if (node == null) return;
        // The panel's owner diagram must be a ClassProperties; anything else throws
        // ClassCastException.
        ClassProperties model = (ClassProperties) node.getOwnerDiagram();
        if (kind == '\1') {
            // 10 becomes 11; 11 or any other value, for example 12, becomes 10.
            model.setShowAttributeType(model.getShowAttributeType() == 10 ? 11 : 10);
        } else {
            model.setOperationType(model.getOperationType() == 10 ? 11 : 10);
        }
        // Tells the canvas the node is selected again after the change.
        canvas.onNodeSelected(node);
    }
}
