/*
 * Static and instance helpers for names of model and code elements. Array helpers map each
 * element, in order, to a string or a linked element, and return null for a null or empty array.
 * Tree walkers climb getParent from a Figure until they reach a CompositeNode2, then return that
 * package, its label, or the figure just below it. Path helpers split a name with the shared
 * splitter and join the segments back with dots. Two more helpers turn a stack trace into text of
 * at most 1000 characters.
 */
package app.ui;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.StringTokenizer;

public class NameUtils {

    /**
     * Returns one IDE string per element, at the same index; for no input it returns null, not an
     * empty array.
     */
    public static String[] getNames(ElementLocator[] elements) {
        if (elements == null || elements.length <= 0) {
            return null;
        }

        String[] names = new String[elements.length];

        for (int i = 0; i < names.length; i++) {
            names[i] = elements[i].getIdeString();
        }

        return names;
    }

    /**
     * Set by getInstance on its first call.
     */
    private static NameUtils instance = null;

    /**
     * indexOf must be above 0, so the dot cannot be the first character: "a.B" is true, while
     * ".B", "AB" and null are false.
     */
    public boolean hasPackage(String name) {
        if (name != null && name.indexOf(".") > 0) {
            return true;
        }
        return false;
    }

    /**
     * Each result slot holds the linked item of the parameter at the same index.
     */
    public static ElementLocator[] convertElements(AbstractParameter[] items) {
        if (items == null || items.length <= 0) {
            return null;
        }

        ElementLocator[] elements = new ElementLocator[items.length];
        int len = elements.length;

        for (int i = 0; i < len; i++) {
            elements[i] = items[i].getLinkedItem();
        }

        return elements;
    }

    public static String[] getNameArray(CodeElement[] elements) {
        if (elements == null || elements.length <= 0) {
            return null;
        }

        String[] names = new String[elements.length];

        for (int i = 0; i < names.length; i++) {
            names[i] = elements[i].getName2();
        }

        return names;
    }

    /**
     * Walks up through Figure parents to the first CompositeNode2 and returns its label; for
     * example figure, then figure, then package gives the package label. Returns null for a null
     * node or when a parent is neither type.
     */
    public static String findClassifierName(Figure node) {
        if (node != null) {

            CodeElement parent = node.getParent();
            if (parent instanceof CompositeNode2) {
                return ((CompositeNode2) parent).getLabel();
            } else if (parent instanceof Figure) {
                return findClassifierName((Figure) parent);
            }
        }

        return null;
    }

    public static NameUtils getInstance() {
        if (instance == null) {
            instance = new NameUtils();
        }

        return instance;
    }

    /**
     * Drops the last segment and joins the rest with dots; if the splitter yields [a, b, C], the
     * result is "a.b". One segment gives the empty string, and so does none, because the loop does
     * not run.
     */
    public static String getNamespacePath(Figure nsNode) {
        String[] path = SharedInstance.getInstance().splitDollarPath(nsNode.getQualifiedName());
        if (path.length == 1) {
            return "";
        }

        String pathString = "";
        int end = path.length - 1;

        for (int i = 0; i < end; i++) {
            pathString = pathString + path[i];
            if (i != end - 1) {
                pathString += ".";
            }
        }

        return pathString;
    }

    /**
     * Returns the last dotted token. "a.b.C" gives "C", and "a.b." gives "b" because
     * StringTokenizer skips empty tokens. A name with no dot after the first character comes back
     * unchanged.
     */
    public String getSimpleName(String name) {
        if (name.indexOf(".") > 0) {
            StringTokenizer st = new StringTokenizer(name, ".");
            String parent = "";
            while (st.hasMoreElements()) {
                parent = st.nextToken();
            }
            return parent;
        }
        return name;
    }

