/*
 * Text label drawn on a DiagramCanvas6 layer and placed next to an owning DiagramElement3
 * according to an integer mode. updateSize splits the optional subtitle and the text into lines
 * and sizes the label from font metrics and the zoom factor scale2. It then calls reposition,
 * which puts the label just ahead of its owner in the layer's ordering and moves it to the anchor
 * the mode selects. In mode 1 the label sits at a stored offset from the owner's centre.
 * beginDrag, onDrag and updateOffsets let the user drag it while keeping that offset, and rescale
 * converts the offset when the zoom changes.
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.SwingConstants;
import javax.swing.event.UndoableEditEvent;

public class AnchoredLabel extends ScalableLabel implements IntegerConstants {

  /**
   * Raw text without the subtitle; the displayed text is set separately through updateDisplayText.
   */
  protected String text;
  protected DiagramElement3 owner;
  protected DiagramCanvas6 layer;
  /**
   * Display lines filled by updateSize and walked by drawUnderlines.
   */
  protected Vector lines;
  /**
   * Anchor mode read by reposition; 1 is the draggable offset mode and 7 keeps the label hidden.
   */
  private int mode = 1;

  /**
   * Offset of the label's centre from the owner's centre, in zoomed pixels; mode 1 positions from
   * it.
   */
  private int offsetX, offsetY;

  /**
   * Mouse position inside the label at press time, recorded by beginDrag in mode 1.
   */
  private int dragStartX, dragStartY;
  /**
   * Set by setHighlighted; when true, paint adds underlines.
   */
  private boolean drawText = false;

  /**
   * Zoom factor last applied; sizes, offsets and the model getters are multiplied or divided by
   * it.
   */
  private double scale2 = 1;

  /**
   * Makes onDragStart fire only once per drag; beginDrag resets it.
   */
  private boolean moveStarted = false;

  /**
   * Static, so every label shares these two handlers, which the constructor attaches.
   */
  private static MouseListener clickHandler = new ComponentMouseListener();

  private static MouseMotionListener motionHandler = new DiagramMouseMotionListener2();

  private String subtitle = "";

  public int getOffsetY() {
    return offsetY;
  }

  public void updateSize() {
    String t;
    // The trimmed subtitle becomes the first line only when it has non-whitespace content.
    if (subtitle != null && subtitle.trim().length() != 0) {
      t = subtitle.trim() + '\n' + text + "";
    } else {
      t = text;
    }

    if (t == null) {
      t = "";
    }
    Font f = this.getFont();

    FontMetrics metrics = getFontMetrics(f);
    int ascent = metrics.getAscent();
    int descent = metrics.getDescent();
    int lineSpacing = metrics.getLeading();

    double max = 0;
    lines.clear();

    int oldOffset = 0;
    // Splitting on each newline by hand keeps empty lines, so they count toward the height.
    int offset = t.indexOf('\n');
    while (offset != -1) {
      String s = t.substring(oldOffset, offset);
      lines.add(s);
      max = Math.max(max, metrics.stringWidth(s));
      oldOffset = offset + 1;
      offset = t.indexOf('\n', oldOffset);
    }
    // The text after the last newline, or the whole string when there is none, is always added, so
    // there is at least one line.
    String lastLine = t.substring(oldOffset, t.length());
    lines.add(lastLine);
    max = Math.max(max, metrics.stringWidth(lastLine));

    // Both dimensions add 25 percent and are then scaled. Example: 2 lines with ascent 10, descent
    // 3 and leading 2 give 15 * 2 * 1.25 = 37.5, so 37 px at scale 1.
    double height = (ascent + descent + lineSpacing) * lines.size() * 1.25;
    this.setSize((int) (max * 1.25 * scale2), (int) (height * scale2));
    reposition();
  }

  public final boolean containsPoint(int x, int y) {
    return super.contains(x, y);
  }

  public void setMode(int modeVal) {
    this.mode = modeVal;
    // Mode 7 hides the label at once, and the setVisible override keeps it hidden.
    if (mode == 7) {
      setVisible(false);
    }
  }

  final void handleClick(MouseEvent e) {
    // Notifies the owner before the overridable onClick hook; handleRelease follows the same
    // order.
    if (owner != null) {
      owner.labelClicked();
    }
    onClick(e);
  }

  // Y coordinate without zoom
  public int getModelY() {
    // Dividing by scale2 undoes the current zoom.
    return (int) (super.getY() / scale2);
  }

  public int preferredTextWidth() {
    // getGraphics is null until the label is displayable, so the method then reports 0.
    if (this.getGraphics() != null && this.getText() != null) {
      FontMetrics fm = this.getGraphics().getFontMetrics();
      // StringTokenizer drops empty lines; the result is the widest remaining line plus 5.
      StringTokenizer st = new StringTokenizer(this.getText(), "\n");
      double max = 0;
      while (st.hasMoreTokens()) {
        max = Math.max(fm.stringWidth(st.nextToken()), max);
      }
      return (int) (max + 5);
    } else {
      return 0;
    }
  }

  /**
   * Hook called at the first movement of each mode 1 drag; empty unless overridden.
   */
  protected void onDragStart() {
  }

  public void updateOffsets() {
    // Records where the label now sits relative to the owner's centre, so that mode 1
    // repositioning reproduces it; it needs an owner.
    offsetX = getCenterX() - getOwner().getCenterX();
    offsetY = getCenterY() - getOwner().getCenterY();
  }

  public String getPlainText() {
    return text;
  }

  public void setOffsetY(int offsetY) {
    this.offsetY = offsetY;
  }

  public final int getPreferredWidth() {
    if (this.getGraphics() != null) {
      FontMetrics met = this.getGraphics().getFontMetrics();
      // Measures text and subtitle each as one string, newlines included, and adds 20 px of
      // padding.
      return 20
          + java.lang.Math.max(text == null ? 0 : met.stringWidth(text),
              subtitle == null ? 0 : met.stringWidth(subtitle));
    } else {
      return 0;
    }
  }

  /** setVisible(false) for hidden mode labels. */
  public void setVisible(boolean newVal) {
    if (mode == 7) {
      super.setVisible(false);
    } else {
      super.setVisible(newVal);
    }
  }

  @Override
  public void setHighlighted(boolean newVal) {
    drawText = newVal;
  }

  public void setItalic(boolean b) {
    // The font is rebuilt only when the italic state actually changes.
    if (this.getFont().isItalic() != b) {
      int newStyle = this.getFont().getStyle();
      if (b) {
        newStyle = newStyle | Font.ITALIC;
      } else {
        // Font.PLAIN is zero, so this clears every style bit, not only italic.
        newStyle = newStyle & Font.PLAIN;
      }

      this.setFont(new Font(this.getFont().getName(), newStyle, this.getFont()
          .getSize()));
    }
  }

  public String escapeHtml(String str) {
    // Null or empty input yields a non-breaking space entity instead of an empty string.
    if (str == null || str.length() == 0) {
      return "&nbsp;";
    }
    TextBuffer4 tb = new TextBuffer4(str);
    tb.replaceAll(">", "&gt");
    tb.replaceAll("<", "&lt;");
    tb.replaceAll("\"", "&quot;");
    // Runs after the angle-bracket replacements, so the <br> tags it inserts are not rewritten by
    // them.
    tb.replaceAll(String.valueOf('\n'), "<br>");
    return tb.toString();

  }



  public void onDrag(final MouseEvent e) {
    // Only labels in mode 1 move when dragged.
    if (getMode() == 1) {
      if (!moveStarted) {
        onDragStart();
        moveStarted = true;
      }
      // Event coordinates are relative to the label, so adding the change from the press point
      // moves the label with the cursor; the setLocation override clamps negative results to 0.
      setLocation(getX() + e.getX() - dragStartX, getY() + e.getY()
          - dragStartY);
      // Keeps the stored offset in step, so later repositioning does not snap the label back.
      updateOffsets();
    }
  }

  public void setCenterY(int y) {
    setLocation(getX(), y - getHeight() / 2);
  }

  public void applyText(String text) {
    // Keeps the raw text, displays it below any subtitle, then recomputes size and position.
    this.text = text;
    updateDisplayText(text);
    updateSize();
  }

  public void onPress(MouseEvent e) {
  }

  public int getMode() {
    return this.mode;
  }

  public int getOffsetX() {
    return offsetX;
  }

  public int getModelX() {
    return (int) (super.getX() / scale2);
  }

  public void onRelease(MouseEvent e) {
  }

  public void setOffsetX(int offsetX) {
    this.offsetX = offsetX;
  }

  public void detach() {
    // Needs a non-null owner. After leaving the layer, the layer's visible area is repainted so
    // the old image is cleared.
    getOwner().setView(null);
    owner = null;
    getLayer().remove(this);

    getLayer().repaint(getLayer().getVisibleRect());
  }

  public int getCenterY() {
    return getY() + getHeight() / 2;
  }

  public void onClick(MouseEvent e) {
  }

  final void handleRelease(MouseEvent e) {
    if (owner != null) {
      owner.labelReleased();
    }
    onRelease(e);
  }

  public DiagramElement3 getOwner() {
    return owner;
  }

  public void setCenterX(int x) {
    this.setLocation(x - getWidth() / 2, getY());
  }

  public int getBottom() {
    return getY() + getHeight();
  }

  public String getSubtitle() {
    return subtitle;
  }

  private void updateDisplayText(String t) {
    if (subtitle != null && subtitle.length() > 0) {
      super.setText(subtitle + '\n' + t);
    } else {
      super.setText(t);
    }
  }

  /**
   * The owner's layer position i is read, 0 is raised to 1, and the label goes to i - 1: an owner
   * at 3 puts the label at 2, and an owner at 0 puts it at 0. When the label is a child of the
   * owner, the cases use owner-relative coordinates; otherwise they use the owner's bounds.
   */
  public void reposition() {
    DiagramElement3 c = null;
    try {
      c = owner;
      if (c != null && layer != null) {
        int i = layer.getPosition(c);
        if (i == 0) {
          i = 1;
        }
        layer.setPosition(this, i - 1);
      }

      // Each case dereferences the owner, so a null owner throws; the exception is logged and
      // repaint still runs. A mode with no case leaves the location unchanged.
      switch (getMode()) {
        case 1: {
          if (this.getParent() == c) {
            setCenterX(c.getWidth() / 2 + offsetX);
            setCenterY(c.getHeight() / 2 + offsetY);
          } else {
            setCenterX(c.getCenterX() + offsetX);
            setCenterY(c.getCenterY() + offsetY);
          }
          break;
        }
        case 2: {
          // Mode 2 sits directly above the owner, centred. The clamp in setLocation turns a
          // negative y into 0: an owner at y 10 with a 30 px label gives 0, not -20.
          this.setLocation(getX(), c.getY() - getHeight());
          setCenterX(c.getCenterX());
          break;
        }
        case 3: {
          // Mode 3: right of the owner, top-aligned.
          setLocation(c.getX() + c.getWidth(), c.getY());
          break;
        }
        case 4: {
          // Mode 4: directly below the owner, centred.
          this.setLocation(getX(), c.getY() + c.getHeight());
          setCenterX(c.getCenterX());
          break;
        }
        case 5: {
          // Mode 5: left of the owner, keeping its own y and stretched to the owner's height.
          this.setLocation(c.getX() - getWidth(), getY());
          this.setSize(getWidth(), c.getHeight());
          break;
        }
        case 6:
        case 7: {
          if (this.getParent() == c) {
            // Modes 6 and 7 cover the owner's whole area.
            this.setBounds(0, 0, c.getWidth(), c.getHeight());
          } else {
            this.setBounds(getOwner().getBounds());
          }
          break;
        }
        case 8: {
          if (this.getParent() == c) {
            // Mode 8: centred horizontally along the owner's top edge.
            setCenterX(c.getWidth() / 2);
            setLocation(getX(), 0);
          } else {
            setCenterX(c.getCenterX());
            setLocation(getX(), c.getY());
          }
          break;
        }
        case 9: {
          if (this.getParent() == c) {
            // Mode 9: inside the owner's top-right corner.
            setLocation(c.getWidth() - getWidth(), 0);
          } else {
            setLocation(c.getX() + c.getWidth() - getWidth() + 0, c.getY());
          }

          break;
        }
        case 10: {
          if (this.getParent() == c) {
            // Mode 10: inside the owner's bottom-left corner.
            setLocation(0, c.getHeight() - getHeight());
          } else {
            setLocation(c.getX(), c.getY() + c.getHeight() - getHeight() + 0);
          }
          break;
              }
              case 11: {
                if (this.getParent() == c) {
                  // Mode 11: at the owner's top edge, 2 px in from its left.
                  this.setLocation(2, 0);
                } else {
                  this.setLocation(c.getX() + 2, c.getY());
                }

                break;
              }
            }
          } catch (Exception exc) {
            Log.error(exc);
          }

          repaint();
        }

        // Draws a line beneath each text line.
        protected void drawUnderlines(Graphics g) {
          FontMetrics f = g.getFontMetrics();
          Point pt = new Point();
          String str = this.getText();
          if (str == null) {
            str = "";
          }

          f.stringWidth(str);
          int ascent = f.getAscent();
          int descent = f.getDescent();
          int lineSpacing = f.getLeading();

          int LABEL_BORDER = 3;

          int lineHeight = (ascent + descent + lineSpacing);

          // The starting y depends on vertical alignment. Top starts one line below the border,
          // bottom counts back from the height, and any other value uses the border alone.
          if (this.getAlignmentY() == 0) {
            pt.y = LABEL_BORDER + lineHeight;
          } else if (this.getAlignmentY() == 0.5f) {
            // Centred case: half the height, less one lineHeight per line pair beyond the first,
            // less half a line when the count is odd. Example: height 60, lineHeight 15, leading 2
            // and 3 lines give 30 - 0 - 7 - 2 - 3 = 18.
            int firstLine_Y = getHeight() / 2 - lineHeight * (lines.size() / 2 - 1)
                - lineHeight * ((lines.size()) % 2) / 2 - lineSpacing - LABEL_BORDER;

            pt.y = firstLine_Y;
          } else if (this.getAlignmentY() == 1) {
            pt.y = getHeight() - lineHeight * (lines.size() - 1) - LABEL_BORDER - lineSpacing;
          } else {
            pt.y = LABEL_BORDER;
          }
          // Iterates the lines computed by updateSize rather than re-splitting getText.
          Enumeration e = lines.elements();
          g.setColor(this.getForeground());
          while (e.hasMoreElements()) {
            String s = e.nextElement().toString();
            int sWidth = f.stringWidth(s);

            if (this.getAlignmentX() == 0) {
              pt.x = LABEL_BORDER;
            } else if (this.getAlignmentX() == 0.5f) {
              pt.x = (getWidth() / 2) - (sWidth / 2);
            } else if (this.getAlignmentX() == 1) {
              pt.x = getWidth() - f.stringWidth(s) - LABEL_BORDER;
            } else {
              pt.x = LABEL_BORDER;
            }
            // Each underline is clipped to the label's right edge and drawn 2 px below y, and y
            // advances one line height per line.
            int maxX = Math.min(pt.x + f.stringWidth(s), getWidth() - 1);
            g.drawLine(pt.x, pt.y + 2, maxX, pt.y + 2);
            pt.y += (lineHeight);
          }
        }

        public void setLocation(int x, int y) {
          // Negative coordinates become 0, so the label never lands above or left of its parent's
          // origin.
          if (x < 0) {
            x = 0;
          }
          if (y < 0) {
            y = 0;
          }
          super.setLocation(x, y);
        }

        public void setOwner(DiagramElement3 owner) {
          this.owner = owner;
        }

        public boolean isDrawText() {
          return drawText;
        }

        public void rescale() {
          // Offsets go back to unzoomed values with the old scale, then the new zoom is applied:
          // offsetX 30 at 1.5 becomes 20, then 40 at zoom 2. scale2 changes last because the
          // division needs the old value.
          double x = offsetX / scale2;
          double y = offsetY / scale2;
          double newScale = getLayer().getZoom();
          offsetX = (int) (x * (newScale));
          offsetY = (int) (y * (newScale));
          setScale(newScale);
          scale2 = newScale;
        }

        public DiagramCanvas6 getLayer() {
          return layer;
        }

        public void onHoverEnd(MouseEvent e) {
        }

        public int getCenterX() {
          return getX() + getWidth() / 2;
        }

        public int getModelWidth() {
          return (int) (super.getWidth() / scale2);
        }

        public AnchoredLabel(DiagramElement3 owner, DiagramCanvas6 layer) {
          this.lines = new Vector();
          setOwner(owner);
          this.layer = layer;
          this.setHorizontalAlignment(SwingConstants.CENTER);
          this.setVerticalAlignment(SwingConstants.TOP);
          this.setAlignmentX(0.5f);
          this.setAlignmentY(0.5f);

          this.setPreferredSize(new Dimension(1, 1));
          this.addMouseListener(clickHandler);
          this.addMouseMotionListener(motionHandler);
          this.setForeground(Color.black);
          this
              .setFont(new Font(this.getFont().getName(), Font.PLAIN, this.getFont()
                  .getSize()));
          // With a null owner, reposition logs the exception instead of throwing.
          reposition();
        }

        public int getModelHeight() {
          return (int) (super.getHeight() / scale2);
        }

        public void paint(java.awt.Graphics g) {
          // A highlighted owner makes the label draw only an outline in the default colour,
          // without its text, unless GenerationFlags.enabled is set.
          if (owner != null && owner.isHighlighted() && !GenerationFlags.enabled) {
            g.setColor(DiagramElement3.DEFAULT_COLOR);
            g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
          } else {
            super.paint(g);
            if (drawText) {
              drawUnderlines(g);
            }
          }
        }

        public void setBounds(int x, int y, int width, int height) {
          if (x < 0) {
            x = 0;
          }
          if (y < 0) {
            y = 0;
          }
          super.setBounds(x, y, width, height);
        }

        public int getRight() {
          return getX() + getWidth();
        }

        public void beginDrag(MouseEvent e) {
          // Each press starts a new drag, so onDragStart can fire again.
          moveStarted = false;
          // Pressing the label of a Connector makes that connector the only selection.
          if (this.owner instanceof Connector) {
            owner.getDiagram().getToolController().clearAll();
            owner.getDiagram().getToolController().addSelected(owner);
            owner.getDiagram().getToolController().updateSelectionState(true);
          }
          if (getMode() == 1) {
            // Records an undoable edit for the owner before the move; this branch assumes a
            // non-null owner.
            if (owner.getUndoListener() != null) {
              owner.getUndoListener().undoableEditHappened(new UndoableEditEvent(owner,
                  new UndoableDiagramEdit(owner, 2)));
            }
            dragStartX = e.getX();
            dragStartY = e.getY();
          }
        }

        public void onDoubleClick(MouseEvent e) {
          // An edit is requested only on a second or later click.
          if (e.getClickCount() > 1) {
            owner.requestEdit();
          }
        }

        public void setSubtitle(String newText) {
          subtitle = newText;
          updateDisplayText(this.text);
          updateSize();
        }

        public boolean contains(int x, int y) {
          // Only mode 1 labels report hits, so Swing hit-testing passes over labels in other
          // modes; containsPoint skips this check.
          if (getMode() == 1) {
            return super.contains(x, y);
          }
          return false;
        }
      }
