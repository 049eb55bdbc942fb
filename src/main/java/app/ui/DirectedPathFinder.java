/*
 * Collects relationship links of one type name around a RelationshipModel, following outgoing
 * links, incoming links or both according to the direction read by load. With recursion on, it
 * walks on through the linked models, and the two visited sets, cleared at the start of each bind,
 * stop a link from being followed twice so cycles end. bind stores the collected links with
 * setBinding and returns them.
 */
package app.ui;

import java.util.HashSet;
import java.util.Set;

public class DirectedPathFinder extends ElementFilter3 {
    public static final String DIRECTION_KEY = "direction";
    private String direction;
    private final Set<ModelElementSource> visitedTo = new HashSet<>();
    private final Set<ModelElementSource> visitedFrom = new HashSet<>();

    /**
     * Follows each matching link from getFromRelationship to its getToElements model; with
     * recursion a link is added after the links found beyond it, so a chain of two links L1 then
     * L2 yields [L2, L1].
     */
    private void collectTo(RelationshipModel model, AddableCollection collection, String relationName) {
        int count = model.getFromRelationshipCount();
        for (int i = 0; i < count; i++) {
            ModelElementSource link = model.getFromRelationship(i);
            if (relationName.equals(link.getTypeName()) && link.getToElements() instanceof RelationshipModel) {
                RelationshipModel next = link.getToElements();
                if (isRecursive() && next != null && visitedTo.add(link)) {
                    collectTo(next, collection, relationName);
                }
                collection.addIfAbsent(link);
            }
        }
    }

    private void collectFrom(RelationshipModel model, AddableCollection collection, String relationName) {
        int count = model.getToRelationshipCount();
        for (int i = 0; i < count; i++) {
            ModelElementSource link = model.getToRelationship(i);
            if (relationName.equals(link.getTypeName()) && link.getFromElements() instanceof RelationshipModel) {
                RelationshipModel next = link.getFromElements();
                if (isRecursive() && next != null && visitedFrom.add(link)) {
                    collectFrom(next, collection, relationName);
                }
                collection.addIfAbsent(link);
            }
        }
    }

    @Override
    public void load(XmlElementWrapper c) {
        super.load(c);
        // An absent or empty value keeps the direction already set, so null, which searches both
        // ways, stays the default.
        String s = c.getStringValue(DIRECTION_KEY);
        if (s != null && s.length() > 0) {
            direction = s;
        }
    }

    @Override
    public ElementList18 bind(String s, Object o) {
        AddableCollection c = new AddableCollection();
        visitedTo.clear();
        visitedFrom.clear();
        if (o != null && o instanceof RelationshipModel && s != null) {
            // A null direction searches both ways, incoming links first; any value other than to
            // or from finds nothing, though setBinding still receives the empty collection.
            if (direction == null) {
                collectFrom((RelationshipModel) o, c, s);
                collectTo((RelationshipModel) o, c, s);
            } else if ("to".equals(direction)) {
                collectTo((RelationshipModel) o, c, s);
            } else if ("from".equals(direction)) {
                collectFrom((RelationshipModel) o, c, s);
            }
        }
        // With includeSelf the start object joins the result, but only when at least one link was
        // found.
        if (isIncludeSelf() && c.getSize() > 0 && !c.containsItem(o)) {
            c.addIfAbsent(o);
        }
        setBinding(c);
        return c;
    }
}
