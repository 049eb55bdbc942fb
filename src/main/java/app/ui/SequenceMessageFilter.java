package app.ui;

import java.util.Collections;
import java.util.Iterator;
import java.util.Vector;

/**
 * Filter that selects sequence diagram message elements associated with
 * a relationship. Can filter by direction ("from" or "to") and sorts
 * the results by sequence number.
 */
public class SequenceMessageFilter
    extends ElementFilter3 {

  /** Key for the direction filter attribute. */
  public static final String DIRECTION_KEY = "direction";

  /** The direction constraint ("from", "to", or anything else for both). */
  private String direction;

  /** Supported sequence message element types. */
  private String[] MESSAGE_TYPES = new String[]{
      "SequenceMessage",
      "SequenceSelfMessage",
      "SequenceDurationMessage",
      "SequenceRecursiveMessage",
      "SequenceCreateMessage",
  };

  /**
   * Retrieves the current direction constraint.
   *
   * @return the direction filter.
   */
  public String getDirection() {
    return direction;
  }

  /**
   * Only "from" and "to" restrict the search; null or any other value collects both sides.
   */
  public void setDirection(String direction) {
    this.direction = direction;
  }

  /**
   * Adds the source-side elements of a relationship that are sequence
   * messages to the result collection.
   *
   * @param pair the relationship to inspect.
   * @param result the collection to add matching messages to.
   */
  private void collectFromSource(RelationshipModel pair,
                                 AddableCollection result) {
    // addIfAbsent stops a message from being added twice when it appears on both sides.
    if (pair != null) {
      int n = pair.getFromRelationshipCount();
      for (int i = 0; i < n; i++) {
        ModelElement5 source = pair.getFromRelationship(i);
        if (isSequenceMessage(source.getElementType())) {
          result.addIfAbsent(source);
        }
      }
    }
  }

  public void load(XmlElementWrapper node) {
    super.load(node);
    // A missing or empty attribute leaves the current direction unchanged.
    String a = node.getStringAttribute(DIRECTION_KEY, "");
    if (a != null && a.length() > 0) {
      setDirection(a);
    }
  }

  /**
   * Adds the target-side elements of a relationship that are sequence
   * messages to the result collection.
   *
   * @param pair the relationship to inspect.
   * @param result the collection to add matching messages to.
   */
  private void collectFromTarget(RelationshipModel pair,
                                 AddableCollection result) {
    if (pair != null) {
      int n = pair.getToRelationshipCount();
      for (int i = 0; i < n; i++) {
        ModelElement5 source = pair.getToRelationship(i);
        if (isSequenceMessage(source.getElementType())) {
          result.addIfAbsent(source);
        }
      }
    }
  }

  public ElementList18 bind(String key, Object anchor) {
    AddableCollection result = new AddableCollection();
    // The key is ignored. An anchor that is not a relationship gives an empty result, which is
    // still sorted and post-processed.
    if (anchor != null && anchor instanceof RelationshipModel) {
      RelationshipModel pair = (RelationshipModel) anchor;
      if ("from".equals(getDirection())) {
        collectFromSource(pair, result);
      }
      else if ("to".equals(getDirection())) {
        collectFromTarget(pair, result);
      }
      else {
        collectFromSource(pair, result);
        collectFromTarget(pair, result);
      }
    }
    result = sortByOrder(result);
    setBinding(result);
    return result;
  }

  /**
   * Sorts a collection of sequence message elements by their
   * sequence number.
   *
   * @param coll the unsorted collection of sequence message elements.
   *
   * @return a new AddableCollection with the sorted elements.
   */
  private AddableCollection sortByOrder(AddableCollection coll) {
    Vector vec = new Vector();
    // This reads through the input's cursor, so the passed collection is used up afterwards.
    while (coll.hasMore()) {
      vec.add(coll.nextItem());
    }
    // Collections.sort is stable, so messages that compare equal keep the order in which they were
    // collected.
    Collections.sort(vec, new SequenceNumberComparator2());
    AddableCollection result = new AddableCollection();
    Iterator it = vec.iterator();
    while (it.hasNext()) {
      result.addIfAbsent(it.next());
    }
    return result;
  }

  /**
   * Checks whether the given element type string represents a
   * supported sequence message type.
   *
   * @param elemType the element type name to check.
   *
   * @return {@code true} if the type is a known sequence message type.
   */
  private boolean isSequenceMessage(String elemType) {
    if (elemType != null) {
      int n = MESSAGE_TYPES.length;
      for (int i = 0; i < n; i++) {
        // Matching is exact and case-sensitive; a null type never matches.
        if (elemType.equals(MESSAGE_TYPES[i])) {
          return true;
        }
      }
      return false;
    }
    return false;
  }
}
