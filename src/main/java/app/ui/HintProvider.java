/*
 * Singleton that returns hint text for a diagram element: a Shift-drag hint for sequence messages,
 * and an empty string for anything else, including null.
 */
package app.ui;

public class HintProvider {
   private static HintProvider instance = new HintProvider();

private HintProvider() { }
public java.lang.String getHint(DiagramElement5 element) {
  
  String hint = null;
  if (element != null){
     hint = "";
     if (element instanceof SequenceMessageElement){
       hint = "Press Shift key and drag the " + element.getNameValue() + " to continue the acivation(s).";
     }
     
  }
  if (hint == null) {
     hint = "";
  }
  return hint;
}
public static HintProvider getInstance() {
   return instance;
}
}
