/*
 * Maps fixed shape keys such as "Arrow1" to classes loaded by name, and creates shapes from them
 * by reflection. The single instance is built when the class is initialized; its constructor
 * registers every key and then takes a snapshot of the key names. createShape makes a new
 * LineShape2 on each call, while getShape returns an ArrowRenderer2 kept in a per-key cache after
 * the first successful creation. Failed creations are logged and yield null rather than an
 * exception.
 */
package app.ui;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * A singleton class for keeping a list of named shapes and creating instances of the shape by name
 */
public class ShapeRegistry {
    /** all of the shapes registered */
    private Hashtable shapeClasses = new Hashtable();

    /** the registered keys */
    private String[] keyNames;

    /** cache of shapes created */
    private Hashtable shapeCache = new Hashtable();

    /** The singleton instance */
    private static ShapeRegistry instance = new ShapeRegistry();

    /**
     * Each static Class field holds one loaded shape class; registerShapes fills a field only
     * while it is still null, so each class is looked up by name at most once.
     */
    static Class solidArrowArc1Class;

    static Class threeStraightLineClass;

    static Class shrinkCircleClass;

    static Class doubleArrowOneStraightLineClass;

    static Class slopeLine1Class;

    static Class solidCircleOneStraightLineClass;

    static Class doubleArrowClass;

    static Class solidArrowArc2Class;

    static Class straightCircleClass;

    static Class arrow1Class;

    static Class solidArrow1Class;

    static Class arcArrowClass;

    static Class hollowArrowArc2Class;

    static Class arrow3Class;

    static Class circleTwoStraightLineClass;

    static Class hollowArrowArc1Class;

    static Class hollowCircle1Class;

    static Class solidArrow3Class;

    static Class arrow2Class;

    static Class doubleSolidArrowClass;

    static Class solidCircleTwoStraightLineClass;

    static Class solidArrow2Class;

    static Class slopeLine2Class;

    static Class hollowArrow1Class;

    static Class hollowRectangleClass;

    static Class hollowArrow2Class;

    static Class hollowArrow3Class;

    static Class solidCircleThreeStraightLineClass;

    static Class circleThreeStraightLineClass;

    static Class hollowDiamondClass;

    static Class hollowArcArrowClass;

    static Class solidCircleDiamondClass;

    static Class oneStraightLineClass;

    static Class doubleHollowArrowClass;

    static Class solidRectangleClass;

    static Class hollowCircle2Class;

    static Class arrowOneStraightLineClass;

    static Class shrinkClass;

    static Class solidArcArrowClass;

    static Class solidCircle1Class;

    static Class twoStraightLineClass;

    static Class circleOneStraightLineClass;

    static Class solidCircle2Class;

    static Class shrinkOneLineClass;

    static Class circleDiamondClass;

    /**
     * Retrieve a list of the defined keys
     * 
     */
    public String[] getKeys() {
        // Returns the array itself, not a copy. Its order follows Hashtable enumeration, not
        // registration order, and it covers only the keys registered before collectKeyNames ran.
        return keyNames;
    }

    /**
     * Retrieve the singleton instance
     * 
     * 
     */
    public static ShapeRegistry getInstance() {
        // The instance is created during static initialization, so a shape class that cannot be
        // loaded makes ShapeRegistry fail to initialize, and this method is never reached.
        return instance;
    }

    /**
     * Private constructor for the singleton
     * 
     */
    private ShapeRegistry() {
        // Registration happens inside construction, so all keys and classes are in place before
        // getInstance can hand the instance out.
        registerShapes();
    }

    /**
     * Retrieve a shape given a key
     * 
     * @param key
     *            the key
     * @return the shape created or null on an exception
     */
    public LineShape2 createShape(String key) {
        // Creates a fresh instance on every call, bypassing the cache. An unknown key, a class
        // that cannot be instantiated, or one that is not a LineShape2 all end in the catch block,
        // which logs and returns null.
        LineShape2 shape = null;
        // Hashtable rejects a null key, so createShape(null) throws NullPointerException here,
        // outside the try; an unknown key gives a null cl, and the resulting NullPointerException
        // is caught below.
        Class cl = (Class) shapeClasses.get(key);
        try {
            shape = (LineShape2) cl.newInstance();
        } catch (Exception ex) {
            Log.logObjectAsDebug(ex);
        }
        return shape;
    }

    /**
     * Retrieve a cached shape for the given key using the shape cache
     * 
     * @param key
     *            the key
     * @return the shape
     */
    public ArrowRenderer2 getShape(String key) {
        // A null key throws NullPointerException from Hashtable.get. All callers of one key share
        // one instance, and only a non-null result is stored, so a key whose creation fails is
        // retried, and logged again, on each call.
        ArrowRenderer2 shape = (ArrowRenderer2) shapeCache.get(key);
        if (shape == null) {
            shape = createCachedShape(key);
            if (shape != null) {
                shapeCache.put(key, shape);
            }
        }
        return shape;
    }

