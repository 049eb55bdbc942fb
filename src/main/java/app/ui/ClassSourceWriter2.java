/*
 * Copies parts of a Figure onto a JotClassSource: its name, its modifiers, a comment from its tag
 * and an interface from its first link, plus clearing the superclass. Only the modifier copy can
 * be called from outside, through applyModifiers; the rest are private helpers.
 */
package app.ui;

import com.borland.jbuilder.jot.JotClassSource;
import com.borland.jbuilder.jot.JotCommentable;

//------------------------------------------------------------------------------
// Class ClassSourceWriter2
//------------------------------------------------------------------------------
public class ClassSourceWriter2 {

  public ClassSourceWriter2() {
  }

  private void setClassName(JotClassSource detail, Figure figure) {
	  detail.setName(figure.getName());
  }

  private void setClassModifiers(JotClassSource detail, Figure figure) {
    detail.setModifiers(figure.getModifiers());
  }

  private void addClassComment(JotClassSource src, Figure figure) {
    ((JotCommentable)src).addComment(null, false, 2, figure.getTag());
  }

  private void addInterface(JotClassSource source, Figure figure) {
    // Only the first link is read, so the figure must have at least one link for the index to
    // succeed.
    source.addInterface(null, true, figure.getLinks()[0].getName());
  }

  private void clearSuperclass(JotClassSource detail, Figure figure) {
    // The figure argument is not used; the superclass is always set to null.
    detail.setSuperclass(null);
  }

  public void applyModifiers(JotClassSource detail, Figure figure) {
    setClassModifiers(detail, figure);
  }
}
