package app.ui;

public class NoteAnnotation extends ShapeElement {

    public NoteAnnotation() {
        super("NOTE");
    }

    public DiagramElement5 copyElement() {
        NoteAnnotation newValue = new NoteAnnotation();
        copyTo(newValue);
        return newValue;
    }
}
