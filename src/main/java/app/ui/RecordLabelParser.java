package app.ui;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Point2D;

/**
 * Parser for record node labels.
 * This class is for scanning the label definition of a node and compute its actual layout according to field alignment.
 */

public class RecordLabelParser implements LayoutProvider {

  static final double[] helveticaCharWidths = new double[] {
    .278,.278,.355,.556,.556,.889,.667,.221,.333,.333,.389,.584,
    .278,.333,.278,.278,.556,.556,.556,.556,.556,.556,.556,.556,
    .556,.556,.278,.278,.584,.584,.584,.556,1.015,.667,.667,.722,
    .722,.667,.611,.778,.611,.278,.500,.667,.556,.833,.722,.778,
    .667,.778,.722,.667,.611,.722,.667,.944,.667,.667,.611,.278,
    .278,.278,.469,.556,.222,.556,.556,.500,.556,.556,.278,.556,
    .278,.222,.222,.500,.222,.833,.556,.556,.556,.556,.333,.500,
    .278,.556,.500,.722,.500,.500,.500,.334,.260,.334,.584,0
  };

  static final double[] timesCharWidths = new double[] {
    .250,.333,.408,.500,.500,.833,.778,.333,.333,.333,.500,.564,
    .250,.333,.250,.278,.500,.500,.500,.500,.500,.500,.500,.500,
    .500,.500,.278,.278,.564,.564,.564,.444,.921,.722,.667,.667,
    .722,.611,.556,.722,.556,.333,.389,.722,.611,.889,.722,.722,
    .556,.722,.667,.556,.611,.722,.722,.944,.722,.722,.611,.333,
    .278,.333,.469,.500,.333,.444,.500,.444,.500,.444,.333,.500,
    .333,.278,.278,.500,.278,.778,.500,.500,.500,.500,.333,.389,
    .278,.500,.500,.722,.500,.500,.444,.480,.200,.480,.541,0
  };

  static final double averageCharWidth = .6206;

  static final char NON_BREAKING_SPACE = '\u00a0';

  /**
   * Bits combined in parseField's specialState to track what the current field holds.
   */
  static final int 
        FLAG_FIELD   =  0x0001,
        FLAG_LABEL   =  0x0002,
        FLAG_SUBGRAPH = 0x0004,
        FLAG_TEXT    =  0x0008,
        FLAG_PORT =  0x0010;

  /**
   * Parse state lives in statics, so computeRects is synchronized and must reset it before each
   * label.
   */
  private static char[] labelChars = null;
  private static int parsePosition = 0,
                     rectCount = 0;
  private static StringBuffer rectsBuffer = null;

  /**
   * Determines node dimension and position.
   * NOTE: if it returns null then record is badly formatted. Let the graph build continue
   *       because other records can be correctly defined.
   */

  protected static synchronized Object[] computeRects(GraphvizNode v) {
    // Slots: leaf names, leaf centers, rects string. All stay null for a null node or a label that
    // is not a record.
    Object[] rects = new Object[3];
    rects[0] = rects[1] = rects[2] = null;
    if (v == null) return rects;
    String recLabel = (String) v.getAttribute("label");
    // "\N" stands for the node's own name.
    if (recLabel != null && recLabel.equals("\\N")) recLabel = v.getName();
    if ((recLabel == null) || (recLabel.length() == 0) || (recLabel.indexOf('|') < 0)) // not a record
      v.setAttribute("rects", null);
    else {
      labelChars = recLabel.toCharArray();
      parsePosition = 0;
      rectCount = 0;
      // Undirected graphs lay the top level out vertically; each nested level flips orientation.
      LayoutNode2 layout = parseField(v, !v.getGraph().isDirected(), true);
      if (layout == null) v.setAttribute("rects", null);
      else {
        layout.preferredSize();
        // Width and height are in inches; 72 points per inch, e.g. 0.75 gives 54.
        double
                w = ((Double) v.getAttribute("width")).doubleValue()*72, // convert from inches to pixels
                h = ((Double) v.getAttribute("height")).doubleValue()*72;
        layout.setSize(new Dimension((int)Math.round(w), (int)Math.round(h))); // set bounding box dimension
        // pos is the center, so the top-left is center minus half the size: center (100, 50) with
        // 54 x 36 gives (73, 32).
        Point2D.Double p = (CenterPoint) v.getAttribute("pos"); // get center point

        // set the position of the top-left corner of the bounding box (we only need location of root;
        // the layout sync code will take care of the children).
        layout.place(new Point((int)Math.round(p.getX()-w/2),(int)Math.round(p.getY()-h/2)));

        // rectCount here is the leaf count from parseField; it is then reset to serve as the write
        // index in collectRects.
        rects[0] = new String[rectCount];
        rects[1] = new CenterPoint[rectCount];
        rectCount = 0; // internal use
        // Returns null when no leaf is collected, unlike the non-record case, which returns the
        // array of nulls.
        if (collectRects(layout, rects)) {
          rects[2] = rectsBuffer.toString();
          v.setAttribute("rects", (String) rects[2]);
        }
        else rects = null;
        // Reset so the next call's first leaf starts a new buffer without a leading space.
        rectsBuffer = null;// safe cleanup
      }
    }
    // returns also the content of the array "rects", stored in the node.
    return rects;
  }

