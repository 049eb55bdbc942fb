/*
 * Maps diagram model objects (CodeField, CodeMethodBase, Figure) to their counterparts in the
 * JotClass source model of a JBProject, by name, by parameter-type signature or by position.
 * Signature matching turns both sides into text, with each type followed by ";":
 * parameterSignature builds it from JotParameter types and buildArgSignature from the split
 * CodeMethodBase signature. The two texts are then compared exactly. Class lookup narrows project
 * source files to the figure's package through ProjectSourceFiles, then compares class names with
 * the qualified name after '$' is replaced by '.'. Many lookups log a failure and return null, and
 * catch Exception so that a stack trace is logged instead of thrown.
 */
package app.ui;

import com.borland.jbuilder.jot.JotClass;
import com.borland.jbuilder.jot.JotConstructor;
import com.borland.jbuilder.jot.JotField;
import com.borland.jbuilder.jot.JotFile;
import com.borland.jbuilder.jot.JotMethod;
import com.borland.jbuilder.jot.JotParameter;
import com.borland.jbuilder.jot.JotSourceFile;
import com.borland.jbuilder.jot.JotVariable;
import com.borland.jbuilder.node.JBProject;
import com.borland.jbuilder.node.JavaFileNode;
import com.borland.primetime.node.Node;
import com.borland.primetime.node.Project;

import java.util.Vector;

public class JotLookup {

    /**
     * Created on the first getInstance call and then reused by all callers.
     */
    private static JotLookup instance = null;

    /**
     * Treats i as a position in the merged array of declared methods followed by declared
     * constructors. Example: with three methods and two constructors, i = 3 returns the first
     * constructor and i = 5 returns null. A null class or a negative i leaves the array null, so
     * the result is null.
     */
    public JotMethod findMethodByIndex(JotClass jotclass, int i) {
        JotMethod[] codes = null;
        if (jotclass != null && i >= 0) {
            codes = mergeMethodsAndConstructors(jotclass.getDeclaredMethods(), jotclass.getDeclaredConstructors());
        }
        try {
            if (codes != null && codes.length > 0) {
                int j = 0;
                int k = codes.length;
                // Each name up to the match is logged; the loop returns once j equals i, so an i
                // past the end falls through to the not-found log.
                for ( ; j < k; j++) {
                    Log.logLine("jotmarray[i] " + (codes[j]).getName());

                    if (i == j) {
                        return codes[j];
                    }
                }
            }
        }
        catch (Exception exx) {
            Log.logStackTraceDebug(exx);
        }
        Log.logLine("Sorry cannot find jotmethod by index " + i);
        return null;
    }

    /**
     * Resolves the file's node in the active project by the file's URL, so an active project must
     * be set.
     */
    public Node getNodeForFile(JotSourceFile jotfile0) {
        ProjectSourceFiles projectsourcefiles = ProjectSourceFiles.getInstance();
        Project project = (Project) projectsourcefiles.getActiveProject2();
        return project.getNode(((JotFile) jotfile0).getUrl());
    }

    /**
     * Returns the first declared field whose name equals the CodeField's name; equals is used, so
     * case matters.
     */
    public JotField findFieldByName(JotClass jotclass, CodeField codefield) {
        JotField jotarray[] = null;
        if (jotclass != null && codefield != null) {
            jotarray = jotclass.getDeclaredFields();
        }
        try {
            if (jotarray != null && jotarray.length > 0) {
                int i = 0;
                int j = jotarray.length;
                for ( ; i < j; i++) {
                    if (((JotVariable) jotarray[i]).getName().equals(codefield.getName())) {
                        return jotarray[i];
                    }
                }

            }
        }
        catch (Exception exx) {
            Log.logStackTraceDebug(exx);
        }
        Log.logLine("Sorry cannot find jotmethod by " + codefield.getName());
        return null;
    }

    /**
     * Positions follow getDeclaredFields order; an i outside 0 to length - 1 returns null.
     */
    public JotField findFieldByIndex(JotClass jotclass, int i) {
        JotField jotarray[] = null;
        if (jotclass != null && i >= 0) {
            jotarray = jotclass.getDeclaredFields();
        }
        try {
            if (jotarray != null && jotarray.length > 0) {
                int j = 0;
                for (int k = jotarray.length; j < k; j++) {
                    if (i == j) {
                        return jotarray[j];
                    }
                }

            }
        }
        catch (Exception exx) {
            Log.logStackTraceDebug(exx);
        }
        Log.logLine("Sorry cannot find jotmethod by index " + i);
        return null;
    }

