/*
 * Builds a fixed table of 1-pixel strokes that other code can refer to by index: slot 0 for no
 * stroke, slot 1 for a solid line and the rest for dash patterns. findStrokeIndex maps a stroke
 * back to its slot by comparing dash arrays only, returning 0 for null and -1 when no pattern
 * matches.
 */
package app.ui;

import java.awt.BasicStroke;

/**
 *  Composes pre-defined patterns for strokes.
 */

public class StrokePatterns {

  /**
   * The static block fills all 23 slots in order, so adding a pattern shifts no earlier index but
   * needs this size raised.
   */
  public final static BasicStroke[] strokes = new BasicStroke[23];

  static {
    // initialize strokes.
    int j = 0;
    // j counts from 0 to 23, one step per slot; an extra entry would fail class initialisation
    // with an out-of-bounds index.
    strokes[j++] = null;
    strokes[j++] = new BasicStroke(1f); // plain stroke
    // Dash arrays alternate drawn and skipped lengths in pixels from phase 0: {8, 5} draws 8,
    // skips 5 and repeats, and butt caps keep the dashes at exactly those lengths.
    strokes[j++] = new BasicStroke(1f, BasicStroke.CAP_BUTT,
                                   BasicStroke.JOIN_ROUND, 0.0f,
                                   new float[] {8, 5}, 0.0f);
    strokes[j++] = new BasicStroke(1f, BasicStroke.CAP_BUTT,
                                   BasicStroke.JOIN_ROUND, 0.0f,
                                   new float[] {1, 5}, 0.0f);
    strokes[j++] = new BasicStroke(1f, BasicStroke.CAP_BUTT,
                                   BasicStroke.JOIN_ROUND, 0.0f,
                                   new float[] {8, 5, 1, 5}, 0.0f);
    strokes[j++] = new BasicStroke(1f, BasicStroke.CAP_BUTT,
                                   BasicStroke.JOIN_ROUND, 0.0f,
                                   new float[] {8, 5, 1, 5, 1, 5}, 0.0f);
    strokes[j++] = new BasicStroke(1f, BasicStroke.CAP_BUTT,
                                   BasicStroke.JOIN_ROUND, 0.0f,
                                   new float[] {8, 4, 8, 5, 1, 5}, 0.0f);
    strokes[j++] = new BasicStroke(1f, BasicStroke.CAP_BUTT,
                                   BasicStroke.JOIN_ROUND, 0.0f,
                                   new float[] {20, 5, 4, 5}, 0.0f);
    strokes[j++] = new BasicStroke(1f, BasicStroke.CAP_BUTT,
                                   BasicStroke.JOIN_ROUND, 0.0f,
                                   new float[] {20, 5, 4, 5, 4, 5}, 0.0f);
    // A one-element array uses the same length for dash and gap, so {4} is 4 on, 4 off.
    strokes[j++] = new BasicStroke(1f, BasicStroke.CAP_BUTT,
                                   BasicStroke.JOIN_ROUND, 0.0f,
                                   new float[] {4}, 0.0f);
    strokes[j++] = new BasicStroke(1f, BasicStroke.CAP_BUTT,
                                   BasicStroke.JOIN_ROUND, 0.0f,
                                   new float[] {1, 3}, 0.0f);
    strokes[j++] = new BasicStroke(1f, BasicStroke.CAP_BUTT,
                                   BasicStroke.JOIN_ROUND, 0.0f,
                                   new float[] {4, 3, 1, 3}, 0.0f);
    strokes[j++] = new BasicStroke(1f, BasicStroke.CAP_BUTT,
                                   BasicStroke.JOIN_ROUND, 0.0f,
                                   new float[] {4, 3, 1, 3, 1, 3}, 0.0f);
    strokes[j++] = new BasicStroke(1f, BasicStroke.CAP_BUTT,
                                   BasicStroke.JOIN_ROUND, 0.0f,
                                   new float[] {4, 3, 4, 3, 1, 3}, 0.0f);
    strokes[j++] = new BasicStroke(1f, BasicStroke.CAP_BUTT,
                                   BasicStroke.JOIN_ROUND, 0.0f,
                                   new float[] {10, 3, 2, 3}, 0.0f);
    strokes[j++] = new BasicStroke(1f, BasicStroke.CAP_BUTT,
                                   BasicStroke.JOIN_ROUND, 0.0f,
                                   new float[] {10, 3, 2, 3, 2, 3}, 0.0f);
    strokes[j++] = new BasicStroke(1f, BasicStroke.CAP_BUTT,
                                   BasicStroke.JOIN_ROUND, 0.0f,
                                   new float[] {16, 9}, 0.0f);
    strokes[j++] = new BasicStroke(1f, BasicStroke.CAP_BUTT,
                                   BasicStroke.JOIN_ROUND, 0.0f,
                                   new float[] {1, 9}, 0.0f);
    strokes[j++] = new BasicStroke(1f, BasicStroke.CAP_BUTT,
                                   BasicStroke.JOIN_ROUND, 0.0f,
                                   new float[] {16, 9, 1, 9}, 0.0f);
    strokes[j++] = new BasicStroke(1f, BasicStroke.CAP_BUTT,
                                   BasicStroke.JOIN_ROUND, 0.0f,
                                   new float[] {16, 9, 1, 9, 1, 9}, 0.0f);
    strokes[j++] = new BasicStroke(1f, BasicStroke.CAP_BUTT,
                                   BasicStroke.JOIN_ROUND, 0.0f,
                                   new float[] {16, 9, 16, 9, 1, 9}, 0.0f);
    strokes[j++] = new BasicStroke(1f, BasicStroke.CAP_BUTT,
                                   BasicStroke.JOIN_ROUND, 0.0f,
                                   new float[] {40, 9, 8, 9, 7, 9}, 0.0f);
    strokes[j++] = new BasicStroke(1f, BasicStroke.CAP_BUTT,
                                   BasicStroke.JOIN_ROUND, 0.0f,
                                   new float[] {2}, 0.0f);
  }

