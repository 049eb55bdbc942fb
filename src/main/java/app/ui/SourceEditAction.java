/*
 * Keeps a method element's tag in step with the comment of the matching method in a JDT
 * compilation unit. readFrom goes through applyEdit, which finds the unit from the outermost
 * member's type name and package. applyEdit then asks findMethodEdit for the range and comment
 * type, and rewriteRange splices in the new text, reformats the whole buffer and saves it. applyTo
 * instead refreshes the project name map by the method's index and marks the method and its
 * parameters with state '2'. Failures on the edit path are logged at debug level and dropped.
 */
package app.ui;

import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IOpenable;
import org.eclipse.jdt.core.ISourceRange;
import org.eclipse.jdt.core.ISourceReference;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.ToolFactory;
import org.eclipse.jdt.core.jdom.IDOMCompilationUnit;
import org.eclipse.jdt.internal.corext.SourceRange;

public class SourceEditAction extends BasePanel
{
    public SourceEditAction()
    {

    }

    /**
     * Replaces the comment range with the tag converted to the given comment type, or removes the
     * comment when the method has no tag.
     */
    private void rewriteRange(CodeMethodBase method, ICompilationUnit unit, ISourceRange range, int value, PropertyHolder3 arg)
    {
        try
        {
            if (range != null)
            {
                String tag = method.getTag();
                if (tag != null)
                {
                    tag = CommentConverter.getInstance().convert(value, tag);
                    // A negative offset turns into an empty range at 0, so the text is inserted at
                    // the start of the file rather than replacing anything.
                    int offset6 = range.getOffset();
                    ((IOpenable) unit).getBuffer().replace(offset6 < 0 ? 0 : offset6, offset6 < 0 ? 0 : range.getLength(),
                                                           tag);

                    // The whole buffer is reformatted after the splice, and the formatted text
                    // replaces the buffer before saving, so the saved file is the formatted one.
                    String source = ToolFactory.createCodeFormatter().format(((IOpenable) unit).getBuffer().getContents(),
                                                     0, null, null);

                    ((IOpenable) unit).getBuffer().setContents(source);
                    ((IOpenable) unit).save(null, true);


                }
                else
                {
                    // The same splice with empty text deletes the existing comment.
                    int offset6 = range.getOffset();
                    ((IOpenable) unit).getBuffer().replace(offset6 < 0 ? 0 : offset6, offset6 < 0 ? 0 : range.getLength(),
                                                           "");

                    String source = ToolFactory.createCodeFormatter().format(((IOpenable) unit).getBuffer().getContents(),
                                                     0, null, null);

                    ((IOpenable) unit).getBuffer().setContents(source);
                    ((IOpenable) unit).save(null, true);
                }
            }

        }
        catch (Exception e)
        {
            // If the formatter or the save throws after the replace, the buffer stays changed but
            // unsaved.
            Log.logStackTraceDebug(e);
        }
    }

    public void readFrom(PropertyHolder3 arg)
    {
        applyEdit(arg);
    }

    /**
     * Returns null when the method is not found, when its current comment already matches the tag,
     * or on any exception; applyEdit then skips the rewrite.
     */
    private RangeBinding findMethodEdit(IType unt)
    {
        try
        {
            RangeBinding edit = new RangeBinding(this);
            CodeMethodBase method = (CodeMethodBase) getElement();
            IMethod imethod = FindUtil.findMethod(unt, method);
            if (imethod == null) return null;
            String tag = MemberCommentExtractor.getCommentText(imethod);
            if (CommentConverter.getInstance().isSameContent(tag, method.getTag())) return null;
            // The type detected from the existing comment is passed on, so the rewritten comment
            // keeps its style.
            int value = CommentConverter.getInstance().detectCommentType(tag);
            ISourceRange range = MemberCommentExtractor.findCommentRange(imethod);
            if (range == null)
            {
                // no comment yet: insert just before the method
                value = CommentConverter.TYPE_JAVADOC;
                // A method at offset 120 gives the range (119, 1), so the character before the
                // method is replaced by the comment. A method at offset 0 gives offset -1, which
                // rewriteRange treats as an insert at 0.
                range = new SourceRange(((ISourceReference) imethod).getSourceRange().getOffset() - 1, 1);
            }
            edit.setRange(range);
            edit.setValue(value);
            return edit;
        }
        catch (Exception e)
        {
            Log.logStackTraceDebug(e);
            return null;
        }
    }

    private void applyEdit(PropertyHolder3 prop)
    {
        try
        {
            CodeMethodBase method = (CodeMethodBase) getElement();
            method.getParent().indexOf(method);
            // The property holder must be a JavaProjectContext; otherwise the cast throws and the
            // exception is only logged.
            final JavaProjectContext projectModule = (JavaProjectContext) prop;

            Figure parent = (Figure) method.getParent();
            Figure outter = FindUtil.findOutermostMember(parent);
            // The last element of the split outermost type name, together with that member's
            // package, selects the compilation unit.
            String[] split = SharedInstance.getInstance().splitDollarPath(outter.getTypeName());
            ICompilationUnit unit = FindUtil.findCompilationUnit(projectModule.
                    getCompilationUnits(), split[split.length - 1], NameUtil.packageName(outter));

            // The parent type is searched among the unit's nested types before the method inside
            // it is matched.
            RangeBinding edit = findMethodEdit(FindUtil.findTypeRecursively(unit.getTypes(), parent));
            if (edit != null)
            {
                rewriteRange(method, unit, edit.getRange(), edit.getValue(), prop);
            }
        }
        catch (Exception e)
        {
            Log.logStackTraceDebug(e);
        }
    }

    /**
     * Unlike readFrom, this path catches nothing, so a failed cast or lookup reaches the caller.
     */
    public void applyTo(PropertyHolder3 arg)
    {
        CodeMethodBase method = (CodeMethodBase) getElement();
        // The index is the method's position among its parent's children, and the name map uses it
        // to locate the method in the unit.
        int index = method.getParent().indexOf(method);
        JavaProjectContext projectModule = (JavaProjectContext) arg;

        Figure parent = (Figure) method.getParent();
        Figure outter = FindUtil.findOutermostMember(parent);
        String[] split = SharedInstance.getInstance().splitDollarPath(outter.getTypeName());

        ICompilationUnit unit = FindUtil.findCompilationUnit(projectModule.
                getCompilationUnits(), split[split.length - 1], NameUtil.packageName(outter));

        IDOMCompilationUnit icu = projectModule.getCache().getUnit(unit);
        projectModule.getNameMap().updateMethodByIndex(method, unit, icu, index);
        // State '2' is set only after the name map update succeeds, first on the method and then
        // on each of its parameters.
        method.setState('2');
        AbstractParameter[] items = method.getParameterArray();
        for (int i = 0; i < items.length; i++)
        {
            items[i].setState('2');
        }
    }
}
