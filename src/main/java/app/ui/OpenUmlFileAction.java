/*
 * Reads an XML file from a fixed path, shows its text in a dialog, then wraps that same text in a
 * new document and hands it to the owner frame's server.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JOptionPane;

class OpenUmlFileAction
    implements ActionListener
{

    public void actionPerformed(ActionEvent actionevent)
    {
        DocumentMessage xmldocument = new DocumentMessage();
        XmlDocumentLoader xmldocumentloader = new XmlDocumentLoader();
        xmldocumentloader.parseFile2(new File("c:\\umlfile.xml"));
        // The dialog and the document both get this one string, as serialized by the loader.
        String s = xmldocumentloader.toXmlString();
        // The message dialog is modal. The server document is replaced only after the user
        // dismisses it.
        JOptionPane.showMessageDialog(null, s);
        xmldocument.setContent(s);
        owner.server.setDocument(xmldocument);
    }

    /**
     * Set once by the constructor.
     */
    private final ServerFrame owner;

    OpenUmlFileAction(ServerFrame serverframe)
    {
        owner = serverframe;
    }
}
