/*
 * Editor that holds a shape model, a target operation, an editor connector and a text through
 * plain setters; update copies the operation's "value" string into the name of the shape's model
 * element.
 */
package app.ui;

/**
 * Editor for operation model element
 */
public class ValueEditorPanel extends SequenceEditor {
    private ShapeElement model;
    private OperationImpl target;
    private Connector2 editor;
    private String text;

    public void setModel(ShapeElement mdl) {
        this.model = mdl;
    }

    public void setText(String text) {
        this.text = text;
    }
    
    public OperationImpl getTarget(){
        return this.target;
    }

    public ValueEditorPanel() {
        super();
        target = null;
        model = null;
        text = null;
        editor = null;
    }

    public ShapeElement getModelOf() {
        return model;
    }

    public void setTarget(OperationImpl target) {
        this.target = target;
    }

    public void setEditor(Connector2 editor) {
        this.editor = editor;
    }

    public Connector2 getEditor() {
        return editor;
    }

    public void update() {
        // Both setTarget and setModel must have been called first, since update reads from each
        // without a null check.
        String text = this.target.getStringOf("value");
        this.model.getModelElement().setName(text);
    }

    public String getText() {
        return text;
    }
}
