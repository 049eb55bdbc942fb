/*
 * Factory that returns a new TableEditorProvider for any XML element, without reading it.
 */
package app.ui;

public class ControlTypeFactory extends ModelFactory {

    public CellEditorProvider createModel(XmlElementWrapper xmlElement) {
        return new TableEditorProvider();
    }


}
