/*
 * Walks the JDT members of a type and hands each one to the JdtModelSynchronizer singleton, which
 * builds or updates the matching node under the given class or method node. The char argument and
 * the listener are passed through unchanged. A JavaModelException from JDT or from any single
 * member stops the loop, so the later members of that call are not synced.
 */
package app.ui;

import org.eclipse.jdt.core.IField;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaModelException;

/**
 * Brings the members of a JDT type into its code model node: one method node per method, one
 * field node per field, and one parameter node per method parameter, each built by
 * JdtModelSynchronizer.
 */
public class JdtMemberSynchronizer {

    /**
     * Created on first use by getInstance; the private constructor keeps every caller on this one
     * object.
     */
    private static JdtMemberSynchronizer instance;

    public static JdtMemberSynchronizer getInstance() {
        if (instance == null)
            instance = new JdtMemberSynchronizer();
        return instance;
    }

    public void syncMethods(Figure classNode, IType type, char c, ValueChangeListener2 listener)
            throws JavaModelException {
        IMethod[] methods = type.getMethods();
        for (int i = 0; i < methods.length; i++)
            JdtModelSynchronizer.getInstance().syncMethod(methods[i], classNode, c, listener);
    }

    public void syncFields(Figure classNode, IType type, char c, ValueChangeListener2 listener)
            throws JavaModelException {
        IField[] fields = type.getFields();
        for (int i = 0; i < fields.length; i++)
            JdtModelSynchronizer.getInstance().syncField(fields[i], classNode, c, listener);
    }

    /**
     * Parameter i of the method becomes child i of its node, named as in the source and typed by
     * its signature.
     */
    public void syncParameters(CodeMethodBase methodNode, IMethod method, char c) throws JavaModelException {
        String[] names = method.getParameterNames();
        String[] types = method.getParameterTypes();
        // types[i] is taken as the signature of names[i], so both arrays are read in step by the
        // same index.
        for (int i = 0; i < names.length; i++)
            JdtModelSynchronizer.getInstance().syncLocalVariable(new MethodInfo(names[i], types[i], method), i, methodNode, c);
    }

    private JdtMemberSynchronizer() {
    }
}
