package app.ui;

import static java.lang.reflect.Modifier.*;

/**
 * Sets of Java modifiers grouped by element kind.
 */
public class ModifierSets {

    /** The singleton instance, which is the same for the whole framework. */
    private static ModifierSets instance;

    /** Java specific modifiers for fields. */
    public static final int[] fieldModifiers = {PUBLIC, PRIVATE, PROTECTED, FINAL, STATIC, TRANSIENT, VOLATILE};
    
    /** Java specific modifiers for operations. */
    public static final int[] methodModifiers = {PUBLIC, PRIVATE, PROTECTED, ABSTRACT, FINAL, STATIC, NATIVE, SYNCHRONIZED};
    
    /** Java specific modifiers for classes. */
    public static final int[] classModifiers = {PUBLIC, ABSTRACT, FINAL, INTERFACE};
    
    /** The final modifier only. */
    public static final int[] finalModifiers = {FINAL}; 
    
    /** No modifiers category. */
    public static final int[] emptyModifiers = {}; 

    /**
     * Disables instantiation of the class.
     */
    private ModifierSets() {
        // Private, so getInstance is the only way to get an instance; the statically imported
        // constants are used without a qualifier.
        super();
    }

    /**
     * Returns the only one instance of the <code>ModifierSets</code>.
     */
    public static ModifierSets getInstance() {
        // Lazily created with no synchronization.
        if (instance == null) {
            instance = new ModifierSets();
        }
        return instance;
    }

    /**
     * Checks the set of fixed modifiers are the same.
     * 
     * @param m1
     *            combination of modifiers
     * @param m2
     *            combination of modifiers
     * @param category
     *            the set of modifiers to be tested
     */
    public static boolean sameModifiers(int m1, int m2, int[] category) {
        // Only flags listed in category are compared; other bits are ignored and an empty category
        // gives true. PUBLIC|STATIC against PUBLIC over finalModifiers gives true.
        boolean same = true;
        // Stops at the first flag that differs.
        for (int i = 0, n = category.length; same && i < n; i++) {
            boolean has1 = ((m1 & category[i]) == category[i]);
            boolean has2 = ((m2 & category[i]) == category[i]);
            same = (has1 == has2);
        }
        return same;
    }

    /**
     * Copies the state of every modifier of <code>category</code> from
     * <code>newModifiers</code> into <code>modifiers</code>.
     *
     * @param modifiers    the modifiers to be changed
     * @param newModifiers the modifiers whose state is taken over
     * @param category     set of modifiers
     * @return the changed modifiers
     */
    public int applyModifiers(int modifiers, int newModifiers, int[] category) {
        int  m =0;
        for (int i = 0, n = category.length; i < n; i++, m = 0) {
            m = ((newModifiers & category[i]) == category[i] ? 1 : 0);
            int n2 = ((modifiers & category[i]) == category[i] ? 1 : 0);
            // Only flags in category change. With PUBLIC|FINAL as the modifiers, PRIVATE as the
            // new ones and {PUBLIC, PRIVATE} as the category, the result is PRIVATE|FINAL.
            if (m != n2) {
                if (m == 1) {
                   modifiers |= category[i];
                }
                else {
                    // the flag is set here, so XOR clears it
                    modifiers ^= category[i];
                }
            }
        }
        return modifiers;
    }
}
