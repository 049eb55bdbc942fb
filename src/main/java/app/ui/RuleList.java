/*
 * Keeps OperationSpec rules, each with a name side and a type side, and tells whether a string or
 * a pair of strings matches any rule. A side matches one exact value, or, when the rule is
 * abstract (name side) or query (type side), anything outside an exclusion list. Static rules also
 * let a failed string try the other side and a failed pair try swapped.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

class RuleList implements ItemCollection33 {
    private Vector rules = new Vector();

    public int size16() {
        return rules.size();
    }

    public Iterator iterator15() {
        return rules.iterator();
    }

    public void removeItem(OperationSpec OperationSpec) {
        rules.remove(OperationSpec);
    }

    public void addItem(OperationSpec OperationSpec) {
        // Duplicates are judged by equals, so adding an equal spec twice leaves one entry; null is
        // ignored.
        if (rules.contains(OperationSpec) || OperationSpec == null) {
            return;
        }
        rules.add(OperationSpec);
    }

    public OperationSpec getItem(int i) {
        return (OperationSpec) rules.get(i);
    }

    /**
     * Checks the type side of the rules, with the static fallback to name sides enabled.
     */
    public boolean containsId(String str) {
        return matchesCode(str, true);
    }

    /**
     * Name side of one rule: abstract rules match any string not in getParameterNames() (all
     * strings when that array is null), others match getName() exactly. E.g. an abstract rule
     * excluding {"x"} matches "y" but not "x". A null str returns false.
     */
    public boolean matchesName(String str, boolean recurse) {
        boolean matched = false;
        if (str != null) {
            Iterator it = rules.iterator();
            while (!matched && it.hasNext()) {
                OperationSpec next = (OperationSpec) it.next();
                if (next.isAbstract()) {
                    matched = true;
                    String[] parameterNames = next.getParameterNames();
                    if (parameterNames != null) {
                        int length = parameterNames.length;
                        for (int i = 0; matched && i < length; i++) {
                            if (str.equals(parameterNames[i])) {
                                matched = false;
                            }
                        }
                    }
                } else if (str.equals(next.getName())) {
                    matched = true;
                }
                // The fallback scans the type side of every rule, not just this one; passing false
                // stops matchesCode from calling back here, which would otherwise recurse without
                // end.
                if (!matched && next.isStatic() && recurse) {
                    matched = matchesCode(str, false);
                }
            }
        }
        return matched;
    }

    /**
     * Mirror of matchesName for the type side: query rules match any string outside
     * getExceptionNames(), others match getTypeName() exactly, and static rules fall back to
     * matchesName without further recursion.
     */
    public boolean matchesCode(String str, boolean recurse) {
        boolean matched = false;
        if (str != null) {
            Iterator it = rules.iterator();
            while (!matched && it.hasNext()) {
                OperationSpec next = (OperationSpec) it.next();
                if (next.isQuery()) {
                    matched = true;
                    String[] exceptionNames = next.getExceptionNames();
                    if (exceptionNames != null) {
                        int length = exceptionNames.length;
                        for (int i = 0; matched && i < length; i++) {
                            if (str.equals(exceptionNames[i])) {
                                matched = false;
                            }
                        }
                    }
                } else if (str.equals(next.getTypeName())) {
                    matched = true;
                }
                if (!matched && next.isStatic() && recurse) {
                    matched = matchesName(str, false);
                }
            }
        }
        return matched;
    }

    public boolean containsPair(String first, String second) {
        return matchesPair(first, second, true);
    }

    @Override // app.ui.ItemCollection33
    public int indexOf(OperationSpec OperationSpec) {
        return rules.indexOf(OperationSpec);
    }

    /**
     * Both halves must match: name against the name side, and typeName against the type side.
     */
    private boolean matchesRule(String name, String typeName, OperationSpec OperationSpec) {
        // Same side tests as matchesName and matchesCode, applied to one rule only; name and
        // typeName must be non-null, which matchesPair ensures.
        boolean firstMatched = false;
        if (OperationSpec.isAbstract()) {
            firstMatched = true;
            String[] parameterNames = OperationSpec.getParameterNames();
            if (parameterNames != null) {
                int length = parameterNames.length;
                for (int i = 0; firstMatched && i < length; i++) {
                    if (name.equals(parameterNames[i])) {
                        firstMatched = false;
                    }
                }
            }
        } else if (name.equals(OperationSpec.getName())) {
            firstMatched = true;
        }
        boolean secondMatched = false;
        if (OperationSpec.isQuery()) {
            secondMatched = true;
            String[] exceptionNames = OperationSpec.getExceptionNames();
            if (exceptionNames != null) {
                int length2 = exceptionNames.length;
                for (int i2 = 0; secondMatched && i2 < length2; i2++) {
                    if (typeName.equals(exceptionNames[i2])) {
                        secondMatched = false;
                    }
                }
            }
        } else if (typeName.equals(OperationSpec.getTypeName())) {
            secondMatched = true;
        }
        return firstMatched && secondMatched;
    }

    @Override // app.ui.ItemCollection33
    public boolean containsName(String str) {
        return matchesName(str, true);
    }

    @Override // app.ui.ItemCollection33
    public void removeItemAt(int i) {
        // Removes by equality rather than position; since addItem keeps entries distinct, that is
        // the entry at i. An out-of-range i throws from getItem.
        removeItem(getItem(i));
    }

    /**
     * For a static rule the pair is also tried swapped. E.g. a rule with name "A" and type "B",
     * both exact, static: matchesPair("B", "A", true) fails directly, then matches as ("A", "B").
     * Either string null gives false.
     */
    private boolean matchesPair(String first, String second, boolean recurse) {
        boolean matched = false;
        if (first != null && second != null) {
            Iterator it = rules.iterator();
            while (!matched && it.hasNext()) {
                OperationSpec next = (OperationSpec) it.next();
                matched = matchesRule(first, second, next);
                if (!matched && next.isStatic() && recurse) {
                    matched = matchesRule(second, first, next);
                }
            }
        }
        return matched;
    }

    @Override // app.ui.ItemCollection33
    public OperationSpec[] toArray() {
        // Returns a fresh array, so changing it leaves the list untouched.
        OperationSpec[] operationSpecArr = new OperationSpec[rules.size()];
        rules.toArray(operationSpecArr);
        return operationSpecArr;
    }

    @Override // app.ui.ItemCollection33
    public boolean isEmpty6() {
        return rules.isEmpty();
    }
}
