/*
 * Deletes the inner classes, methods and fields under a selected class node from the project's
 * parsed Java source, and then empties the node. applyTo walks the node's children and sends each
 * one to deleteInnerClass, deleteMethod or deleteField. Each of these resolves the class through
 * JotLookup from the root node, finds the matching declaration, removes it, commits the declaring
 * file and adds that file to the session selection. A child that cannot be found, or that throws,
 * sets the shared deleteFailed flag, and applyTo then leaves the node's children in place.
 */
package app.ui;

import com.borland.jbuilder.jot.JotClass;
import com.borland.jbuilder.jot.JotClassSource;
import com.borland.jbuilder.jot.JotConstructor;
import com.borland.jbuilder.jot.JotField;
import com.borland.jbuilder.jot.JotInnerClass;
import com.borland.jbuilder.jot.JotMethod;
import com.borland.jbuilder.jot.JotSourceFile;

public class DeleteActionHandler extends AbstractEditor {
    /**
     * Reset at the start of each applyTo run and set by any helper that fails. It is read once,
     * after the loop, to decide whether the node is cleared.
     */
    private boolean deleteFailed;

    public void applyTo(PropertyHolder3 context) {
        try {
            deleteFailed = false;
            // The context must be a ProjectSession2. Otherwise this cast throws, the outer catch
            // logs the exception, and nothing is deleted.
            ProjectSession2 selection = (ProjectSession2)context;
            Figure figure = (Figure)getElement();
            // Every helper resolves the project class from this root node and then searches inside
            // it for the nested class that owns the member.
            Figure rootNode = NameUtils.findRootNamespace(figure);

            CodeElement[] elemList = figure.getChildArray();

            // With no children, no figure or no root, nothing is deleted and the node keeps its
            // children.
            if ( elemList != null && figure != null
                    && rootNode != null ) {

                int size = elemList.length;
                // Children that are not figures, methods or fields are skipped and do not count as
                // failures.
                for ( int i = 0; i< size; i++ ){

                    if ( elemList[i] instanceof Figure ) {
                        deleteInnerClass(selection, (Figure) elemList[i], figure, rootNode);
                    }
                    else if ( elemList[i] instanceof CodeMethodBase ){
                        CodeMethodBase codeMethod =
                            (CodeMethodBase)elemList[i];
                        deleteMethod(selection,codeMethod , figure, rootNode);
                    }
                    else if ( elemList[i] instanceof CodeField ){
                        CodeField codeField = (CodeField) elemList[i];
                        deleteField(selection, codeField, figure, rootNode);
                    }

                }

                // clear the node only when every child was deleted
                if ( !deleteFailed ) {
                    figure.clearChildren();
                }
            }
        } catch ( Exception e ) {
            // Failures at this level, including a wrong context type, are only logged at debug
            // level and are not reported to the caller.
            Log.logStackTraceDebug(e);
        }
    }

    /**
     * Removes the inner class that matches child from its enclosing source class. The variable
     * innerClass holds the enclosing class that is edited, and parentClass holds the declaration
     * found for child, which is the one removed.
     */
    private void deleteInnerClass(ProjectSession2 selection, Figure child, Figure parent,
            Figure rootNode) {
        try {
            JotClass clazz = JotLookup.getInstance().findClassInProject( selection.getProject(), rootNode,
            selection.getSourceFiles() );

            JotClass innerClass = null;
            JotClass parentClass = null;
            // first find the inner class inside root source class
            if (!(parent.getParent() instanceof CompositeNode2)){
                innerClass = JotLookup.getInstance().findInnerClassRecursive(clazz,(Figure) parent.getParent());
            }
            else {
                innerClass = JotLookup.getInstance().findInnerClassRecursive(clazz,parent);
            }

            parentClass = JotLookup.getInstance().findInnerClassRecursive(clazz,child);

            if ( innerClass != null
                    && innerClass instanceof JotClassSource && parentClass != null ) {
                JotClassSource sourceClass = (JotClassSource) innerClass;
                // If child resolves to something other than a JotInnerClass, nothing is removed,
                // yet the file is still committed and selected and the state is still set.
                if (parentClass instanceof JotInnerClass ){
                        sourceClass.removeInnerClass((JotInnerClass)parentClass);
                }
                commitFile(sourceClass.getDeclaringFile(), selection);
                selection.getSelection().add(sourceClass.getDeclaringFile());
                // The state is set only once the inner class was found.
                this.getElement().setState('2');
            }
            else {
                // A missing enclosing class, a non-source class or an unfound child marks the
                // whole run as failed, so applyTo keeps the node's children.
                deleteFailed = true;
            }
        } catch ( Exception e ) {
            deleteFailed = true;
            Log.logStackTraceDebug(e);
        }
    }

