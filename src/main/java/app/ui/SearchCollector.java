/*
 * Filter that, given a root RelationshipModel and a role type name, collects models linked to it
 * through relationships of that type. collectTo follows each from-relationship to its target and
 * collectFrom each to-relationship to its model; bind runs one or both according to the direction
 * read by load. Each walk can recurse and skips models already in the shared visited list, which
 * bind clears first, and the collected set is stored with setBinding and returned.
 */
package app.ui;

import java.util.Vector;

public class SearchCollector extends ElementFilter3
{

    public static final String DIRECTION_KEY = "direction";
    /**
     * Null walks both directions; it is set only by load from a non-empty direction value and
     * otherwise keeps its previous value.
     */
    private String mode;
    /**
     * Cycle guard shared by both walks; membership uses Vector.contains, so equals decides what
     * counts as a repeat.
     */
    private Vector visited;

    public ElementList18 bind(String roleName, Object root) {
        visited.clear();
        AddableCollection result = new AddableCollection();
        if (root != null && (root instanceof RelationshipModel) && roleName != null) {
            // No direction runs both walks, each over a fresh visited set; a direction other than
            // "to" or "from" runs neither.
            if (mode == null) {
                collectFrom((RelationshipModel) root, result, roleName);
                visited.clear();
                collectTo((RelationshipModel) root, result, roleName);
            } else if ("to".equals(mode)) {
                collectTo((RelationshipModel) root, result, roleName);
            } else if ("from".equals(mode)) {
                collectFrom((RelationshipModel) root, result, roleName);
            }
        }
        // The root is added only when something else was found and it is not already present, so
        // an empty walk stays empty.
        if (isIncludeSelf() && result.getSize() > 0 && !result.containsItem(root))
            result.addIfAbsent(root);
        setBinding(result);
        return result;
    }

    /**
     * A failed add is logged and ignored, so that model may be visited again.
     */
    private void addVisited(Object object) {
        try {
            visited.add(object);
        } catch (Exception ex) {
            Log.logStackTraceDebug(ex);
        }
    }

    /**
     * Returns false only when owner was already visited, and a caller seeing false skips that
     * item and goes on with its other links. With recursion on, an item is added after its own
     * descendants.
     */
    private boolean collectTo(RelationshipModel owner, AddableCollection result, String roleName) {
        if (isVisited(owner))
            return false;
        addVisited(owner);
        boolean _flag = true;
        int size = owner.getFromRelationshipCount();
        for (int i = 0; i < size; i++) {
            ModelElementSource role = owner.getFromRelationship(i);
            if (roleName.equals(role.getTypeName())
                    && (role.getTarget() instanceof RelationshipModel)) {
                RelationshipModel item = role.getTarget();
                if (isRecursive() && item != null)
                    _flag = collectTo(item, result, roleName);
                if (!_flag)
                    continue;
                // A disallowed type returns at once, so later relationships of this owner are not
                // examined.
                if (isDisallowedType(item.getTypeName()))
                    return true;
                // When all types are allowed any item is added; otherwise only allowed types are,
                // both through addIfAbsent.
                if (allowsAllTypes()) {
                    if (result.getSize() == 0)
                        result.addIfAbsent(item);
                    else if (result.getSize() > 0 || !result.containsItem(item))
                        result.addIfAbsent(item);
                } else if (isAllowedType(item.getTypeName())) {
                    if (result.getSize() == 0)
                        result.addIfAbsent(item);
                    else if (result.getSize() > 0 || !result.containsItem(item))
                        result.addIfAbsent(item);
                }
            }
        }

        return true;
    }

    /**
     * Mirror of collectTo over the owner's to-relationships, taking each role's model instead of
     * its target; false means the owner was already visited, and recursion adds an item after its
     * descendants.
     */
    private boolean collectFrom(RelationshipModel owner, AddableCollection result, String roleName) {
        if (isVisited(owner))
            return false;
        addVisited(owner);
        boolean _flag = true;
        int size = owner.getToRelationshipCount();
        for (int i = 0; i < size; i++) {
            ModelElementSource role = owner.getToRelationship(i);
            if (roleName.equals(role.getTypeName())
                    && (role.getModel() instanceof RelationshipModel)) {
                RelationshipModel item = role.getModel();
                if (isRecursive() && item != null)
                    _flag = collectFrom(item, result, roleName);
                if (!_flag)
                    continue;
                // As in collectTo, a disallowed type ends this owner's scan at once.
                if (isDisallowedType(item.getTypeName()))
                    return true;
                if (allowsAllTypes()) {
                    if (result.getSize() == 0)
                        result.addIfAbsent(item);
                    else if (result.getSize() > 0 && !result.containsItem(item))
                        result.addIfAbsent(item);
                } else if (isAllowedType(item.getTypeName())) {
                    if (result.getSize() == 0)
                        result.addIfAbsent(item);
                    else if (result.getSize() > 0 && !result.containsItem(item))
                        result.addIfAbsent(item);
                }
            }
        }

        return true;
    }

    public SearchCollector() {
        visited = new Vector();
    }

    /**
     * Reads the direction value after the superclass has loaded its own settings; a missing or
     * empty value keeps the previous mode.
     */
    public void load(XmlElementWrapper source) {
        super.load(source);
        String direction = source.getStringValue("direction");
        if (direction != null && direction.length() > 0)
            mode = direction;
    }

    /**
     * An exception from contains counts as visited, so the walk stops at that model instead of
     * failing.
     */
    private boolean isVisited(Object object) {
        try {
            if (visited.contains(object))
                return true;
        } catch (Exception ex) {
            Log.logStackTraceDebug(ex);
            return true;
        }
        return false;
    }
}
