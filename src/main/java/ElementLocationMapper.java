/*
 * Pairs DOM elements with line and column positions that are queued in advance, then looks them up
 * per element. Callers first call addLocation once per element, in document order, and then call
 * mapDocument once, which hands the queued positions out in depth-first preorder. getLine and
 * getColumn return -1 for an element that received no position.
 */
import java.util.HashMap;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ElementLocationMapper {

    /**
     * Reads the mapped GridCell's row, or -1 when the element is unmapped; mapDocument must have
     * run first, since elementMap is null until then.
     */
    public int getLine(Element element) {
        int result = -1;
        GridCell loc = findLocation(element);
        if (loc != null) {
            result = loc.getRow();
        }

        return result;
    }

    public int getColumn(Element element) {
        int result = -1;
        GridCell loc = findLocation(element);
        if (loc != null) {
            result = loc.getColumn();
        }

        return result;
    }

    private Vector pending = new Vector();
    private HashMap elementMap;

    // Locations queued by addLocation are assigned to the elements in document order.
    public void mapDocument(Document document) {
        elementMap = new HashMap();

        Element root = document.getDocumentElement();
        mapNextLocation(root);
        mapChildren(root);

        // A leftover entry means more positions were queued than the document has elements. Too
        // few would already have failed in firstElement with NoSuchElementException.
        if (!pending.isEmpty()) {
            throw new RuntimeException("Unexpected element location mapper error");
        } else {
            // Releasing the queue makes the mapping single-use: addLocation cannot queue positions
            // after a successful mapDocument.
            pending = null;
        }
    }

    /**
     * Each child element takes the next queued position before its own descendants, so the
     * assignment follows preorder. Text and other non-element nodes consume nothing.
     */
    private void mapChildren(Element target) {
        NodeList children = target.getChildNodes();
        int total = children.getLength();

        for (int i = 0; i < total; i++) {
            Node node = children.item(i);
            if (node instanceof Element) {
                Element juse = (Element) node;
                mapNextLocation(juse);
                mapChildren(juse);
            }
        }
    }

    public GridCell findLocation(Element element) {
        return (GridCell) elementMap.get(element);
    }

    public GridCell addLocation(int line, int column) {
        GridCell xloc = new GridCell(line, column);
        pending.add(xloc);

        return xloc;
    }

    /**
     * Takes the head of the queue, so the call order alone decides which element receives which
     * position.
     */
    private void mapNextLocation(Element element) {
        Object value = pending.firstElement();
        elementMap.put(element, value);
        pending.remove(0);
    }

    public ElementLocationMapper() {
    }
}