  /**
   * Recursively collects rectangles from a hierarchy of boxes.
   *
   * @param layout a layout node.
   * @param results an object array of length 3 with the following stucture:
   * <ul>
   *  <li>String[]: array of node names</li>
   *  <li>CenterPoint[]: array of node center points</li>
   *  <li>null</li>
   * </ul>
   * @return true if at least one leaf rectangle was collected.
   */

  private static boolean collectRects(LayoutNode2 layout, Object[] results) {
    boolean isLeaf = false;
    if (layout == null) return false;
    int children = layout.getChildCount(); // get if number of direct sub-nodes
    if (children == 0) { // it's a leaf
      isLeaf = true;
      Rectangle bounds = layout.getBounds(); // get node bounds
      // Leaves are written as "x1,y1,x2,y2", separated by single spaces.
      if (rectsBuffer == null) rectsBuffer = new StringBuffer();
      else rectsBuffer.append(' ');
      rectsBuffer.append(bounds.x);
      rectsBuffer.append(',');
      // With autoSize, both y values are negated: y 10 and height 20 give -10 and -30.
      rectsBuffer.append(GraphDefaults.autoSize ? -bounds.y : bounds.y); // *** invert for swing coords
      rectsBuffer.append(',');
      rectsBuffer.append(bounds.x + bounds.width);
      rectsBuffer.append(',');
      rectsBuffer.append(GraphDefaults.autoSize ? -bounds.y-bounds.height : bounds.y + bounds.height);
      ((String[]) results[0])[rectCount] = layout.getName();
      ((CenterPoint[]) results[1])[rectCount] = new CenterPoint(bounds.getCenterX(),bounds.getCenterY());
      // Writing more leaves than parseField counted would overrun the arrays.
      rectCount++;
    }
    else for (int i=0; i<children; i++) // call for each child node
      if (collectRects(layout.getChild(i), results)) isLeaf = true;
    return isLeaf;
  }

  /**
   * This method creates a hierarchy of LayoutNode from scanning a record label.
   */

