/*
 * Writes a model method back into Java source. applyTo finds the source class for the method's
 * owner and the source method at the matching position. It inserts a replacement built from the
 * model, copies the old body, removes the old member, syncs the comment with the model tag and
 * opens the file. The helpers supply parameter text and imports, and adjust the comment. readFrom
 * does nothing.
 */
package app.ui;

import com.borland.jbuilder.jot.JotClass;
import com.borland.jbuilder.jot.JotClassSource;
import com.borland.jbuilder.jot.JotComment;
import com.borland.jbuilder.jot.JotCommentable;
import com.borland.jbuilder.jot.JotConstructor;
import com.borland.jbuilder.jot.JotFile;
import com.borland.jbuilder.jot.JotMarker;
import com.borland.jbuilder.jot.JotMethod;
import com.borland.jbuilder.jot.JotMethodSource;
import com.borland.jbuilder.jot.JotSourceElement;
import com.borland.jbuilder.jot.JotSourceFile;
import com.borland.primetime.node.Project;

import java.lang.reflect.Modifier;

public class JavaToCsMethodUpdater extends BasePanel { 
  /**
   * Joins each parameter as its type's UML string, a space and its name, separated by commas with
   * no spaces. Types T1 and T2 named a and b give "T1 a,T2 b". A null or empty array gives "".
   */
  public String buildParameterText(CodeMethodBase cm) {
    String text = "";
    AbstractParameter[] params = cm.getParameterArray();
    if (params != null && params.length > 0) {
      int count = params.length;
      for (int i = 0; i < count; i++) {
        text += params[i].getLinkedItem().getUmlString() + " " + params[i].getName();
        if (i < count -1)
            text += ",";
        }
      }
    return text;
    }

  /**
   * Updates the source method from the model: a new method is added
   * in place of the old one, which is then removed.
   * @param ph PropertyHolder
   */
  public void applyTo(PropertyHolder3 ph) {
    ProjectSession2 proSession = (ProjectSession2) ph;
    CodeMethodBase cm = (CodeMethodBase)this.getElement();
    Figure parentClass = (Figure)cm.getParent();
    Figure rootClass = NameUtils.findRootNamespace(parentClass);
    JotClass platformClass = JotLookup.getInstance().findClassInProject(proSession.getProject(), rootClass, proSession.getSourceFiles());
    JotClass platformInnerClass = JotLookup.getInstance().findInnerClassRecursive(platformClass, parentClass);
    // The lookup index is the child index minus the pin count, taken as 0 when there are no pins.
    // With 2 pins and child index 5, source method 3 is looked up.
    int methodIdx = parentClass.indexOf(cm);
    int pinNum = parentClass.getPins() != null?parentClass.getPins().length:0;
    //this method have sync with cm ...
    JotMethod updateMethod = JotLookup.getInstance().findMethodByIndex(platformInnerClass, methodIdx - pinNum);
    
    // Gives up when the method or class was not found, or the class is not a JotClassSource. It
    // logs which checks passed and changes nothing.
    if (updateMethod == null || platformInnerClass == null || !(platformInnerClass instanceof JotClassSource)) {
       Log.logLine("update method failed " + (updateMethod != null) + " " + (platformInnerClass != null) + " " + (platformInnerClass instanceof JotClassSource));
       return;
     }
    // Elements that are not hidden take the method path; hidden ones take the constructor path
    // below.
    if (!cm.isHidden()) {
      JotMethodSource jms = null;
      // Interfaces use addMethodDeclaration and classes use addMethod. Both place the new member
      // relative to the old method's marker.
      if (!Modifier.isInterface(platformInnerClass.getModifiers()))
        jms = ((JotClassSource)platformInnerClass).addMethod((JotMarker)updateMethod, true, cm.getReturnType().getUmlString(), cm.getName2());
      else 
        jms = ((JotClassSource)platformInnerClass).addMethodDeclaration((JotMarker)updateMethod, true, cm.getReturnType().getUmlString(), cm.getName2());
      //import the return type
      ImportHelper.getInstance().addImportFor(((JotClassSource)platformInnerClass).getDeclaringFile(), cm.getReturnType().getIdeString());
      //for the parameters
      if (cm.getParameterArray() != null) {
        // The built text replaces the new method's parameter list, then an import is added for
        // each parameter type.
        jms.setParameterText(buildParameterText(cm));
        updateParameters(((JotClassSource)platformInnerClass).getDeclaringFile(), cm);
        }
     //for code block
      if (((JotMethodSource)updateMethod).getCodeBlock() != null)
        jms.getCodeBlock().setText(((JotMethodSource)updateMethod).getCodeBlock().getText());
      // The body is copied before the old method is removed, since removal comes only after the
      // new member is complete.
      jms.setModifiers(cm.getModifiers());
      ((JotClassSource)platformInnerClass).removeMethod(updateMethod);
      updateComment(((JotClassSource)platformInnerClass), jms, cm);
      proSession.getSelection().add(((JotClassSource)platformInnerClass).getDeclaringFile());
      ProjectFileHelper.getInstance().openNode(proSession.getBrowser(), ((Project)proSession.getProject()).getNode(((JotFile)((JotClassSource)platformInnerClass).getDeclaringFile()).getUrl()));
       }
      else {
        // The old member may be a constructor or a method, so the removal below picks
        // removeConstructor or removeMethod by its runtime type.
        JotMethodSource jms = ((JotClassSource)platformInnerClass).addConstructor((JotMarker)updateMethod, true);
        if (cm.getParameterArray() != null) {
          jms.setParameterText(buildParameterText(cm));
          updateParameters(((JotClassSource)platformInnerClass).getDeclaringFile(), cm);
         }
        if (((JotMethodSource)updateMethod).getCodeBlock() != null)
          jms.getCodeBlock().setText(((JotMethodSource)updateMethod).getCodeBlock().getText());
        jms.setModifiers(cm.getModifiers());
        //will delete old  
        if (updateMethod instanceof JotConstructor)
          ((JotClassSource)platformInnerClass).removeConstructor((JotConstructor)updateMethod);
        else
          ((JotClassSource)platformInnerClass).removeMethod(updateMethod);
        //update comment
         updateComment(((JotClassSource)platformInnerClass), jms, cm);
        proSession.getSelection().add(((JotClassSource)platformInnerClass).getDeclaringFile());
        ProjectFileHelper.getInstance().openNode(proSession.getBrowser(), ((Project)proSession.getProject()).getNode(((JotFile)((JotClassSource)platformInnerClass).getDeclaringFile()).getUrl()));
     }

      // On both paths, the model method is refreshed and given state '2', the same state
      // updateParameters gives each parameter.
      cm.update();
      cm.setState('2');
    }

