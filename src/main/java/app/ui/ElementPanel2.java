/*
 * Abstract component whose subclasses supply a title and refresh themselves from an EditableValue;
 * setDiagram stores the shared editor reference.
 */
package app.ui;

import javax.swing.JComponent;

public abstract class ElementPanel2 extends JComponent {

    protected MultiTypeCellEditor diagram;

    public abstract String getTitle();

    protected void setDiagram(MultiTypeCellEditor view) {
        this.diagram = view;
    }

    public abstract void updateFrom(EditableValue element);
    
}
