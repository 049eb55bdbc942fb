/*
 * Text field that installs a DigitsOnlyDocument4, tied to the owning PageLayoutPanel, as its
 * document through createDefaultModel.
 */
package app.ui;

import javax.swing.JTextField;
import javax.swing.text.Document;

class DocumentTextField4 extends JTextField
{
    private final PageLayoutPanel owner;
    
    protected Document createDefaultModel()
    {
        return new DigitsOnlyDocument4(owner);
    }

    DocumentTextField4(PageLayoutPanel pagelayoutpanel)
    {
        owner = pagelayoutpanel;
    }
}