  private static LayoutNode2 parseField(GraphvizNode host, boolean alignVertical, boolean isTopLevel)
  {
    LayoutNode2 thisRoot = null,
               thisBranch = null,
               thisLeaf = null;
    StringBuffer textBuffer = new StringBuffer(),
                 labelBuffer = new StringBuffer();

    // get the number of fields (to create columns)
    int numberOfFields = 1;
    // scan string to establish the number of children in this node
    int nested = 0; // nested helps skipping sub-fields
    // First pass: counts '|' at this depth up to the closing '}' to get the column count;
    // "a|{b|c}|d" gives 3. Escaped braces and bars are skipped.
    for (int i=parsePosition; i<labelChars.length; i++) {
      if (labelChars[i] == '\\') {
        i++; // skips any character after the escape character \
        if (i >= labelChars.length) break;
        if ((i <labelChars.length) && ((labelChars[i] == '{') || (labelChars[i] == '}') || (labelChars[i] == '|'))) continue; // avoid checking this char
      }
      if (labelChars[i] == '{') nested++;
      else if (labelChars[i] == '}') nested--;
      else if ((nested == 0) && (labelChars[i] == '|')) numberOfFields++;
      // A negative depth is this sub-field's own closing brace.
      if (nested < 0) break; // this is the closing field }
    }
    // now create container
    thisRoot = new LayoutNode2(); // create a container
    thisRoot.setHorizontal(!alignVertical);
    thisRoot.allocateChildren(numberOfFields); // set the desired number of columns of children
    if (isTopLevel) thisRoot.setParent(null); // null can only be assigned to top level node!!

    // now set the order and font of the cell
    int specialState = 0; // combination of the FLAG_* bits
    char c = 0;
    boolean repeat = true;
    // Second pass. parsePosition is shared with recursive calls, so after a nested call it already
    // sits past that call's '}'.
    while (repeat) {
      if (parsePosition >= labelChars.length) {
        // End of input acts as a terminator, so the last field is still emitted.
        c = 0;
        repeat = false;
      }
      else c = labelChars[parsePosition];
      switch (c) {
        case '|':
        case '}':
        case 0: // end of the current field
          // && binds tighter than ||: the error is a nested field reaching end of input or an
          // unclosed '<'.
          if (!isTopLevel && parsePosition >= labelChars.length || ((specialState & FLAG_PORT) != 0))
          // special case: a sub-field reaching EOL or an unclosed port is bad format
            return null;
          else {
            if ((specialState & FLAG_SUBGRAPH) == 0) {
              thisLeaf = new LayoutNode2();
              thisRoot.addChild(thisLeaf);
              thisLeaf.setHorizontal(alignVertical); // reverse perpendicular to this branch node
              thisLeaf.setParent(thisRoot);
              if ((specialState & FLAG_LABEL) != 0) {
                thisLeaf.setLabel(labelBuffer.toString().trim()); // might be ""
                labelBuffer.setLength(0);
              }
            }
            // An empty field still becomes a counted leaf with empty text.
            if ((specialState & (FLAG_FIELD | FLAG_SUBGRAPH)) == 0) {
              specialState |= FLAG_FIELD;
              textBuffer.append(' ');
            }
            if ((specialState & FLAG_FIELD) != 0) {
              thisLeaf.setText(textBuffer.toString().trim(), host); // might be ""
              rectCount++;
              textBuffer.setLength(0);
            }
            if (parsePosition < labelChars.length) {
              // '}' ends this level: consume it and return to the caller.
              if (c == '}') {
                parsePosition++;
                return thisRoot;
              }
              specialState = 0;
              parsePosition++;
            }
          }
          break;
        case '{':
          parsePosition++;
          // '{' is allowed only at the start of a field and not at the last character.
          if ((specialState != 0) || (parsePosition >= labelChars.length)) return null; //bad format
          specialState = FLAG_SUBGRAPH; // consider a sub-structure until the current } closure is found.
          if ((thisBranch = parseField(host, !alignVertical, false)) == null)
            // an error happened below (this is the case of a poorly formed sub-field)
            return null;
          thisRoot.addChild(thisBranch); // recursively handles sub-tree
          thisBranch.setParent(thisRoot);
          break;
        case '<':
          // One port per field, and no port after a sub-structure.
          if ((specialState & (FLAG_LABEL | FLAG_SUBGRAPH)) != 0) return null; // parse error
          specialState |= (FLAG_LABEL | FLAG_PORT);
          parsePosition++;
          break;
        case '>':
          if ((specialState & FLAG_PORT) == 0) return null; // parse error
          specialState &= ~FLAG_PORT;
          parsePosition++;
          break;
        // An escaped special character is taken literally, and an escaped space becomes a
        // non-breaking space, which trim() keeps. Any other backslash stays as text.
        case '\\':
          if (parsePosition+1 < labelChars.length) {
            if (isSpecialChar(labelChars[parsePosition+1])) {
              parsePosition++; // skip escape
              c = labelChars[parsePosition]; // and take the escaped character
            }
            else if (labelChars[parsePosition+1] == ' ') {
              parsePosition++; // skip escape
              c = NON_BREAKING_SPACE; // and assign escaped space
            }
          }
          // the resulting character is handled as ordinary text
        default :
          // After a sub-structure only blanks may appear until the field ends.
          if ((specialState & FLAG_SUBGRAPH) != 0) {
            if (c != ' ' && c != NON_BREAKING_SPACE)
              return null; // parse error (characters outside sub-field braces are non-blank)
          }
          else if (((specialState & (FLAG_PORT | FLAG_TEXT)) == 0) && (c != ' ') && (c != NON_BREAKING_SPACE))
          { // process label either for print text or field name as [@<@]name[@>@][@|@]
            specialState |= (FLAG_FIELD | FLAG_TEXT);
          }
          // Once text has started, characters go to the text; otherwise, inside <...>, they go to
          // the port name. Other blanks are dropped.
          if ((specialState & FLAG_TEXT) != 0) textBuffer.append(c);
          else if ((specialState & FLAG_PORT) != 0) labelBuffer.append(c);
          parsePosition++;
      }
    }
    return thisRoot;
  }

  private static boolean isSpecialChar(char c) {
    return c == '{' || c == '}' || c == '|' || c == '<' || c == '>';
  }
}