    /**
     * Cuts at the last dot, so "a.b.C" gives "a.b" and "a." gives "a". Returns null when
     * indexOf(".") is 0 or less, so ".a" and "abc" both give null.
     */
    public String getParentName(String fullName) {
        int len = fullName.length();
        if (fullName.indexOf(".") > 0) {
            for (int i = len - 1; i >= 0; i--) {
                if (fullName.charAt(i) == '.') {
                    return fullName.substring(0, i);
                }
            }
            return fullName;
        }
        return null;
    }

    /**
     * Any Throwable from the reload is logged at debug level and goes no further.
     */
    public void flushPending() {
        try {
            SourceFileReloader.getInstance().reloadSourceFile();
        } catch (Throwable t) {
            Log.logStackTraceDebug(t);
        }
    }

    /**
     * Prints the whole trace into a string and keeps the first 1000 characters; a shorter trace is
     * returned whole.
     */
    public String stackTraceToString(Throwable t) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        t.printStackTrace(pw);
        String trace = sw.toString();
        String errorText = trace.substring(0, Math.min(1000, trace.length()));
        return errorText;
    }

    /**
     * Same shape as getNames, but each slot holds the element's UML string.
     */
    public static String[] getElementNames(ElementLocator[] items) {
        if (items == null || items.length <= 0) {
            return null;
        }

        String[] names = new String[items.length];

        for (int i = 0; i < names.length; i++) {
            names[i] = items[i].getUmlString();
        }

        return names;
    }

    /**
     * Same cut to 1000 characters as stackTraceToString, for an Exception.
     */
    public String exceptionToString(Exception e) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        e.printStackTrace(pw);
        String trace = sw.toString();
        return trace.substring(0, Math.min(1000, trace.length()));
    }

    /**
     * Unlike findOwnerPackage, this returns the figure whose parent is the CompositeNode2, which
     * is the topmost figure below the package. It gives null if the walk reaches neither type.
     */
    public static Figure findRootNamespace(Figure node) {
        if (node != null) {
            CodeElement parent = node.getParent();
            if (parent instanceof CompositeNode2) {
                return node;
            } else if (parent instanceof Figure) {
                return findRootNamespace((Figure) parent);
            }
        }
        return null;
    }

    /**
     * Gives the nearest CompositeNode2 above the figure, or null for a null node or a chain that
     * stops at some other type.
     */
    public static CompositeNode2 findOwnerPackage(Figure node) {
        if (node != null) {
            CodeElement parent = node.getParent();
            if (parent instanceof CompositeNode2) {
                return (CompositeNode2) parent;
            } else if (parent instanceof Figure) {
                return findOwnerPackage((Figure) parent);
            }
        }

        return null;
    }

    /**
     * Same joining as getNamespacePath but starts from a string. It returns "" for one segment or
     * none.
     */
    public static String getParentPackage(String fullPath) {
        SharedInstance cf = SharedInstance.getInstance();
        String[] paths = cf.splitDollarPath(fullPath);
        String namePath = "";

        if (paths.length > 1) {
            for (int i = 0; i < paths.length - 1; i++) {
                namePath = namePath + paths[i];
                if (i != paths.length - 2) {
                    namePath += ".";
                }
            }
        }

        return namePath;
    }

    /**
     * Joins every segment the splitter returns with dots, so [a, b, C] gives "a.b.C". An empty
     * split gives "".
     */
    public static String getQualifiedName(CompositeNode2 node) {
        SharedInstance cf = SharedInstance.getInstance();
        String[] nsNames = cf.splitDollarPath(node.getLabel());
        if (nsNames.length == 0) {
            return "";
        }
        String name = "";
        int end = nsNames.length;
        for (int i = 0; i < end; i++) {
            name = name + nsNames[i];
            if (i != end - 1) {
                name += ".";
            }
        }

        return name;
    }

    /**
     * Same steps and results as getSimpleName.
     */
    public String getLastSegment(String name) {
        if (name.indexOf(".") > 0) {
            StringTokenizer st = new StringTokenizer(name, ".");
            String parent = "";
            while (st.hasMoreElements()) {
                parent = st.nextToken();
            }
            return parent;
        }
        return name;
    }
}