    /**
     * Collects the registered keys into the key list
     */
    private void collectKeyNames() {
        // Sized from the table's current size, so each registered key fills exactly one slot.
        keyNames = new String[shapeClasses.size()];
        Enumeration keys = shapeClasses.keys();
        int idx = 0;
        while (keys.hasMoreElements()) {
            keyNames[idx++] = (String) keys.nextElement();
        }
    }

    /**
     * Register shape classes
     * 
     */
    private void registerShapes() {
        // Each line resolves its class through classForName, stores it in the matching static
        // field and maps the key to it; a name that cannot be found throws NoClassDefFoundError
        // and stops registration.
        register("Arrow1", (arrow1Class == null) ? (arrow1Class = classForName("v.C06460")) : arrow1Class);
        register("SolidArrow1", (solidArrow1Class == null) ? (solidArrow1Class = classForName("v.C10382")) : solidArrow1Class);
        register("Arrow2", (arrow2Class == null) ? (arrow2Class = classForName("v.C06086")) : arrow2Class);
        register("SolidArrow2", (solidArrow2Class == null) ? (solidArrow2Class = classForName("v.C09312")) : solidArrow2Class);
        register("SolidArrowArc1", (solidArrowArc1Class == null) ? (solidArrowArc1Class = classForName("v.C07881")) : solidArrowArc1Class);
        register("SolidArrowArc2", (solidArrowArc2Class == null) ? (solidArrowArc2Class = classForName("v.C09033")) : solidArrowArc2Class);
        register("ArcArrow", (arcArrowClass == null) ? (arcArrowClass = classForName("v.C01473")) : arcArrowClass);
        register("SolidArcArrow", (solidArcArrowClass == null) ? (solidArcArrowClass = classForName("v.C05976")) : solidArcArrowClass);
        register("SlopeLine1", (slopeLine1Class == null) ? (slopeLine1Class = classForName("v.C06084")) : slopeLine1Class);
        register("SolidCircle1", (solidCircle1Class == null) ? (solidCircle1Class = classForName("v.C00301")) : solidCircle1Class);
        register("SolidRectangle", (solidRectangleClass == null) ? (solidRectangleClass = classForName("v.C04215")) : solidRectangleClass);
        register("Arrow3", (arrow3Class == null) ? (arrow3Class = classForName("v.C09277")) : arrow3Class);
        register("SolidArrow3", (solidArrow3Class == null) ? (solidArrow3Class = classForName("v.C03604")) : solidArrow3Class);
        register("HollowArrow1", (hollowArrow1Class == null) ? (hollowArrow1Class = classForName("v.C05979")) : hollowArrow1Class);
        register("HollowArrow2", (hollowArrow2Class == null) ? (hollowArrow2Class = classForName("v.C03205")) : hollowArrow2Class);
        register("HollowArrow3", (hollowArrow3Class == null) ? (hollowArrow3Class = classForName("v.C03527")) : hollowArrow3Class);
        register("HollowArrowArc1", (hollowArrowArc1Class == null) ? (hollowArrowArc1Class = classForName("v.C03200")) : hollowArrowArc1Class);
        register("HollowArrowArc2", (hollowArrowArc2Class == null) ? (hollowArrowArc2Class = classForName("v.C07617")) : hollowArrowArc2Class);
        register("HollowArcArrow", (hollowArcArrowClass == null) ? (hollowArcArrowClass = classForName("v.C05694")) : hollowArcArrowClass);
        register("HollowCircle1", (hollowCircle1Class == null) ? (hollowCircle1Class = classForName("v.C02206")) : hollowCircle1Class);
        register("HollowRectangle", (hollowRectangleClass == null) ? (hollowRectangleClass = classForName("v.C04499")) : hollowRectangleClass);
        register("HollowDiamond", (hollowDiamondClass == null) ? (hollowDiamondClass = classForName("v.C02894")) : hollowDiamondClass);
        register("SlopeLine2", (slopeLine2Class == null) ? (slopeLine2Class = classForName("v.C04116")) : slopeLine2Class);
        register("OneStraightLine", (oneStraightLineClass == null) ? (oneStraightLineClass = classForName("v.C07098")) : oneStraightLineClass);
        register("TwoStraightLine", (twoStraightLineClass == null) ? (twoStraightLineClass = classForName("v.C08032")) : twoStraightLineClass);
        register("ThreeStraightLine", (threeStraightLineClass == null) ? (threeStraightLineClass = classForName("v.C07612")) : threeStraightLineClass);
        register("Shrink", (shrinkClass == null) ? (shrinkClass = classForName("v.C02759")) : shrinkClass);
        register("ShrinkOneLine", (shrinkOneLineClass == null) ? (shrinkOneLineClass = classForName("v.C05638")) : shrinkOneLineClass);
        register("ShrinkCircle", (shrinkCircleClass == null) ? (shrinkCircleClass = classForName("v.C09705")) : shrinkCircleClass);
        register("StraightCircle", (straightCircleClass == null) ? (straightCircleClass = classForName("v.C04521")) : straightCircleClass);
        register("CircleOneStraightLine", (circleOneStraightLineClass == null) ? (circleOneStraightLineClass = classForName("v.C05715")) : circleOneStraightLineClass);
        register("CircleTwoStraightLine", (circleTwoStraightLineClass == null) ? (circleTwoStraightLineClass = classForName("v.C01197")) : circleTwoStraightLineClass);
        register("CircleThreeStraightLine", (circleThreeStraightLineClass == null) ? (circleThreeStraightLineClass = classForName("v.C03311")) : circleThreeStraightLineClass);
        register("CircleDiamond", (circleDiamondClass == null) ? (circleDiamondClass = classForName("v.C00727")) : circleDiamondClass);
        register("SolidCircleOneStraightLine", (solidCircleOneStraightLineClass == null) ? (solidCircleOneStraightLineClass = classForName("v.C07425")) : solidCircleOneStraightLineClass);
        register("SolidCircleTwoStraightLine", (solidCircleTwoStraightLineClass == null) ? (solidCircleTwoStraightLineClass = classForName("v.C08889")) : solidCircleTwoStraightLineClass);
        register("SolidCircleThreeStraightLine", (solidCircleThreeStraightLineClass == null) ? (solidCircleThreeStraightLineClass = classForName("v.C03267")) : solidCircleThreeStraightLineClass);
        register("SolidCircleDiamond", (solidCircleDiamondClass == null) ? (solidCircleDiamondClass = classForName("v.C03391")) : solidCircleDiamondClass);
        register("DoubleSolidArrow", (doubleSolidArrowClass == null) ? (doubleSolidArrowClass = classForName("v.C03230")) : doubleSolidArrowClass);
        register("DoubleHollowArrow", (doubleHollowArrowClass == null) ? (doubleHollowArrowClass = classForName("v.C01668")) : doubleHollowArrowClass);
        register("HollowCircle2", (hollowCircle2Class == null) ? (hollowCircle2Class = classForName("v.C01774")) : hollowCircle2Class);
        register("SolidCircle2", (solidCircle2Class == null) ? (solidCircle2Class = classForName("v.C06732")) : solidCircle2Class);
        register("DoubleArrow", (doubleArrowClass == null) ? (doubleArrowClass = classForName("v.C02405")) : doubleArrowClass);
        register("ArrowOneStraightLine", (arrowOneStraightLineClass == null) ? (arrowOneStraightLineClass = classForName("v.C00364")) : arrowOneStraightLineClass);
        register("DoubleArrowOneStraightLine", (doubleArrowOneStraightLineClass == null) ? (doubleArrowOneStraightLineClass = classForName("v.C03711")) : doubleArrowOneStraightLineClass);
        // Runs after the last register call, so getKeys lists every key above; a later register
        // call would not appear in it.
        collectKeyNames();
    }

    /**
     * Register a shape class under the given key
     * 
     * @param key
     *            the key for the shape
     * @param shapeClass
     *            the shape to register
     */
    protected void register(String key, Class shapeClass) {
        // Hashtable.put replaces the class of a key already present and throws on a null key or a
        // null class.
        shapeClasses.put(key, shapeClass);
    }

    /**
     * Creates and returns a new shape that is cached for later use
     * 
     * @param key
     *            the key to register
     * @return the cache shape
     */
    private ArrowRenderer2 createCachedShape(String key) {
        ArrowRenderer2 shape = null;
        // Reached only from getShape after its cache lookup, so a null key has already thrown
        // there.
        Class cl = (Class) shapeClasses.get(key);
        try {
            // Same outcome as createShape: an unknown key or a failed creation is logged and
            // gives null.
            shape = (ArrowRenderer2) cl.newInstance();
        } catch (Exception ex) {
            Log.logStackTraceDebug(ex);
        }
        return shape;
    }

    /**
     * Loads a class by name, turning a missing class into a NoClassDefFoundError
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            // Turns the checked ClassNotFoundException into an Error with the same message, so
            // callers need no throws clause and registration cannot carry on past a missing class.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
