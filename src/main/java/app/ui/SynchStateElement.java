/*
 * Element of type "SynchState", drawn as an ellipse labelled "*". It is at least 18 by 18, has a
 * translated "Synch state" stereotype and a max depth of 7.
 */
package app.ui;

import java.awt.Dimension;

public class SynchStateElement extends ClassLookupElement {

  private static LanguageManager resources = LanguageManager.getInstance();

  public SynchStateElement() {
    super("SynchState");
    setRenderer(new LabelledEllipseRenderer("*"));
    setMinimumSize(new Dimension(18, 18));
    setStereotype(resources.translate("Synch state"));
    setMaxDepth(7);
    setDocumentation("*");
    setShortName("Synchronization_State");
  }
  
}
