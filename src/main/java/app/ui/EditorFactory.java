/*
 * Returns a new DefaultCellEditorFactory on every call and ignores the element argument.
 */
package app.ui;

public class EditorFactory extends ModelFactory {
    public CellEditorProvider createModel(XmlElementWrapper element) {
        return new DefaultCellEditorFactory();
    }
}
