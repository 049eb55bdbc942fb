/*
 * Writes a model field's tag text back into its Java source as a comment, and updates the
 * project's name map for that field. editSourceFile finds the compilation unit from the outermost
 * enclosing class name and package, then the JDT type and field, and asks findFieldEntry where the
 * comment sits and in which style. replaceSourceRange then splices the converted text into the
 * buffer, reformats the whole unit and saves it. applyTo instead resolves a DOM unit through the
 * project cache, updates the field's entry by its index in its parent and sets the field's state.
 * Failures on the editing path are logged at debug level and do not reach the caller.
 */
package app.ui;

import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IField;
import org.eclipse.jdt.core.IOpenable;
import org.eclipse.jdt.core.ISourceRange;
import org.eclipse.jdt.core.ISourceReference;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.ToolFactory;
import org.eclipse.jdt.core.jdom.IDOMCompilationUnit;
import org.eclipse.jdt.internal.corext.SourceRange;

public class FieldSourceEditor extends AbstractViewNode2 {
  /**
   * Returns the range to overwrite and the comment style to use, or null when the current comment
   * already matches the tag or any lookup step throws.
   */
  private SourceLocation findFieldEntry(IType type) {
    SourceLocation entry = null;

    try {
      entry = new SourceLocation(this);
      IField JDOMfield = FindUtil.findField(type, (CodeField) getElement());
      String memberComment = MemberCommentExtractor.getCommentText(JDOMfield);

      if (!CommentConverter.getInstance().isSameContent(memberComment, getElement().getTag())) {
        // The style of the existing comment is taken so the rewritten comment keeps that style;
        // the branch below overrides it when no comment exists.
        int position = CommentConverter.getInstance().detectCommentType(memberComment);

        ISourceRange range = MemberCommentExtractor.findCommentRange(JDOMfield);

        if (range == null) {
          // no comment range found: use the character just before the field
          position = CommentConverter.TYPE_JAVADOC;
          // For a field whose source starts at offset 120, the range is the single character at
          // 119 with length 1, and the converted comment replaces that character.
          range = new SourceRange(((ISourceReference) JDOMfield).getSourceRange().getOffset()-1, 1);
        }

        entry.setSourceRange(range);
        entry.setPosition(position);
      } else {
        entry = null;
      }
    } catch (Exception e) {
      Log.logStackTraceDebug(e);
      entry = null;
    }

    return entry;
  }

  public void readFrom(PropertyHolder3 propertyHolder) {
    editSourceFile(propertyHolder);
  }

  /**
   * A null range does nothing. A non-null tag is converted to comment text in the given style,
   * while a null tag replaces the range with an empty string and so removes the old comment. A
   * negative offset becomes an insertion at position 0 with length 0; offset -1, for example,
   * inserts at the very start of the buffer.
   */
  private void replaceSourceRange(CodeField field,
      ICompilationUnit icu, ISourceRange range, int position,
      PropertyHolder3 propertyHolder) {
    try {
      if (range != null) {
        String text = field.getTag();
        if (text != null) {
          String comment = CommentConverter.getInstance().convert(position, text);

          int offset = range.getOffset();
          ((IOpenable) icu).getBuffer().replace((offset < 0) ? 0 : offset,
              (offset < 0) ? 0 : range.getLength(), comment);

          // The default code formatter reformats the whole buffer at indentation level 0 and the
          // result replaces the buffer before it is saved, so formatting changes outside the
          // comment are saved as well.
          String code = ToolFactory.createCodeFormatter().format(
              ((IOpenable) icu).getBuffer().getContents(), 0, null, null);
          ((IOpenable) icu).getBuffer().setContents(code);
          ((IOpenable) icu).save(null, true);
        } else {
          int offset = range.getOffset();

          ((IOpenable) icu).getBuffer().replace((offset < 0) ? 0 : offset,
              (offset < 0) ? 0 : range.getLength(), "");

          String code = ToolFactory.createCodeFormatter().format(
              ((IOpenable) icu).getBuffer().getContents(), 0, null, null);
          ((IOpenable) icu).getBuffer().setContents(code);
          ((IOpenable) icu).save(null, true);
        }
      }
    } catch (Exception e) {
      Log.logStackTraceDebug(e);
    }
  }

  /**
   * The outermost enclosing class name is split by splitDollarPath and its last segment, together
   * with the package name, selects the compilation unit. The type is then searched recursively for
   * the field's direct parent. Nothing is written when findFieldEntry returns null.
   */
  private void editSourceFile(PropertyHolder3 propertyHolder) {
    try {
      CodeField field = (CodeField) getElement();
      int index = field.getParent().indexOf(field);
      JavaProjectContext cxt = (JavaProjectContext) propertyHolder;
      Figure codeClass = FindUtil.findOutermostMember((Figure) field
          .getParent());
      String[] path = SharedInstance.getInstance().splitDollarPath(codeClass.getName());
      String name = path[path.length - 1];
      String packageName = NameUtil.packageName(codeClass);
      ICompilationUnit icu = FindUtil.findCompilationUnit(
          cxt.getCompilationUnits(), name, packageName);
      IType type = FindUtil.findTypeRecursively(icu.getTypes(), (Figure) field.getParent());

      SourceLocation entry = findFieldEntry(type);
      if (entry != null) {
        replaceSourceRange(field, icu, entry.getSourceRange(),
            entry.getPosition(), propertyHolder);
      }
    } catch (Exception e) {
      Log.logStackTraceDebug(e);
    }
  }

  /**
   * Uses the same unit lookup as editSourceFile but has no try block, so any failure during the
   * lookup or the update reaches the caller.
   */
  public void applyTo(PropertyHolder3 propertyHolder) {
    CodeField field = (CodeField) getElement();
    int index = field.getParent().indexOf(field);
    JavaProjectContext cxt = (JavaProjectContext) propertyHolder;
    Figure codeClass = FindUtil.findOutermostMember((Figure) field
        .getParent());
    String[] path = SharedInstance.getInstance().splitDollarPath(codeClass.getName());
    String name = path[path.length - 1];
    String packageName = NameUtil.packageName(codeClass);
    ICompilationUnit icu = FindUtil.findCompilationUnit(
        cxt.getCompilationUnits(), name, packageName);

    // resolveUnit is called with true, and the unit it returns, together with the field's position
    // among its parent's children, lets the name map update that one field.
    IDOMCompilationUnit domCu = cxt.getCache().resolveUnit(icu, true);

    cxt.getNameMap().updateFieldByIndex(field, icu, domCu, index);

    // The state is set only after the name map update has returned without throwing.
    field.setState('2');
  }
}
