/*
 * Reorders a class figure's children so that its fields, then its methods and constructors, then
 * its inner classes follow their declaration order in the Java source found through JotLookup.
 * perform finds the source class for the figure's root namespace and, if the figure is an inner
 * class, descends to the matching inner class. Each member group then goes to an update method
 * along with the index where that group starts. Fields start at 0, methods follow the last field,
 * and inner classes follow the last method. Figure members that match nothing in the source are
 * not moved.
 */
package app.ui;

import com.borland.jbuilder.jot.JotClass;
import com.borland.jbuilder.jot.JotConstructor;
import com.borland.jbuilder.jot.JotField;
import com.borland.jbuilder.jot.JotMethod;
import com.borland.jbuilder.jot.JotSourceFile;
import com.borland.jbuilder.jot.JotVariable;

public class JotIndexUpdater extends ActionTemplate {

    /**
     * Moves each field figure whose name equals the i-th declared field to index i. The inner
     * break stops at the first match, so if two figures share a name only the first is placed.
     */
    private void updateFieldIndices(Figure cc, JotField[] jcFields, CodeField[] codeEng_fields) {

        int jfdlen = jcFields.length;
        int icpflen = codeEng_fields.length;

        for (int i = 0; i < jfdlen; i++) {
            for (int j = 0; j < icpflen; j++) {
                if (((JotVariable) jcFields[i]).getName().equals(codeEng_fields[j].getName())) {
                    // update dest index accordingly
                    Log.logLine("field index = " + codeEng_fields[j].getName() + " to " + i);
                    cc.insertChild(codeEng_fields[j], i);

                    break;
                }
            }
        }

    }

    /**
     * pm must be a ProjectSession2. The method returns quietly when no source class is found for
     * the root namespace, and does nothing further when an inner class cannot be resolved.
     */
    public void perform(PropertyHolder3 pm) {

        Figure cc = (Figure) getElement();
        ProjectSession2 ps = (ProjectSession2) pm;

        Figure cp = NameUtils.findRootNamespace(cc);
        Log.logLine("updateIndex - cc " + cc.getName() + " cp = " + cp.getName());

        JotClass jc = JotLookup.getInstance().findClassInProject(ps.getProject(), cp, ps.getSourceFiles());
        if (jc == null) {
            return;
        }
        Log.logLine("updateIndex - jc " + jc.getName());

        JotClass jc2 = jc;
        if (ClassNames.isInner(cc)) {
            jc2 = JotLookup.getInstance().findInnerClassRecursive(jc, cc);
        }

        if (jc2 != null) {

            JotField[] xfields = jc2.getDeclaredFields();
            JotMethod[] xmethods = jc2.getDeclaredMethods();
            JotConstructor[] xcmethods = jc2.getDeclaredConstructors();
            JotClass[] xinnerClassArray = jc2.getDeclaredInnerClasses();

            Log.logLine("updateIndex ---------- -- fields len = " + xfields.length);
            Log.logLine("updateIndex ---------- -- methods len = " + xmethods.length);
            Log.logLine("updateIndex ---------- -- cmethods len = " + xcmethods.length);
            Log.logLine("updateIndex ---------- -- innerClass len = " + xinnerClassArray.length);

            CodeField[] codeEng_fields = cc.getPins();
            updateFieldIndices(cc, xfields, codeEng_fields);

            CodeMethodBase[] codeEng_methods = cc.getBoxes();
            // Methods come before constructors in the merged array. With 3 fields, 4 methods and 1
            // constructor, the methods go to 3 to 6, the constructor to 7, and inner classes start
            // at 8.
            JotMethod[] xfunctions = mergeMethods(xmethods, xcmethods);

            updateMethodIndices(cc, xfunctions, codeEng_methods, (xfields != null ? xfields.length : 0));

            Figure[] codeEng_inners = cc.getChildren3();
            updateInnerClassIndices(cc, xinnerClassArray, codeEng_inners, (xfields != null ? xfields.length : 0) + (xfunctions != null ? xfunctions.length : 0));

        }

    }

    /**
     * Figure qualified names use $ between outer and inner class, so the $ is turned into a dot
     * before comparing with the Jot class name; Outer$Inner becomes Outer.Inner.
     */
    private void updateInnerClassIndices(Figure cc, JotClass[] xinnerClassArray, Figure[] codeEng_inners, int startFrom) {

        int xlen = xinnerClassArray.length;
        int ylen = codeEng_inners.length;

        JotLookup jot_looker = JotLookup.getInstance();

        for (int i = 0; i < xlen; i++) {
            for (int j = 0; j < ylen; j++) {

                String ciie_Name = codeEng_inners[j].getQualifiedName();
                ciie_Name = ciie_Name.replace('$', '.');

                if (xinnerClassArray[i].getName().equals(ciie_Name)) {
                    // update dest index accordingly
                    Log.logLine("class index = " + codeEng_inners[j].getName() + " to " + (startFrom + i));
                    cc.insertChild(codeEng_inners[j], (startFrom + i));

                    break;
                }
            }
        }

    }

    /**
     * A figure matches when the name part of its signature equals the Jot method name, or when Jot
     * reports <init> and that name part equals the class figure's name. In both cases the argument
     * signatures must also be equal, which tells overloads apart.
     */
    private void updateMethodIndices(Figure cc, JotMethod[] xfunctions, CodeMethodBase[] codeEng_methods, int startFrom) {

        int xlen = xfunctions.length;
        int ylen = codeEng_methods.length;

        JotLookup jot_looker = JotLookup.getInstance();

        // get jot method and it might be constructor..also
        for (int i = 0; i < xlen; i++) {
            for (int j = 0; j < ylen; j++) {

                // Element 0 of the split signature is used as the method name part.
                String[] sp = SharedInstance.getInstance().splitParameters(codeEng_methods[j].getSignature());

                if ((xfunctions[i].getName().equals(sp[0])
                        || (xfunctions[i].getName().equals("<init>") && sp[0].equals(cc.getName())))

                        && jot_looker.buildArgSignature(codeEng_methods[j]).equals(jot_looker.parameterSignature(xfunctions[i]))) {
                    // update dest index accordingly
                    Log.logLine("method index = " + codeEng_methods[j].getName() + " to " + (startFrom + i));
                    cc.insertChild(codeEng_methods[j], (startFrom + i));

                    break;
                }
            }
        }

    }

    /**
     * Joins methods and then constructors into one array, treating a null array as empty. This
     * order fixes the indices that updateMethodIndices assigns.
     */
    private JotMethod[] mergeMethods(JotMethod[] xmethods, JotConstructor[] xcmethods) {

        JotMethod[] xall_functions = new JotMethod[(xmethods != null ? xmethods.length : 0) + (xcmethods != null ? xcmethods.length : 0)];

        int xmethodlen = (xmethods != null ? xmethods.length : 0);
        int c = 0;
        for (int i = 0; i < xmethodlen; i++) {
            xall_functions[c] = xmethods[i];
            c++;
        }

        int xcmethodlen = (xcmethods != null ? xcmethods.length : 0);
        for (int j = 0; j < xcmethodlen; j++) {
            xall_functions[c] = xcmethods[j];
            c++;
        }

        return xall_functions;

    }

    private void commitSource(JotSourceFile source, ProjectSession2 ps) {
        ps.getProject().getJotPackages().commit(source);
    }

}
