package app.ui;

import java.util.Comparator;
import java.util.Hashtable;

/**
 * Orders objects by a priority registered for their class.
 */
class ClassRankComparator implements Comparator
{
    /**
     * Keys are exact Class objects, so a subclass does not share its parent's priority.
     */
    private Hashtable priorities = new Hashtable();

    public ClassRankComparator()
    {
        registerDefaults();
    }

    private void register(int priority, Class type)
    {
        priorities.put(type, new Integer(priority));
    }

    /**
     * Turns the checked ClassNotFoundException into an Error, so a missing class makes
     * construction fail with an Error.
     */
    static Class class$(String className) {

        try {
            return Class.forName(className);

        } catch (ClassNotFoundException e) {

            throw new NoClassDefFoundError(e.getMessage());

        }

    }

    /**
     * Lower priority sorts first. Priority 1 against 200 gives -199. Objects of one class, a null
     * on either side, or classes with equal priority compare as 0, even when they are not equal.
     */
    public int compare(Object first, Object second)
    {
        if (first == null || second == null) return 0;

        Class klass1 = first.getClass();
        Class klass2 = second.getClass();
        // Values stay between 0 and 500, so this subtraction cannot overflow.
        return priorityOf(klass1) - priorityOf(klass2);
    }

    /**
     * Unregistered classes get 0, which puts them before every registered class.
     */
    private int priorityOf(Class type)
    {
        Integer integer = (Integer) priorities.get(type);
        if (integer != null)
            return integer.intValue();
        else
            return 0;
    }

    /**
     * Each Class is loaded once and kept in a static field, so later instances skip the lookup.
     */
    private void registerDefaults()
    {
        register(1, cachedClassK == null ? (cachedClassK = class$("v.C07078")) : cachedClassK);
        register(2, cachedClassV == null ? (cachedClassV = class$("v.C00839")) : cachedClassV);
        register(2, cachedClassT == null ? (cachedClassT = class$("v.C04108")) : cachedClassT);
        register(2, cachedClassG == null ? (cachedClassG = class$("v.C03582")) : cachedClassG);
        register(2, cachedClassC == null ? (cachedClassC = class$("v.C05540")) : cachedClassC);
        register(2, cachedClassAE == null ? (cachedClassAE = class$("v.C01143")) : cachedClassAE);
        register(2, cachedClassQ == null ? (cachedClassQ = class$("v.C01280")) : cachedClassQ);
        register(3, cachedClassX == null ? (cachedClassX = class$("v.C09391")) : cachedClassX);
        register(4, cachedClassO == null ? (cachedClassO = class$("v.C01273")) : cachedClassO);
        register(4, cachedClassAJ == null ? (cachedClassAJ = class$("v.C08876")) : cachedClassAJ);
        register(5, cachedClassW == null ? (cachedClassW = class$("v.C04436")) : cachedClassW);
        register(10, cachedClassM == null ? (cachedClassM = class$("v.C01531")) : cachedClassM);
        register(20, cachedClassS == null ? (cachedClassS = class$("v.C07963")) : cachedClassS);
        register(20, cachedClassY == null ? (cachedClassY = class$("v.C03635")) : cachedClassY);
        register(20, cachedClassAH == null ? (cachedClassAH = class$("v.C00771")) : cachedClassAH);
        register(20, cachedClassL == null ? (cachedClassL = class$("v.C07356")) : cachedClassL);
        register(20, cachedClassP == null ? (cachedClassP = class$("v.C10568")) : cachedClassP);
        register(20, cachedClassB == null ? (cachedClassB = class$("v.C05800")) : cachedClassB);
        register(30, cachedClassAF == null ? (cachedClassAF = class$("v.C01024")) : cachedClassAF);
        register(40, cachedClassU == null ? (cachedClassU = class$("v.C06817")) : cachedClassU);
        register(40, cachedClassR == null ? (cachedClassR = class$("v.C04897")) : cachedClassR);
        register(50, cachedClassA == null ? (cachedClassA = class$("v.C02591")) : cachedClassA);
        register(100, cachedClassJ == null ? (cachedClassJ = class$("v.C05515")) : cachedClassJ);
        register(200, cachedClassF == null ? (cachedClassF = class$("v.C01485")) : cachedClassF);
        register(200, cachedClassE == null ? (cachedClassE = class$("v.C09028")) : cachedClassE);
        register(200, cachedClassI == null ? (cachedClassI = class$("v.C01719")) : cachedClassI);
        register(200, cachedClassH == null ? (cachedClassH = class$("v.C03799")) : cachedClassH);
        register(200, cachedClassAD == null ? (cachedClassAD = class$("v.C04844")) : cachedClassAD);
        register(200, cachedClassZ == null ? (cachedClassZ = class$("v.C00593")) : cachedClassZ);
        register(300, cachedClassD == null ? (cachedClassD = class$("v.C05238")) : cachedClassD);
        register(400, cachedClassN == null ? (cachedClassN = class$("v.C01806")) : cachedClassN);
        register(400, cachedClassAK == null ? (cachedClassAK = class$("v.C06589")) : cachedClassAK);
        register(500, cachedClassAG == null ? (cachedClassAG = class$("v.C08533")) : cachedClassAG);
    }

    static Class cachedClassA; 
    static Class cachedClassB; 
    static Class cachedClassC; 
    static Class cachedClassD; 
    static Class cachedClassE; 
    static Class cachedClassF; 
    static Class cachedClassG; 
    static Class cachedClassH; 
    static Class cachedClassI; 
    static Class cachedClassJ; 
    static Class cachedClassK; 
    static Class cachedClassL; 
    static Class cachedClassM; 
    static Class cachedClassN; 
    static Class cachedClassO; 
    static Class cachedClassP; 
    static Class cachedClassQ; 
    static Class cachedClassR; 
    static Class cachedClassS; 
    static Class cachedClassT; 
    static Class cachedClassU; 
    static Class cachedClassV; 
    static Class cachedClassW; 
    static Class cachedClassX; 
    static Class cachedClassY; 
    static Class cachedClassZ; 
    static Class cachedClassAD; 
    static Class cachedClassAE; 
    static Class cachedClassAF; 
    static Class cachedClassAG; 
    static Class cachedClassAH; 
    static Class cachedClassAJ;
    static Class cachedClassAK;
}
