/*
 * Pairs DOM elements with Box2 positions that were queued beforehand. Callers queue boxes with
 * addLocation in document order, then call build once, which walks the tree depth-first in
 * pre-order from the root and hands each element the next queued box. Afterwards getLocation and
 * the two index getters read that map, and the getters return -1 for an element that has no box.
 */
package app.ui;

import java.util.HashMap;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ElementLocationMapper {
  /**
   * Stays null until build runs, so lookups before build fail.
   */
  private HashMap elementMap;

  private Vector pending = new Vector();

  /**
   * Takes the oldest queued box. If the queue is empty, firstElement throws, so fewer boxes than
   * elements also ends build with an error.
   */
  private void mapPendingElement(Element element) {
    Object box = pending.firstElement();

    elementMap.put(element, box);

    pending.remove(0);
  }

  public int getPrimaryIndex(Element element) {
    int primaryIndex = -1;

    Box2 box = getLocation(element);

    if (box != null) {
      primaryIndex = box.getX();
    }

    return primaryIndex;
  }

  /**
   * Each child element is mapped before its own children, which gives the pre-order that matches
   * the queue order.
   */
  private void mapChildren(Element element) {
    NodeList nodes = element.getChildNodes();

    int n = nodes.getLength();

    for (int i = 0; i < n; i++) {
      Node child = nodes.item(i);

      if (child instanceof Element) {
        Element elementChild = (Element) child;

        mapPendingElement(elementChild);

        mapChildren(elementChild);
      }
    }
  }

  public Box2 getLocation(Element element) {
    return (Box2) elementMap.get(element);
  }

  public int getSecondaryIndex(Element element) {
    int secondaryIndex = -1;

    Box2 box = getLocation(element);

    if (box != null) {
      secondaryIndex = box.getY();
    }

    return secondaryIndex;
  }

  public void build(Document document) {
    elementMap = new HashMap();

    Element root = document.getDocumentElement();

    mapPendingElement(root);

    mapChildren(root);

    // Leftover boxes mean more locations were queued than the document has elements.
    if (!pending.isEmpty()) {
      throw new RuntimeException("Unexpected element location mapper error");
    }

    // After this, a second build or another addLocation meets a null queue.
    pending = null;
  }

  /**
   * Boxes are consumed in call order: the first call pairs with the root, the second with the
   * root's first child element, and so on.
   */
  public Box2 addLocation(int primaryIndex, int secondaryIndex) {
    Box2 box = new Box2(primaryIndex, secondaryIndex);

    pending.add(box);

    return box;
  }
}
