package app.ui;

/**
 * Base for objects that tie a model element to a code field and keep a change recorder. Only
 * subclasses can reach the recorder, while the element and field have public accessors. All three
 * start as null, and the setters store any reference without checks.
 */
public abstract class PropertyHolder2 {

    private ChangeRecorder recorder;
    private ModelElement5 modelElement;
    private CodeField field;
    
    public PropertyHolder2() {
        
    }

    public void setModelElement(ModelElement5 modelElement) {
        this.modelElement = modelElement;
    }

    public CodeField getField() {
        return field;
    }

    protected ChangeRecorder getRecorder() {
        return recorder;
    }

    protected void setRecorder(ChangeRecorder recorder) {
        this.recorder = recorder;
    }

    public void setField(CodeField field) {
        this.field = field;
    }

    public ModelElement5 getModelElement() {
        return modelElement;
    }

}
