/*
 * Synchronises a model element with Java source through Eclipse JDT. emit dispatches on the
 * element's kind to the workspace's element updater for classes, methods and fields, or to project
 * and package updates, and then calls element.update. parse finds the IType holding the element
 * and asks a find method for the range of the existing comment. replaceSource then swaps that
 * range for the converted tag, reformats the whole unit and saves it. The find methods set
 * formatMode, which replaceSource reads, so they must run first.
 */
package app.ui;

import org.eclipse.jdt.core.ICodeFormatter;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IField;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IOpenable;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.ISourceRange;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.ToolFactory;
import org.eclipse.jdt.core.jdom.IDOMCompilationUnit;
import org.eclipse.jdt.internal.corext.SourceRange;

/**
 * Команда обновления исходного кода новыми комментариями
 */
@SuppressWarnings({"ClassWithTooManyMethods"})
class SourceUpdateCommand extends AbstractElementHandler {

    @SuppressWarnings({"UnusedDeclaration"})
	public SourceUpdateCommand(Document2 doc, CodeElement codeElement, ICompilationUnit unit) {
        super(doc, codeElement, unit);
    }

    // Comment style for the converted tag. It stays -1 until a find method detects the existing
    // comment's style, or sets Javadoc when there is no comment.
    private int formatMode = -1;

    // Kinds are tested in the order class, method, field, package, so an element matching several
    // takes the first branch. element.update runs whether or not any branch applied.
    public void emit() {
        Log.logLine("exec UpdateCommand");
        IDOMCompilationUnit domUnit = context.getDomUnit(compilationUnit);
        if (isClassElement()) {
            Log.logLine("UpdateCommand for class");
            context.getWorkspace().getElementUpdater().updateTypeWithOptions((Figure) element, compilationUnit, domUnit, false, 5);
        } else if (isMethodElement()) {
            context.getWorkspace().getElementUpdater().updateMethodWithOptions((CodeMethodBase) element, compilationUnit, domUnit, false, 1);
        } else if (isFieldElement()) {
            context.getWorkspace().getElementUpdater().updateFieldWithOptions((CodeField) element, compilationUnit, domUnit, false, 1);
        } else if (isPackageElement()) {
            Log.logLine("_codeElement = " + element.getClass().getName());
            // Package updates work on the whole Java project behind the shared NameSplitter2 tree,
            // using its source roots and, for a non-root package, its compilation units.
            ProjectAnalyzer tree4 = (ProjectAnalyzer) NameSplitter2.getInstance().getTree();
            IJavaProject javaProject = tree4.getJavaProject2();
            IPackageFragmentRoot[] roots = FindUtil.getSourceRoots(javaProject);
            ICompilationUnit[] units = WriterUtil.getInstance().getCompilationUnits2(javaProject);

            if (element instanceof DefaultRootModel) {
                Log.logLine("-- update package RootPackage");
                context.getWorkspace().updateProject(NameSplitter2.getInstance().getTree(), roots);
            } else {
                Log.logLine("-- update package Package");
                context.getWorkspace().updateInnerPackage((CompositeNode2) element, roots, units);
            }
        }
        element.update();
    }

    /**
     * выполнение обновления исходного кода
     */
    public void parse() {
        // Methods and fields are located through their parent, which must be a Figure; a Figure
        // element is located through itself.
        try {
            ISourceRange sourceRange;
            IType type = null;
            if ((element instanceof CodeMethodBase)
                    || (element instanceof CodeField) || element instanceof Figure) {
                Figure figure = null;
                if (element instanceof Figure) {
                    figure = (Figure) element;
                } else {
                    if ((element instanceof CodeMethodBase)
                            || (element instanceof CodeField)) {
                        figure = (Figure) element.getParent();
                    }
                }
                type = FindUtil.findTypeRecursively(compilationUnit.getTypes(), figure);
            }
            // When no type is found, no range is sought and the source is left unchanged.
            if (type != null) {
                if (element instanceof Figure) {
                    sourceRange = findTypeRange(type);
                    replaceSource(sourceRange);
                } else if (element instanceof CodeMethodBase) {
                    sourceRange = findMethodRange(type);
                    replaceSource(sourceRange);
                } else if (element instanceof CodeField) {
                    sourceRange = findFieldRange(type);
                    replaceSource(sourceRange);
                }
            }
        } catch (Exception ex) {
            // Any JDT failure is logged at debug level, and the source stays as it was at that
            // point.
            Log.logStackTraceDebug(ex);
        }
    }

