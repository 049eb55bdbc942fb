/*
 * Holds ConnectionRule objects in a Vector and answers whether any rule accepts a type at the
 * source end (containsName) or the target end (removeByName). Both searches pass each rule's
 * exclusion flag, excluded names and named type to the shared accepts test and stop at the first
 * rule that accepts.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

/**
 * The connection rules of a relationship type, in insertion order. As in the other lists of the
 * relationship model, add adds a rule not yet held (and says whether it did) and remove takes
 * one out.
 */
public class ItemCollection17 implements ElementList23 {
    private final Vector rules = new Vector();

    public boolean add(ConnectionRule rule) {
        // contains compares with equals, so an equal rule counts as held even when it is another
        // object.
        if (rule == null || rules.contains(rule)) {
            return false;
        }
        rules.add(rule);
        return true;
    }

    public void remove(ConnectionRule rule) {
        // Removes the first equal rule; nothing happens when none is held.
        rules.remove(rule);
    }

    public int size8() {
        return rules.size();
    }

    public boolean isEmpty5() {
        return rules.isEmpty();
    }

    public ConnectionRule[] toArray6() {
        // A new array on every call; changing it does not change the held rules.
        return (ConnectionRule[]) rules.toArray(new ConnectionRule[rules.size()]);
    }

    public Iterator iterator9() {
        return rules.iterator();
    }

    public ConnectionRule get4(int i) {
        return (ConnectionRule) rules.get(i);
    }

    public void removeAt4(int i) {
        rules.remove(i);
    }

    public int indexOf(ConnectionRule rule) {
        return rules.indexOf(rule);
    }

    /**
     * True when some rule lets an element of the given type be the source.
     */
    public boolean containsName(String type) {
        for (int i = 0; i < rules.size(); i++) {
            ConnectionRule rule = get4(i);
            if (accepts(type, rule.isSourceExclusionEnabled(), rule.getExcludedSourceNames(), rule.getSourceType())) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when some rule lets an element of the given type be the target.
     */
    public boolean removeByName(String type) {
        for (int i = 0; i < rules.size(); i++) {
            ConnectionRule rule = get4(i);
            if (accepts(type, rule.isTargetExclusionEnabled(), rule.getExcludedTargetNames(), rule.getTargetType())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The same test ConnectionRule applies to each end: with exclusion on, any type not excluded;
     * otherwise only the named type.
     */
    private static boolean accepts(String type, boolean exclusion, String[] excluded, String named) {
        // A null type never matches. Example with exclusion off and named "Class": "Class" passes,
        // "Actor" fails; with exclusion on and excluded {"Actor"}: "Actor" fails and "Class"
        // passes.
        if (type == null) {
            return false;
        }
        if (!exclusion) {
            return type.equals(named);
        }
        for (int i = 0; i < excluded.length; i++) {
            if (type.equals(excluded[i])) {
                return false;
            }
        }
        return true;
    }
}
