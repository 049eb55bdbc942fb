/*
 * Copies background then foreground from the first diagram element to the second; any exception is
 * logged at debug level and yields false instead of true.
 */
package app.ui;

public class ColorCopier {
  public boolean copyColors(DiagramElement3 diagramShape0, DiagramElement3 diagramShape1) {
    try {
      diagramShape1.setBackground(diagramShape0.getBackground());
      diagramShape1.setForeground(diagramShape0.getForeground());
      return true;
    } catch(Exception exception) {
      Log.logStackTraceDebug(exception);
      return false;
    }
  }
}