    /**
     * замена блока аннотации в исходном коде найденными метаданными
     */
    private void replaceSource(ISourceRange sourceRange) {
        try {
            // A null range means the comment already matches the tag or the lookup failed, so
            // nothing is written.
            if (sourceRange != null) {
                String tag = element.getTag();
                // With a tag, the converted text replaces the old comment. With no tag, the branch
                // below splices in an empty string, which deletes the comment.
                if (tag != null) {
                    String content = CommentConverter.getInstance().convert(formatMode, tag);
                    int offset = sourceRange.getOffset();
                    int length = sourceRange.getLength();
                    // A negative offset comes from a synthetic range one character before a type
                    // at offset 0. Offset -1 becomes 0 and length 1 becomes 0, so the text is
                    // inserted instead of overwriting the first character. Length is zeroed first
                    // because both tests read the original offset.
                    if (offset < 0) {
                        length = 0;
                    }
                    if (offset < 0) {
                        offset = 0;
                    }
                    ((IOpenable) compilationUnit).getBuffer().replace(offset, length, content);
                    // The whole unit is reformatted after the splice, not just the changed range,
                    // and is then saved with force set to true.
                    ICodeFormatter formatter = ToolFactory.createCodeFormatter();
                    String regularContent = formatter.format(((IOpenable) compilationUnit).getBuffer().getContents(), 0, null, null);
                    ((IOpenable) compilationUnit).getBuffer().setContents(regularContent);
                    (compilationUnit).save(null, true);
                } else {
                    String content = "";
                    int offset = sourceRange.getOffset();
                    int length = sourceRange.getLength();
                    if (offset < 0) {
                        length = 0;
                    }
                    if (offset < 0) {
                        offset = 0;
                    }
                    ((IOpenable) compilationUnit).getBuffer().replace(offset, length, content);
                    ICodeFormatter formatter = ToolFactory.createCodeFormatter();
                    String regularContent = formatter.format(((IOpenable) compilationUnit).getBuffer().getContents(), 0, null, null);
                    ((IOpenable) compilationUnit).getBuffer().setContents(regularContent);
                    (compilationUnit).save(null, true);
                }
            }
        } catch (Exception ex) {
            Log.logStackTraceDebug(ex);
        }
    }

    /**
     * поиск блока исходного кода для класса, ассоциируемый с обновляемыями данными
     */
    private ISourceRange findTypeRange(IType type) {

        // If the current comment already matches the tag, this returns null so that replaceSource
        // writes nothing.
        try {
            String text = MemberCommentExtractor.getCommentText(type);
            if (CommentConverter.getInstance().isSameContent(text, element.getTag())) {
                return null;
            }
            // formatMode follows the style of the existing comment, so the rewritten comment keeps
            // it.
            formatMode = CommentConverter.getInstance().detectCommentType(text);
            ISourceRange sourceRange = MemberCommentExtractor.findCommentRange(type);
            if (sourceRange == null) {
                // комментария нет: вставка перед началом кода
                formatMode = CommentConverter.TYPE_JAVADOC;
                // For a type starting at offset 120, the range covers the single character at 119.
                // That character is replaced by the new Javadoc, which then sits directly before
                // the declaration.
                sourceRange = new SourceRange(type.getSourceRange().getOffset() - 1, 1);
            }
            return sourceRange;
        } catch (Exception ex) {
            // Failures return null, which replaceSource treats as nothing to write.
            Log.logStackTraceDebug(ex);
            return null;
        }
    }

    /**
     * поиск блока исходного кода для поля класса, ассоциируемый с обновляемыями данными
     */
    private ISourceRange findFieldRange(IType type) {
        try {
            // Applies the same steps as findTypeRange to the IField that matches the model field.
            IField iField = FindUtil.findField(type, (CodeField) element);
            String text = MemberCommentExtractor.getCommentText(iField);
            if (CommentConverter.getInstance().isSameContent(text, element.getTag())) {
                return null;
            }
            formatMode = CommentConverter.getInstance().detectCommentType(text);
            ISourceRange sourceRange = MemberCommentExtractor.findCommentRange(iField);
            if (sourceRange == null) {
                formatMode = CommentConverter.TYPE_JAVADOC;
                // With no comment, the character just before the field's source start is replaced
                // by the new Javadoc.
                sourceRange = new SourceRange(iField.getSourceRange().getOffset() - 1, 1);
            }
            return sourceRange;
        } catch (Exception ex) {
            Log.logStackTraceDebug(ex);
            return null;
        }
    }

    /**
     * поиск блока исходного кода для метода класса, ассоциируемый с обновляемыями данными
     */
    private ISourceRange findMethodRange(IType type) {
        try {
            IMethod iMethod = FindUtil.findMethod(type, (CodeMethodBase) element);
            // A method with no match in the type yields null, so nothing is written.
            if (iMethod == null) {
                return null;
            }
            String text = MemberCommentExtractor.getCommentText(iMethod);
            if (CommentConverter.getInstance().isSameContent(text, element.getTag())) {
                return null;
            }
            formatMode = CommentConverter.getInstance().detectCommentType(text);
            ISourceRange sourceRange = MemberCommentExtractor.findCommentRange(iMethod);
            if (sourceRange == null) {
                formatMode = CommentConverter.TYPE_JAVADOC;
                sourceRange = new SourceRange(iMethod.getSourceRange().getOffset() - 1, 1);
            }
            return sourceRange;
        } catch (Exception ex) {
            Log.logStackTraceDebug(ex);
            return null;
        }
    }

}
