/*
 * Caret that paints selections with a ColoredHighlightPainter in the component's current selection
 * color, creating a new painter on each request.
 */
package app.ui;

import javax.swing.text.DefaultCaret;
import javax.swing.text.Highlighter;

public class SelectionCaret extends DefaultCaret
////////////////////////////////////////////////
{ protected Highlighter.HighlightPainter
        getSelectionPainter()
  { return new ColoredHighlightPainter(
                 getComponent().getSelectionColor());
  }

}
