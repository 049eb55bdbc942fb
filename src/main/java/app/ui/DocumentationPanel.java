/*
 * Shows documentation as read-only, word-wrapped text in a scrolling area. The text comes either
 * from a selected element's model or from a whole diagram, and whichever setter runs last decides
 * what is shown.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Graphics;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class DocumentationPanel extends SelectableComponent3 {
    private JTextArea documentArea = new JTextArea();
    private JScrollPane scrollPane = new JScrollPane();

    //----------------------------------------------------------------------
    public DocumentationPanel() {
        buildUI();
    }

    //----------------------------------------------------------------------
    public void paint(Graphics g) {
        super.paint(g);
    }

    //----------------------------------------------------------------------
    public void setElement(DiagramElement5 i) {
        // A null element clears the text, so the previous element's documentation is not left
        // showing.
        if (i != null) {
            ObjectModel mr = i.getModelElement();
            documentArea.setText(mr.getStringOf("documentation"));
        } else
            documentArea.setText("");
    }

    //----------------------------------------------------------------------
    private void buildUI() {
        // Configure scrollPane
        scrollPane.getViewport().add(documentArea);

        // Configure ourself
        setLayout(new BorderLayout());
        add(scrollPane, BorderLayout.CENTER);

        // Configure documentation area
        documentArea.setEditable(false);
        // Makes disabled text the same colour as normal text, so the area does not look greyed out
        // if it is disabled.
        documentArea.setDisabledTextColor(documentArea.getForeground());
        documentArea.setLineWrap(true);
        documentArea.setWrapStyleWord(true);
    }

    //----------------------------------------------------------------------
    public void setDiagram(AbstractDiagram d) {
        // As in setElement, a null diagram empties the area.
        if (d != null) {
            documentArea.setText(d.getDocumentation());
        } else
            documentArea.setText("");
    }
}
