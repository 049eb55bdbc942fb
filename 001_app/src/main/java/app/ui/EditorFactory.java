package app.ui;

public class EditorFactory extends ModelFactory {
    /**
     * The element is ignored; every call returns a new DefaultCellEditorFactory.
     */
    public CellEditorProvider createModel(XmlElement element) {
        return new DefaultCellEditorFactory();
    }
}
