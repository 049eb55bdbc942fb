/*
 * Works on the JBuilder JOT source model. It walks from the element's parent figure to its root
 * namespace, finds that class among the project's source files, descends to the inner class
 * matching the parent, and then looks the member up by signature. Every failure, including a class
 * that is not found, is caught and logged at debug level, so applyTo never throws. readFrom does
 * nothing.
 */
package app.ui;

import com.borland.jbuilder.jot.JotClass;
import com.borland.jbuilder.jot.JotClassSource;
import com.borland.jbuilder.jot.JotConstructor;
import com.borland.jbuilder.jot.JotMethod;

/**
 * Removes the method (or constructor) of this element from the source class found for the root
 * namespace of its owning class, as DeleteActionHandler does for the methods of a removed class,
 * and commits the file.
 */
public class PackageHandler extends AbstractViewNode2 {

    public void applyTo(PropertyHolder3 holder) {
        try {
            // The holder must be a ProjectSession2, and the element must be a CodeMethodBase with
            // a Figure parent. Otherwise a cast fails and the catch below handles it.
            ProjectSession2 selection = (ProjectSession2) holder;
            CodeMethodBase codeMethod = (CodeMethodBase) getElement();
            Figure parent = (Figure) codeMethod.getParent();
            Figure rootNode = NameUtils.findRootNamespace(parent);
            JotClass clazz = JotLookup.getInstance().findClassInProject(selection.getProject(), rootNode,
                    selection.getSourceFiles());
            JotClass sourceClazz = JotLookup.getInstance().findInnerClassRecursive(clazz, parent);
            JotMethod method;
            // isHidden picks constructor lookup here and constructor removal below, so both
            // branches must test the same flag.
            if (!codeMethod.isHidden()) {
                method = JotLookup.getInstance().findMethodBySignature(sourceClazz, codeMethod);
            } else {
                method = JotLookup.getInstance().findConstructorBySignature(sourceClazz, codeMethod);
            }
            // If the class is not a JotClassSource or the member was not found, only the log line
            // is written and the source is left unchanged.
            if (sourceClazz instanceof JotClassSource && method != null) {
                JotClassSource clazSource = (JotClassSource) sourceClazz;
                if (!codeMethod.isHidden()) {
                    clazSource.removeMethod(method);
                } else {
                    clazSource.removeConstructor((JotConstructor) method);
                }
                // The commit writes the edited class's file, and that file is then added to the
                // session's selection.
                selection.getProject().getJotPackages().commit(clazSource.getDeclaringFile());
                selection.getSelection().add(clazSource.getDeclaringFile());
            } else {
                Log.logLine("Sorry delete method failed: method not found in source");
            }
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
        }
    }

    public void readFrom(PropertyHolder3 holder) {
    }
}
