/*
 * Orders objects by a fixed integer weight looked up from their exact runtime class, so the six
 * registered classes sort in the order of their weights 1, 2, 10, 20, 100, 200. The constructor
 * fills the weights once, from class names that loadClass resolves and that are cached in static
 * fields.
 */
package app.ui;

import java.util.Comparator;
import java.util.Hashtable;

class ClassOrderComparator2
        implements Comparator {
    /**
     * Maps Class to Integer weight; lookup is by the exact class, so a subclass of a registered
     * class is not found.
     */
    private Hashtable weights = new Hashtable();
    static Class cachedType1;
    static Class cachedType2;
    static Class cachedType10;
    static Class cachedType20;
    static Class cachedType100;
    static Class cachedType200;

    public ClassOrderComparator2() {
        initWeights();
    }

    private void putWeight(int weight, Class type) {
        this.weights.put(type, new Integer(weight));
    }

    /**
     * Turns a missing class into NoClassDefFoundError, so constructing the comparator fails if any
     * listed class cannot be loaded.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException exception) {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    /**
     * Null on either side compares equal. Otherwise the result is the weight difference:
     * ExecuteCommand (2) against SequenceMessageAction (200) gives -198, so the first sorts
     * earlier. The weights are small, so the subtraction cannot overflow.
     */
    public int compare(Object first, Object second) {
        if ((first == null) || (second == null)) {
            return 0;
        }
        Class firstType = first.getClass();
        Class secondType = second.getClass();
        return weightOf(firstType) - weightOf(secondType);
    }

    private int weightOf(Class type) {
        Integer weight = (Integer) this.weights.get(type);
        if (weight != null) {
            return weight.intValue();
        }
        return 0;
    }

    // classes without a registered weight sort as 0
    private void initWeights() {
        putWeight(1, cachedType1 == null ? cachedType1 = loadClass("app.ui.UseCaseSequenceNoOp") : cachedType1);
        putWeight(2, cachedType2 == null ? cachedType2 = loadClass("app.ui.ExecuteCommand") : cachedType2);
        putWeight(10, cachedType10 == null ? cachedType10 = loadClass("app.ui.SequenceConversionAction") : cachedType10);
        putWeight(20, cachedType20 == null ? cachedType20 = loadClass("app.ui.CollaborationPartsTransform") : cachedType20);
        putWeight(100, cachedType100 == null ? cachedType100 = loadClass("app.ui.SequenceDiagramCreator") : cachedType100);
        putWeight(200, cachedType200 == null ? cachedType200 = loadClass("app.ui.SequenceMessageAction") : cachedType200);
    }
}
