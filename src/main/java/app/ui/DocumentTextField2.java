/*
 * Text field whose default document model, supplied through JTextField's createDefaultModel hook,
 * is a DigitsOnlyDocument3.
 */
package app.ui;

import javax.swing.JTextField;
import javax.swing.text.Document;

class DocumentTextField2 extends JTextField
{
    private final CodeGenPreferencesPanel context;

    protected Document createDefaultModel ()
    {
        return new DigitsOnlyDocument3(context);
    }

    DocumentTextField2 (CodeGenPreferencesPanel context)
    {
        super();
        this.context = context;
    }
}
