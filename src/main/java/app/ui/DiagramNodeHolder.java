package app.ui;

public class DiagramNodeHolder extends ElementNavigator2 {

    private IdentifiedElement editor;

    public TextNode getRoot() {
        // Needs an editor that is a ParseNode2 with a ParseNode2 child token 20; otherwise this
        // throws.
        return ((ParseNode2) getEditor().getChildToken(20)).getFirstToken();
    }

    public void setDocument(ParseNode2 document) {
        setEditor((IdentifiedElement) document);
    }

    public IdentifiedElement getEditor() {
        return editor;
    }

    public ParseNode2 getDocument() {
        return (ParseNode2) getEditor();
    }

    public void setEditor(IdentifiedElement editor) {
        this.editor = editor;
    }

    DiagramNodeHolder() {
    }

}
