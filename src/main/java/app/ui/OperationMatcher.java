package app.ui;

import java.util.Hashtable;

/**
 * Resolves operation matches.
 */
  public class OperationMatcher extends InheritedMemberCollector {

    //~ Static fields/initializers /////////////////////////////////////////////////////////////////

    private static OperationMatcher instance2;

    //~ Instance fields ////////////////////////////////////////////////////////////////////////////

    private Hashtable nameMap;

    //~ Constructors ///////////////////////////////////////////////////////////////////////////////

    /**
     * Creates a new OperationMatcher object.
     */
    private OperationMatcher() {
    }

    //~ Methods ////////////////////////////////////////////////////////////////////////////////////

    /**
     * Collects the operations of a class, comparing operation names through the given map.
     *
     * @param  nameMap      Maps operations to name pairs whose second part is used as the name.
     * @param  javaClass    The class to traverse.
     * @param  recurseTypes Passed on to the collector.
     *
     * @return The collected operations.
     */
    public MetaModelCollection matchOperation(Hashtable nameMap, RelationshipModel javaClass,
        boolean recurseTypes) {
        // The map is kept in a field so isSameSignature, called back during collection, can read
        // it. It stays set after the call, and the next call on the shared instance replaces it.
        this.nameMap = nameMap;

        return super.getOperations(javaClass, recurseTypes);
    }

    /**
     * Gets the instance of this object.
     *
     * @return The single instance of this object.
     */
    public static OperationMatcher getInstance2() {
        // Created lazily on first call, without synchronization.
        if (instance2 == null) {
            instance2 = new OperationMatcher();
        }

        return instance2;
    }

    /**
     * Two operations match when all of these hold: their names are equal, their return types are
     * non-null and equal, and they have the same number of parameters whose types are non-null and
     * equal in order. A null type on either side never matches.
     */
    protected boolean isSameSignature(ModelElement5 operation1, ModelElement5 operation2) {
        boolean same = false;

        TextPair2 tp;
        String name1 = null;

        // A name found in nameMap is taken from the pair's second part; otherwise the operation's
        // own name is used. nameMap must be set by matchOperation first.
        if (nameMap.containsKey(operation1)) {
            tp = (TextPair2) nameMap.get(operation1);
            name1 = tp.getSecond();
        } else {
            name1 = operation1.getName();
        }

        String name2 = null;

        if (nameMap.containsKey(operation2)) {
            tp = (TextPair2) nameMap.get(operation2);
            name2 = tp.getSecond();
        } else {
            name2 = operation2.getName();
        }

        // name1 must not be null here.
        if (name1.equals(name2)) {
            // check return types:
            String rt1 = operation1.getStringOf("returnType");
            String rt2 = operation2.getStringOf("returnType");

            if ((rt1 != null) && (rt2 != null) && rt1.equals(rt2)) {
                // check parameters:
                int num1 = operation1.childrenCount("Parameter");
                int num2 = operation2.childrenCount("Parameter");

                if (num1 == num2) {
                    int same2 = 0;

                    // rt1 and rt2 are reused for parameter types. For example, (int, String)
                    // against (int, Object) gives same2 = 1 of 2, so no match. Two operations
                    // without parameters match on name and return type alone.
                    for (int i = 0; i < num1; i++) {
                        ObjectModel p1 = operation1.getChildAt("Parameter", i);
                        ObjectModel p2 = operation2.getChildAt("Parameter", i);
                        rt1 = p1.getStringOf("type");
                        rt2 = p2.getStringOf("type");

                        if ((rt1 != null) && (rt2 != null) && rt1.equals(rt2)) {
                            ++same2;
                        }
                    }

                    if (same2 == num1) {
                        same = true;
                    }
                }
            }
        }

        return same;
    }
}