    /**
     * splitParameters is expected to put the method name at element 0 and parameter types after
     * it. Example: if it yields {"foo", "int", "String"}, only a declared method named foo whose
     * parameter types print as int and String, giving "int;String;", matches. Overloads are told
     * apart only by this text.
     */
    public JotMethod findMethodBySignature(JotClass jotclass1, CodeMethodBase codemethodbase) {
        JotMethod jotarray[] = null;
        if (jotclass1 != null && codemethodbase != null) {
            jotarray = jotclass1.getDeclaredMethods();
        }
        try {
            if (jotarray != null && jotarray.length > 0) {
                int i = 0;
                int j = jotarray.length;
                String s11 = buildArgSignature(codemethodbase);
                String names[] = SharedInstance.getInstance().splitParameters(codemethodbase.getSignature());
                for ( ; i < j; i++) {
                    if ((jotarray[i].getName()).equals(names[0]) && parameterSignature(jotarray[i]).equals(s11)) {
                        return jotarray[i];
                    }
                }

            }
        }
        catch (Exception exx) {
            Log.logStackTraceDebug(exx);
        }
        Log.logLine("Sorry cannot find jotmethod by " + codemethodbase.getName());
        return null;
    }

    /**
     * Constructors are matched on the parameter text alone, and the name is not compared; the
     * first constructor with equal text wins.
     */
    public JotMethod findConstructorBySignature(JotClass jotclass, CodeMethodBase codemethodbase) {
        JotConstructor jotarray[] = null;
        if (jotclass != null && codemethodbase != null) {
            jotarray = jotclass.getDeclaredConstructors();
        }
        try {
            if (jotarray != null && jotarray.length > 0) {
                int i = 0;
                int j = jotarray.length;
                String s = buildArgSignature(codemethodbase);
                SharedInstance.getInstance().splitParameters(codemethodbase.getSignature());
                for ( ; i < j; i++) {
                    if (parameterSignature(jotarray[i]).equals(s)) {
                        return jotarray[i];
                    }
                }

            }
        }
        catch (Exception truetypefont) {
            Log.logStackTraceDebug(truetypefont);
        }
        Log.logLine("Sorry cannot find JotConstructor by " + codemethodbase.getName());
        return null;
    }

    /**
     * Keeps only the JavaFileNode build children, in their original order; no matches give an
     * empty array, and a null project gives null.
     */
    public JavaFileNode[] getJavaFileNodes(JBProject jbproject) {
        if (jbproject != null) {
            Node node[] = jbproject.getBuildChildren();
            Vector vector = new Vector();
            int i = 0;
            int j = node.length;
            for ( ; i < j; i++)
                if (node[i] instanceof JavaFileNode) {
                    vector.add(node[i]);
                }

            // j is reused as the count of kept nodes, so the result array has no empty slots.
            j = vector.size();
            JavaFileNode nodes[] = new JavaFileNode[j];
            for (i = 0; i < j; i++) {
                nodes[i] = (JavaFileNode) vector.elementAt(i);
            }

            return nodes;
        }
        else {
            return null;
        }
    }

    /**
     * Appends each parameter type's string form followed by ";", so a method with no parameters
     * and a null method both yield "".
     */
    public String parameterSignature(JotMethod jotmethod) {
        if (jotmethod != null) {
            JotParameter jotparameter[] = jotmethod.getParameters();
            String s = "";
            int i = 0;
            for (int j = jotparameter.length; i < j; i++) {
                s = s + jotparameter[i].getType() + ";";
            }

            return s;
        }
        else {
            return "";
        }
    }

    /**
     * reset() is called on the CodeMethodBase before its signature is split. Element 0 of the
     * split is skipped and each later element is followed by ";", so a signature that splits into
     * fewer than two elements yields "".
     */
    public String buildArgSignature(CodeMethodBase codemethodbase) {
        if (codemethodbase != null) {
            codemethodbase.reset();
            String s = "";
            String as[] = SharedInstance.getInstance().splitParameters(codemethodbase.getSignature());
            if (as != null && as.length > 1) {
                int j = as.length - 1;
                for (int i = 0; i < j; i++) {
                    s = s + as[i + 1] + ";";
                }

            }
            return s;
        }
        else {
            return "";
        }
    }

