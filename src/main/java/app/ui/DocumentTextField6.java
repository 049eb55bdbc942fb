/*
 * A text field whose document is an IntegerDocument2 tied to the owning layout settings panel,
 * supplied through JTextField's createDefaultModel hook.
 */
package app.ui;

import javax.swing.JTextField;
import javax.swing.text.Document;

class DocumentTextField6 extends JTextField
{
    private final DiagramLayoutSettingsPanel owner;

    protected Document createDefaultModel()
    {
        return new IntegerDocument2(owner);
    }

    DocumentTextField6(DiagramLayoutSettingsPanel diagramlayoutsettingspanel)
    {
        owner = diagramlayoutsettingspanel;
    }
}