  /**
   *  Returns the index of the given stroke in the array strokes.
   *  (NOTE: the method uses a rather crude comparison method, which makes sense
   *   if we are only dealing with the predefined strokes and a user does not
   *   scale the image drastically so that patterns are "cut off"
   */

  public static int findStrokeIndex(BasicStroke stroke)
  {
    // Stays -1 until a slot matches; the loop stops at the first match, so the lowest matching
    // index wins.
    int index = -1;

    // since we know the first element in strokes is null, we check for
    // this before entering the loop.
    if (stroke == null) index = 0;
    else {
      // iterate over array, test for equality
      int len = strokes.length; // note: strokes[0] == null
      // Starts at 1 because slot 0 is null and is handled above.
      for (int i=1; index == -1 && i<len; i++) {
        BasicStroke test = strokes[i];
        float[] dasharray1 = stroke.getDashArray();
        float[] dasharray2 = test.getDashArray();
        // Only dash arrays are compared, not width, caps, joins or phase: a 3-pixel solid stroke
        // returns 1 and a 2-pixel stroke dashed {8, 5} returns 2.
        if (dasharray1 == null && dasharray2 == null) index = i;
        else if (dasharray1 != null && dasharray2 != null) {
          int dalen1 = dasharray1.length;
          // Arrays of different lengths never match, so {8, 5} does not match {8, 5, 1, 5} even
          // though it is a prefix.
          if (dalen1 == dasharray2.length) {
            boolean possible = true;
            // Exact float comparison, element by element: a pattern scaled to {16, 10} matches no
            // slot.
            for (int j=0; possible && j<dalen1; j++)
              if (dasharray1[j] != dasharray2[j]) possible = false;
            if (possible) index = i;
          }
        }
      }
    }
    // can return -1 if no match!
    return index;
  }

}
