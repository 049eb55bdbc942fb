/*
 * Finds the Java method that matches a code operation and removes from it each parameter whose
 * name matches one of the operation's children. It goes from the operation's outermost enclosing
 * figure to its compilation unit and cached DOM tree, then finds the type and method in that tree.
 * The remaining names and types are written back, and the operation's children are cleared and its
 * state is set. Any exception ends the call and is only logged at debug level.
 */
package app.ui;

import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.jdom.IDOMMethod;
import org.eclipse.jdt.core.jdom.IDOMNode;
import org.eclipse.jdt.core.jdom.IDOMType;

/**
 * Removes the operation's listed parameters from the matching method in the
 * Java source.
 *
 */
public class ParameterSyncAction extends BasePanel {

    /**
     * instance must be a JavaProjectContext, and getElement must return a CodeMethodBase whose
     * children are all AbstractParameter; otherwise a cast throws and the exception is logged.
     */
    public void applyTo(PropertyHolder3 instance) {
        try {
            CodeMethodBase codeOperation = (CodeMethodBase) getElement();
            JavaProjectContext projectContext = (JavaProjectContext) instance;
            CodeElement[] parameters = codeOperation.getChildArray();
            IDOMType associatedType = null;
            IDOMMethod associatedOperation = null;
            
            AbstractParameter[] abstractParameters = new AbstractParameter[parameters.length];
            for (int j = 0, len = parameters.length; j < len; j++) {
                abstractParameters[j] = (AbstractParameter) parameters[j];
            }
            
            Figure sharedOuterMember = FindUtil.findOutermostMember((Figure) codeOperation.getParent());
            Figure parentFigure = sharedOuterMember;
            // The last segment of the dollar-split qualified name, together with the figure's
            // package, identifies the compilation unit to search for.
            String[] fqt = SharedInstance.getInstance().splitDollarPath(
                    parentFigure.getQualifiedName());
            
            ICompilationUnit cu = FindUtil.findCompilationUnit(projectContext
                    .getCompilationUnits(), fqt[fqt.length - 1],
                    NameUtil.packageName(parentFigure));
            
            IDOMNode domType = projectContext.getCache().getUnit(cu);
            // Without both a compilation unit and its cached DOM node, only a log line is written
            // and nothing is changed.
            if (cu != null && domType != null) {
                
                String[] names = null;
                String[] types = null;
                // The type is matched against the operation's direct parent figure, not the
                // outermost figure used to find the file.
                associatedType = WriterUtil.getInstance().findTypeInTree(
                        domType.getChildren(),
                        (Figure) codeOperation.getParent());
                associatedOperation = WriterUtil.getInstance().findMethod(
                        associatedType, codeOperation);
                if (associatedType != null && associatedOperation != null) {
                    if (abstractParameters != null && abstractParameters.length > 0) {
                        names = associatedOperation.getParameterNames();
                        types = associatedOperation.getParameterTypes();
                        
                        if (names != null && names.length > 0) {
                            for (int i = 0, len = abstractParameters.length; i < len; i++) {
                                CodeElement parameter = abstractParameters[i];
                                // After a removal, j-- retries the same index, which now holds the
                                // next name, so every duplicate is removed: removing a from (a, b,
                                // a) leaves (b).
                                for (int j = 0; names != null && j < names.length; j++) {
                                    if (parameter.getName().equals(names[j])) {
                                        // Names and types are removed at the same index so the two
                                        // arrays stay paired.
                                        names = ObjectCollection.removeAt(names, j);
                                        types = ObjectCollection.removeAt(types, j);
                                        j--;
                                    }
                                } 
                            }
                        }
                    } 
                }
                //set parameters
                if (associatedOperation != null && abstractParameters.length > 0) {
                    associatedOperation.setParameters(types, names);
                }
                //reset node state
                codeOperation.clearChildren();
                codeOperation.setState('2');
            } else {
                Log.logLine("EclipseCodeMethodSyncDeleteAction :  something wrong");
            }
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
        }
    }

    /**
     * Reading back does nothing.
     */
    public void readFrom(PropertyHolder3 instance) {
    }

}
