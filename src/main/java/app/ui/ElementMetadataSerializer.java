/*
 * Copies document metadata between an XML element and a DocumentInfo. handleForward reads path,
 * description, creation date and id; handleBackward writes them out as attributes.
 */
package app.ui;

import java.util.Date;

public class ElementMetadataSerializer extends NodeEventHandler {
    public void handleForward(XmlElementWrapper node, DocumentInfo comp, SaveLoadHandler dispatcher) {
        comp.setComment(node.getStringValue("path"));

        comp.setTitle(node.getStringValue("description"));
        // The creation date is kept as epoch milliseconds: it is read with getLongAttribute and
        // written from getTime as a string.
        comp.setModified(new Date(node.getLongAttribute("createDate")));
        ((CompositeFile) comp).setName(node.getStringValue("id"));
    }

    public void handleBackward(DocumentInfo comp, XmlElementWrapper node, SaveLoadHandler dispatcher) {
        node.setAttribute2("path", comp.getComment());
        node.setAttribute2("description", comp.getAuthor());
        node.setAttribute2("createDate", comp.getModified().getTime() + "");
        node.setAttribute2("id", ((CompositeFile) comp).getName26());
    }
}
