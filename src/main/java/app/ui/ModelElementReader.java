/*
 * Reads a relationship end in two passes. readElement files the end under its id and queues a
 * placeholder carrying the referred element's id. process later resolves that id against the
 * cross-reference table and links the end to the element found.
 */
package app.ui;

import java.util.Hashtable;

/**
 * Reads "RelationshipEnd" entries. The end is filed under its id in the links table, where the
 * loader finds the ends of each relationship, and the id of the element it refers to ("ModelElement"
 * child) is resolved once all elements have been read.
 */
public class ModelElementReader extends ModelElementReader2 {

    public ModelElementReader() {
    }

    public ModelElement5 readElement(ItemList40 list, XmlElementWrapper xmlElement, Hashtable elements, Hashtable links) {
        ModelElementLink end = (ModelElementLink) super.readElement(list, xmlElement, elements, links);
        links.put(end.getId(), end);
        // Index 0 takes the first ModelElement child; the null check skips the placeholder when
        // none is returned.
        XmlElementWrapper referred = xmlElement.getOrCreate("ModelElement", 0);
        if (referred != null) {
            // The placeholder is added to the list so that process receives it later; it keeps the
            // end as owner and the referred id as name.
            NamedItem3 item = new NamedItem3(this);
            list.add(item);
            item.setOwner(end);
            item.setName(referred.getStringValue("id"));
        }
        return end;
    }

    public void process(Hashtable xrefs, ContextHolder element) {
        super.process(xrefs, element);
        // Only placeholders made by readElement are resolved; other elements get only the
        // inherited processing.
        if (element instanceof NamedItem3) {
            NamedItem3 item = (NamedItem3) element;
            String name = item.getName();
            // An end without a referred id stays unlinked.
            if (name != null) {
                item.getOwner().linkElement((RelationshipModel) xrefs.get(name));
            }
        }
    }
}
