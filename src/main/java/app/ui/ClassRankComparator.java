/*
 * Sorts objects by a fixed integer rank looked up for their exact runtime class. The constructor
 * fills a Hashtable from class to rank through registerDefaults, which loads each class by name
 * with class$ and caches the Class in a static field. compare then subtracts the two ranks, so
 * lower ranks come first and any class not in the table ranks 0.
 */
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

    /**
     * Each instance builds its own table, but the Class objects it stores come from the shared
     * static fields.
     */
    public ClassRankComparator()
    {
        // Without this call the table stays empty, priorityOf returns 0 for every class, and
        // compare returns 0 for every pair.
        registerDefaults();
    }

    /**
     * Hashtable.put replaces any earlier value, so registering the same class twice keeps only the
     * last priority.
     */
    private void register(int priority, Class type)
    {
        // The Hashtable stores objects, so the int is boxed here and unboxed again in priorityOf.
        priorities.put(type, new Integer(priority));
    }

    /**
     * Turns the checked ClassNotFoundException into an Error, so a missing class makes
     * construction fail with an Error.
     */
    static Class class$(String className) {

        try {
            // Class.forName loads and initializes the class through this class's loader, so static
            // initializers of the registered classes run during the first construction.
            return Class.forName(className);

        } catch (ClassNotFoundException e) {

            // Only the message is carried over; the original exception is not attached as a cause.
            throw new NoClassDefFoundError(e.getMessage());

        }

    }

    /**
     * Lower priority sorts first. Priority 1 against 200 gives -199. Objects of one class, a null
     * on either side, or classes with equal priority compare as 0, even when they are not equal.
     */
    public int compare(Object first, Object second)
    {
        // Checking for null first keeps the getClass calls below from throwing.
        if (first == null || second == null) return 0;

        // getClass returns the runtime class, so an object is ranked by its own class and never by
        // a superclass or interface.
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
        // Class does not override equals, so this lookup matches only the identical Class object;
        // a class of the same name from another loader ranks 0.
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
        // RefreshableItem has the smallest rank, so comparing it with SequenceMessageCreator2 at
        // 500 gives 1 - 500 = -499 and it sorts first.
        register(1, cachedClassK == null ? (cachedClassK = class$("app.ui.RefreshableItem")) : cachedClassK);
        // The six classes registered at 2 compare as 0 against each other, so their relative order
        // depends on the sort algorithm.
        register(2, cachedClassV == null ? (cachedClassV = class$("app.ui.InitialStateNoOp")) : cachedClassV);
        register(2, cachedClassT == null ? (cachedClassT = class$("app.ui.DefaultTask")) : cachedClassT);
        register(2, cachedClassG == null ? (cachedClassG = class$("app.ui.NoOpViewlet")) : cachedClassG);
        register(2, cachedClassC == null ? (cachedClassC = class$("app.ui.EmptyDiagramElement")) : cachedClassC);
        register(2, cachedClassAE == null ? (cachedClassAE = class$("app.ui.NoOpView")) : cachedClassAE);
        register(2, cachedClassQ == null ? (cachedClassQ = class$("app.ui.FinalStateNoOp")) : cachedClassQ);
        register(3, cachedClassX == null ? (cachedClassX = class$("app.ui.NoOpAction")) : cachedClassX);
        register(4, cachedClassO == null ? (cachedClassO = class$("app.ui.ApplyAction")) : cachedClassO);
        register(4, cachedClassAJ == null ? (cachedClassAJ = class$("app.ui.DefaultHandler4")) : cachedClassAJ);
        register(5, cachedClassW == null ? (cachedClassW = class$("app.ui.DiagramViewAdapter")) : cachedClassW);
        register(10, cachedClassM == null ? (cachedClassM = class$("app.ui.CollaborationDiagramAction")) : cachedClassM);
        register(20, cachedClassS == null ? (cachedClassS = class$("app.ui.DefaultHandler5")) : cachedClassS);
        register(20, cachedClassY == null ? (cachedClassY = class$("app.ui.IdleTool")) : cachedClassY);
        register(20, cachedClassAH == null ? (cachedClassAH = class$("app.ui.DefaultStateHandler")) : cachedClassAH);
        register(20, cachedClassL == null ? (cachedClassL = class$("app.ui.EmptyClassNode")) : cachedClassL);
        register(20, cachedClassP == null ? (cachedClassP = class$("app.ui.EmptyAction2")) : cachedClassP);
        register(20, cachedClassB == null ? (cachedClassB = class$("app.ui.DefaultAction")) : cachedClassB);
        register(30, cachedClassAF == null ? (cachedClassAF = class$("app.ui.EmptyAction")) : cachedClassAF);
        register(40, cachedClassU == null ? (cachedClassU = class$("app.ui.NoOpAction4")) : cachedClassU);
        register(40, cachedClassR == null ? (cachedClassR = class$("app.ui.PlaceholderUpdater")) : cachedClassR);
        register(50, cachedClassA == null ? (cachedClassA = class$("app.ui.DefaultTool")) : cachedClassA);
        register(100, cachedClassJ == null ? (cachedClassJ = class$("app.ui.CreateSequenceDiagramAction")) : cachedClassJ);
        // These six classes share rank 200; each of them against AddNoteAction at 300 gives -100.
        register(200, cachedClassF == null ? (cachedClassF = class$("app.ui.ModelUpdater")) : cachedClassF);
        register(200, cachedClassE == null ? (cachedClassE = class$("app.ui.SettingsSaveAction")) : cachedClassE);
        register(200, cachedClassI == null ? (cachedClassI = class$("app.ui.ExtensionPointModelUpdater")) : cachedClassI);
        register(200, cachedClassH == null ? (cachedClassH = class$("app.ui.SyncCollectionAction")) : cachedClassH);
        register(200, cachedClassAD == null ? (cachedClassAD = class$("app.ui.SubactivitySequenceStep")) : cachedClassAD);
        register(200, cachedClassZ == null ? (cachedClassZ = class$("app.ui.FinalStateSequenceStep")) : cachedClassZ);
        register(300, cachedClassD == null ? (cachedClassD = class$("app.ui.AddNoteAction")) : cachedClassD);
        register(400, cachedClassN == null ? (cachedClassN = class$("app.ui.ObjectActorLinker")) : cachedClassN);
        register(400, cachedClassAK == null ? (cachedClassAK = class$("app.ui.SequenceLinker")) : cachedClassAK);
        // This is the largest rank in the table, so objects of this class sort after every other
        // registered or unregistered class.
        register(500, cachedClassAG == null ? (cachedClassAG = class$("app.ui.SequenceMessageCreator2")) : cachedClassAG);
    }

    /**
     * A null field means the class has not been loaded yet; the first registerDefaults call fills
     * it, and later calls reuse the stored Class.
     */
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