    /**
     * deletes the methods
     */
    private void deleteMethod(ProjectSession2 selection, CodeMethodBase codeMethod,
                Figure parent, Figure rootNode)
        {
            // Finds the class for parent inside the root class, then the declaration matching
            // codeMethod's signature, removes it and commits the file. Any lookup miss or
            // exception sets deleteFailed.
            try {
                // get all classes in order to find the class provided by the parameter rootNode
                JotClass clazz = JotLookup.getInstance().findClassInProject( selection.getProject(), rootNode,
                        selection.getSourceFiles() );

                // inner class
                JotClass sourceClazz = JotLookup.getInstance().findInnerClassRecursive(clazz,parent);

                // find method
                JotMethod method = null;
                // isHidden chooses constructor handling: hidden entries are looked up and removed
                // as constructors, and all others as ordinary methods.
                if ( !codeMethod.isHidden() ) {
                    method = JotLookup.getInstance().findMethodBySignature(sourceClazz, codeMethod);

                }
                else {
                    method = JotLookup.getInstance().findConstructorBySignature( sourceClazz,
                            codeMethod);
                }

                if ( sourceClazz != null
                        && sourceClazz instanceof JotClassSource && method != null ) {

                    JotClassSource clazSource = (JotClassSource) sourceClazz;

                    if ( !codeMethod.isHidden() ) {
                        clazSource.removeMethod(method);
                    }
                    else {
                        clazSource.removeConstructor( (JotConstructor)method);
                    }
                    // The edited source is committed before its file is added to the session
                    // selection. The state is set last, and only after a successful removal.
                    commitFile(clazSource.getDeclaringFile(), selection);

                    selection.getSelection().add(clazSource.getDeclaringFile());

                    this.getElement().setState('2');
                }
                else {
                    Log.logLine("Sorry deleteMethod failed wo! in delete class action");
                    deleteFailed = true;
                }
            } catch ( Exception e ) {
                deleteFailed = true;
                Log.logStackTraceDebug(e);
            }
        }

    /**
     * Writes a changed source file back through the project's package model. Each successful
     * helper calls it once, for the declaring file of the edited class.
     */
    private void commitFile(JotSourceFile source, ProjectSession2 selection)
        {
            selection.getProject().getJotPackages().commit( source);

        }

    /**
     * Has an empty body; only applyTo acts on the context.
     */
    public void readFrom(PropertyHolder3 context) {
    }

    /**
     * Removes the field matched by findFieldByName from the class found for parent. It follows the
     * same lookup, commit, selection and state steps as deleteMethod.
     */
    private void deleteField(ProjectSession2 selection, CodeField codeField, Figure parent, Figure rootNode)
    {
        try {
            // get all classes in order to find the class provided by the parameter rootNode
            JotClass clazz = JotLookup.getInstance().findClassInProject( selection.getProject(), rootNode,
                    selection.getSourceFiles() );

            // inner class
            JotClass inner = JotLookup.getInstance().findInnerClassRecursive(clazz,parent);

            // find field
            JotField field = JotLookup.getInstance().findFieldByName( inner, codeField);

            if ( inner != null
                    && inner instanceof JotClassSource && field != null ) {

                JotClassSource clazSource = (JotClassSource) inner;
                clazSource.removeField(field);
                commitFile(clazSource.getDeclaringFile(), selection);

                selection.getSelection().add(clazSource.getDeclaringFile());
                // The state is set only once the field was removed.
                this.getElement().setState('2');
            }
            else {
                // Any lookup miss marks the run as failed, just as an exception does in the catch
                // below.
                deleteFailed = true;
            }
        } catch ( Exception e ) {
            deleteFailed = true;
            Log.logStackTraceDebug(e);
        }
    }
}