    /**
     * Depth-first search comparing the class name with the last segment of the figure's qualified
     * name, or with the whole qualified name with '$' written as '.'. The class itself is tested
     * before its inner classes, and the first match is returned.
     */
    public JotClass findNestedClass(JotClass jotclass0, Figure nclass) {
        if (jotclass0 != null && nclass != null) {
            String s = nclass.getQualifiedName();
            String as[] = SharedInstance.getInstance().splitDollarPath(s);
            String name = jotclass0.getName();
            // Example: for a qualified name "p.Outer$In" the dotted form compared is "p.Outer.In".
            if (name.equals(as[as.length - 1]) || name.equals(s.replace('$', '.'))) {
                return jotclass0;
            }
            JotClass ajotclass[] = jotclass0.getInnerClasses();
            int i = 0;
            for (int j = ajotclass.length; i < j; i++) {
                JotClass jotclass1 = findNestedClass(ajotclass[i], nclass);
                if (jotclass1 != null) {
                    return jotclass1;
                }
            }

            return null;
        }
        else {
            return null;
        }
    }

    /**
     * Creates the shared instance lazily on the first call; later calls return the same object.
     */
    public static JotLookup getInstance() {
        if (instance == null) {
            instance = new JotLookup();
        }
        return instance;
    }

    /**
     * Only figures whose parent is a package node are searched. Given files are narrowed to the
     * figure's package, and null files means all project files in that package are searched.
     */
    public JotClass findClassInProject(JBProject jbproject, Figure nclass, JotSourceFile[] jotfile1) {
        if (jbproject != null && nclass != null) {
            if (nclass.getParent() instanceof CompositeNode2) {
                String s = ClassNames.packageName(nclass);
                // A caller-supplied file array is narrowed to the package instead of being
                // searched as given.
                if (jotfile1 == null) {
                    jotfile1 = findSourceFiles(jbproject, s);
                }
                else {
                    jotfile1 = ProjectSourceFiles.getInstance().filterByPackage(jotfile1, s);
                }
                if (jotfile1 != null && jotfile1.length > 0) {
                    int i = 0;
                    for (int j = jotfile1.length; i < j; i++) {
                        // Each JotSourceFile is cast to JotFile to reach its classes, so the files
                        // searched must be JotFile instances.
                        JotClass ajotclass[] = ((JotFile) jotfile1[i]).getClasses();
                        if (ajotclass != null) {
                            int i1 = 0;
                            int l = ajotclass.length;
                            String as[] = SharedInstance.getInstance().splitDollarPath(nclass.getQualifiedName());
                            while (i1 < l) {
                                Log.logLine("--------------6 " + (ajotclass[i1]).getName() + "  " + nclass.getQualifiedName());
                                // Only exact equality with the dotted qualified name counts, so a
                                // class known by a shorter name is not found here.
                                if ((ajotclass[i1]).getName().equals(nclass.getQualifiedName().replace('$', '.'))) {
                                    Log.logLine("-------------found jotclass for " + nclass.getName());
                                    return ajotclass[i1];
                                }
                                i1++;
                            }
                        }
                    }

                }
            }
        }
        // Reached for every miss, including a figure whose parent is not a CompositeNode2.
        Log.logLine("-------------Cannot find class " + nclass.getName());
        return null;
    }

    /**
     * Counts positions in getDeclaredInnerClasses order, while the recursive finders walk
     * getInnerClasses.
     */
    public JotClass findInnerClassByIndex(JotClass jotclass1, int i) {
        JotClass ajotclass[] = null;
        if (jotclass1 != null && i >= 0) {
            ajotclass = jotclass1.getDeclaredInnerClasses();
        }
        try {
            if (ajotclass != null && ajotclass.length > 0) {
                int j = 0;
                int k = ajotclass.length;
                for ( ; j < k; j++) {
                    if (i == j) {
                        return ajotclass[j];
                    }
                }

            }
        }
        catch (Exception exx) {
            Log.logStackTraceDebug(exx);
        }
        Log.logLine("Sorry cannot findJotClassByIndex by index " + i);
        return null;
    }

