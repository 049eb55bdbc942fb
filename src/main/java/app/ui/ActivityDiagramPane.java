/*
 * Dialog for activity diagrams; it only hands its diagram to the DiagramSpecificationDialog
 * constructor.
 */
package app.ui;

public class ActivityDiagramPane extends DiagramSpecificationDialog {

    public ActivityDiagramPane(AbstractDiagram typeOf) {
        super(typeOf);
    }

}
