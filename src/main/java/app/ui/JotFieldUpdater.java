/*
 * Writes one edited model field back to Java source through the JBuilder JOT API. applyTo finds
 * the JotClass for the field's root namespace, descends to the inner class for the field's parent,
 * and picks the source field at the same index. It adds a replacement declaration with the new
 * type, name, initializer and modifiers, removes the old field, syncs the doc comment and opens
 * the file in the browser. readFrom does nothing.
 */
package app.ui;

import com.borland.jbuilder.jot.JotClass;
import com.borland.jbuilder.jot.JotClassSource;
import com.borland.jbuilder.jot.JotComment;
import com.borland.jbuilder.jot.JotCommentable;
import com.borland.jbuilder.jot.JotField;
import com.borland.jbuilder.jot.JotFieldDeclaration;
import com.borland.jbuilder.jot.JotFile;
import com.borland.jbuilder.jot.JotMarker;
import com.borland.jbuilder.jot.JotSourceElement;
import com.borland.jbuilder.jot.JotSourceFile;
import com.borland.jbuilder.jot.JotVariableDeclaration;
import com.borland.primetime.node.Project;

import java.lang.reflect.Modifier;

public class JotFieldUpdater extends AbstractViewNode2 {
  /**
   * Handles four cases. It adds a comment when the source has none and the tag has text, and
   * removes the comment when the tag is null. It replaces the comment when its converted text
   * differs from the tag, and does nothing when both are null or the text matches. A failure
   * reading the existing comment is logged and treated as no comment.
   */
  private void updateComment(JotCommentable commentable, JotMarker commentedElement, CodeField field) {
    JotComment jotComment = null;

    try {
      jotComment = commentable.getComment(commentedElement, true);
    } catch (Exception e) {
      Log.logLine("field Normal exception ! dont care it~ in updateComment " + e);
    }

    String fieldDescription = field.getTag();
    if (jotComment == null && fieldDescription != null) {
      // New comments use type 2, while a replacement keeps the old comment's type.
      commentable.addComment(commentedElement, true, 2, fieldDescription);
    } else if (jotComment != null && fieldDescription == null) {
      commentable.removeComment(jotComment);
    } else if (jotComment != null && fieldDescription != null) {
      String jotCommentText = CommentConverter2.getInstance().convertComment(((JotSourceElement)jotComment).getText());
      if (!jotCommentText.equals(field.getTag())) {
        // The new comment is placed relative to the old one, so it is added before the old comment
        // is removed.
        commentable.addComment(jotComment, true, jotComment.getType(), field.getTag());
        commentable.removeComment(jotComment);
      }
    }

  }

  private void commitFile(JotSourceFile sourceFile, ProjectSession2 projectSession) {
    projectSession.getProject().getJotPackages().commit(sourceFile);
  }

  public void applyTo(PropertyHolder3 holder) {
    ProjectSession2 projectSession = (ProjectSession2)holder;
    CodeField field = (CodeField)this.getElement();
    Figure currentModificationNamespace = (Figure)field.getParent();
    Figure rootTypeNamespace = NameUtils.findRootNamespace(currentModificationNamespace);
    JotClass jotClass = JotLookup.getInstance().findClassInProject(projectSession.getProject(), rootTypeNamespace, projectSession.getSourceFiles());
    JotClass matchingJotClass = JotLookup.getInstance().findInnerClassRecursive(jotClass, currentModificationNamespace);
    // The field's position among its parent's children is used as the source field index, which
    // assumes both list fields in the same order.
    int fieldIndex = currentModificationNamespace.indexOf(field);
    JotField matchingJotField = JotLookup.getInstance().findFieldByIndex(matchingJotClass, fieldIndex);
    // If no class or field matches, or the class is not a JotClassSource, nothing is written and
    // the field's state is left as it was.
    if (matchingJotField != null && matchingJotClass != null && matchingJotClass instanceof JotClassSource && matchingJotField != null) {
      // The new declaration is placed relative to the old field, using the container's UML string
      // as the type and the field's name.
      JotFieldDeclaration fieldDeclaration = (JotFieldDeclaration) ((JotClassSource)matchingJotClass).addField((JotMarker)matchingJotField, true, field.getContainer().getUmlString(), field.getName2());
      // Adds an import for the type's IDE name to the declaring file.
      ImportHelper.getInstance().addImportFor(((JotClassSource)matchingJotClass).getDeclaringFile(), field.getContainer().getIdeString());
      // A non-empty value becomes the initializer. Otherwise an interface field gets a default
      // value for its type, because Java interface fields are implicitly final and need one. Any
      // failure is logged and the declaration is kept without an initializer.
      if (field.getValue() != null && !field.getValue().toString().equals("")) {
        try {
          ((JotVariableDeclaration)fieldDeclaration).setInitializer(field.getValue().toString());
        } catch (Exception e) {
          Log.logStackTraceDebug(e);
        }
      } else if (Modifier.isInterface(matchingJotClass.getModifiers())) {
        try {
          ((JotVariableDeclaration)fieldDeclaration).setInitializer(ProjectFileHelper.getInstance().defaultValueFor(field.getContainer().getUmlString()));
        } catch (Exception e) {
          Log.logStackTraceDebug(e);
        }
      }

      ((JotVariableDeclaration)fieldDeclaration).setModifiers(field.getModifiers());
      ((JotClassSource)matchingJotClass).removeField(matchingJotField);
      this.updateComment((JotClassSource)matchingJotClass, fieldDeclaration, field);
      field.update();
      projectSession.getSelection().add(((JotClassSource)matchingJotClass).getDeclaringFile());
      // The field is marked with state '2' only after the source has been rewritten.
      field.setState('2');
      ProjectFileHelper.getInstance().openNode(projectSession.getBrowser(), ((Project)projectSession.getProject()).getNode(((JotFile)((JotClassSource)matchingJotClass).getDeclaringFile()).getUrl()));
    }

  }

  public void readFrom(PropertyHolder3 holder) {
  }
}