    /**
     * Tests jotclass1 itself by its full dotted name first. Then it checks each inner class by
     * comparing only the last split segment of both names, and descends into that inner class
     * before moving to the next sibling. When there are no inner classes, only the full-name test
     * runs. A simple-name match can therefore pick the first same-named inner class anywhere in
     * the tree.
     */
    public JotClass findInnerClassRecursive(JotClass jotclass1, Figure nclass) {
        try {
            JotClass ajotclass[] = null;
            if (jotclass1 != null && nclass != null) {
                ajotclass = jotclass1.getInnerClasses();
            }
            if (ajotclass != null && ajotclass.length > 0) {
                int i = 0;
                int j = ajotclass.length;
                String as[] = SharedInstance.getInstance().splitDollarPath(nclass.getQualifiedName());
                if (jotclass1.getName().equals(nclass.getQualifiedName().replace('$', '.'))) {
                    return jotclass1;
                }
                while (i < j) {
                    String as1[] = SharedInstance.getInstance().splitDollarPath(ajotclass[i].getName());
                    if (as1[as1.length - 1].equals(as[as.length - 1])) {
                        return ajotclass[i];
                    }
                    JotClass jotclass = findInnerClassRecursive(ajotclass[i], nclass);
                    if (jotclass != null) {
                        return jotclass;
                    }
                    i++;
                }
            }
            else if (jotclass1 != null) {
                String as2[] = SharedInstance.getInstance().splitDollarPath(nclass.getQualifiedName());
                if ((jotclass1.getName()).equals(nclass.getQualifiedName().replace('$', '.'))) {
                    return jotclass1;
                }
            }
        }
        catch (Exception exx) {
            Log.logStackTraceDebug(exx);
        }
        Log.logLine("Cannot find inner class " + nclass.getName());
        return null;
    }

    /**
     * Null arrays count as empty. Example: two methods and one constructor give an array of length
     * 3, with the constructor at index 2, the same index findMethodByIndex uses.
     */
    private JotMethod[] mergeMethodsAndConstructors(JotMethod[] jotmethods, JotConstructor[] jotconstructors) {
        JotMethod[] mergedMethod = new JotMethod[(jotmethods != null ? jotmethods.length:0) + (jotconstructors != null ? jotconstructors.length: 0)];
        int i =0;
        int j = jotmethods != null ? jotmethods.length: 0;
        for ( ; i < j; i++) {  // define the methods first
            mergedMethod[i] = jotmethods[i];
        }
        j = jotconstructors != null ? jotconstructors.length: 0;
        for (int k=0; k < j; k++) {  // define the Constructors now, make sure to  share the same index values
            mergedMethod[i] = jotconstructors[k];
            i++;
        }
        return mergedMethod;
    }

    /**
     * Delegates to ProjectSourceFiles for the project's files in package s; a null project or
     * package gives null.
     */
    public JotSourceFile[] findSourceFiles(JBProject jbproject, String s) {
        if (jbproject != null && s != null) {
           ProjectSourceFiles pro = ProjectSourceFiles.getInstance();
           return pro.getProjectFilesInPackage(jbproject, s);
        }
        else {
            return null;
        }
    }

    /**
     * Searches every project file in the figure's package, with no CompositeNode2 parent check.
     * Returns null without logging when nothing matches or the package name is null.
     */
    public JotClass findClassInFiles(JBProject jbproject, Figure nclass) {
        if (jbproject != null && nclass != null) {
            String s = ClassNames.packageName(nclass);
            if (s != null) {
                JotSourceFile[] jotfile = findSourceFiles(jbproject, s);
                if (jotfile != null && jotfile.length > 0) {
                    JotSourceFile[] ajotfile;
                    int j = (ajotfile = jotfile).length;
                    for (int i = 0; i < j; i++) {
                        JotSourceFile jotfile0 = ajotfile[i];
                        JotClass ajotclass[] = ((JotFile) jotfile0).getClasses();
                        if (ajotclass != null) {
                            int k = 0;
                            int l = ajotclass.length;
                            String as[] = SharedInstance.getInstance().splitDollarPath(nclass.getQualifiedName());
                            while (k < l) {
                                Log.logLine("//////////////7 " + (ajotclass[k]).getName() + "  codes = " + nclass.getQualifiedName());
                                if (ajotclass[k].getName().equals(nclass.getQualifiedName().replace('$', '.'))) {
                                    Log.logLine("//////////////8");
                                    return ajotclass[k];
                                }
                                k++;
                            }
                        }
                    }

                }
            }
        }
        return null;
    }
}
