/*
 * Abstract base for action listeners that holds a sequence diagram model and a document panel for
 * subclasses to act on in actionPerformed.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

abstract class BaseActionListener3 implements ActionListener {

    private DocumentPanel target;
    private SequenceDiagramModel model;

    public void setTarget(DocumentPanel target) {
        this.target = target;
    }

    public abstract void actionPerformed(ActionEvent evt);

    public SequenceDiagramModel getModel() {
        return model;
    }

    public void setModel(SequenceDiagramModel model) {
        this.model = model;
    }

    public DocumentPanel getTarget() {
        return target;
    }

    /**
     * Assigns through the setters, so a subclass that overrides them also sees the values given at
     * construction.
     */
    public BaseActionListener3(SequenceDiagramModel model, DocumentPanel target) {
        setModel(model);
        setTarget(target);
    }
}
