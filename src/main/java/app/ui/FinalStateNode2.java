package app.ui;

import java.awt.Color;
import java.awt.Dimension;

/**
 * Represents a final state in a state transition diagram.
 */
public class FinalStateNode2 extends ClassLookupElement {
  /**
   * A single shared instance, fetched once when the class loads.
   */
  private static LanguageManager languageManager = LanguageManager.getInstance();

/**
 * FinalStateNode2 constructor.
 */
  public FinalStateNode2() {
    // An 18x18 black circle. The stereotype text is translated once, when the node is constructed.
    super(/*NOI18N*/"FinalState"/*NOI18N*/);
    setShape(new CircleShape2());
    setMinimumSize(new Dimension(18, 18));
    setFillColor(Color.black);
    setLineColor(Color.black);
    setFillColor(Color.black);
    setStereotype(languageManager.translate(/*NOI18N*/"Final State"/*NOI18N*/));
    setMaxDepth(7);
    setShortName(/*NOI18N*/"Final_State"/*NOI18N*/);
    setFillColor(Color.BLACK);
  }

}

/* vim: set autoindent: */
/* vim: set shiftwidth=2: */
