/*
 * Dialog that passes its diagram straight to its superclass and adds nothing.
 */
package app.ui;

public class ConfigurablePanel extends DiagramSpecificationDialog {
    public ConfigurablePanel(AbstractDiagram displayable) {
        super(displayable);
    }
}