  /**
   * Adds an import for each parameter type's IDE string and marks each parameter with state '2'. A
   * null array does nothing.
   */
  private void updateParameters(JotSourceFile file, CodeMethodBase cm) {
      AbstractParameter[] params = cm.getParameterArray();
      int count = params != null?params.length:0;
      for (int i = 0; i < count; i++) {
        ImportHelper.getInstance().addImportFor(file, params[i].getLinkedItem().getIdeString()); //Namespace.Type
        params[i].setState('2');
        }
      }

    private void commitPackages(JotSourceFile offFile, ProjectSession2 proSession) {
      proSession.getProject().getJotPackages().commit(offFile);
    }

     public void readFrom(PropertyHolder3 ph) {
      }

     /**
      * Keeps the comment on the new member in step with the model tag. It adds a comment when only
      * the tag exists and removes it when only the comment exists. It replaces the comment when
      * the converted text differs from the tag, and otherwise leaves it alone.
      */
     private void updateComment(JotCommentable classSource, JotMarker markerSource, CodeMethodBase cm)
      {
          JotComment comment = null;
          // A failed lookup is only logged and leaves comment null, so an existing tag then causes
          // a new comment to be added.
          try {
              comment = classSource.getComment(markerSource, true);
          }
          catch (Exception e) {
              Log.logLine("field Normal exception ! dont care it~ in updateComment " + e);
          }
          String tag = cm.getTag();
          if (comment == null && tag != null) {
              classSource.addComment(markerSource, true, 2, tag);
              return;
          }
          if (comment != null && tag == null) {
              classSource.removeComment(comment);
              return;
          }
          if (comment != null && tag != null && !(CommentConverter2.getInstance().convertComment(((JotSourceElement)comment).getText())).equals(cm.getTag())) {
              // The replacement is added with the old comment's type before the old one is
              // removed.
              classSource.addComment(comment, true, comment.getType(), cm.getTag());
              classSource.removeComment(comment);
              return;
          }
      }
 }
