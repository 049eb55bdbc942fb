/*
 * Draws JLabel text that may span several lines, split at '\n'. layoutCL splits the text with
 * splitLines and resolves orientation-relative positions in layoutText. It then hands the lines to
 * layoutLines, which sizes them with measureLines and places the icon and text rectangles inside
 * the view rectangle. Painting goes through paintEnabledText or paintDisabledText, which set the
 * underline flag and the color, then call paintLines to draw line by line. splitLines caches the
 * last split in instance fields, so layout and painting of the same text share one array.
 */
package app.ui;

import static javax.swing.SwingConstants.CENTER;
import static javax.swing.SwingConstants.LEADING;
import static javax.swing.SwingConstants.LEFT;
import static javax.swing.SwingConstants.RIGHT;
import static javax.swing.SwingConstants.TOP;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.StringTokenizer;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicGraphicsUtils;
import javax.swing.plaf.basic.BasicLabelUI;

public class MultiLineLabelUI2 extends BasicLabelUI
{

    static {
        // Replaces the labelUI field inherited from BasicLabelUI with an instance of this class
        // when the class is loaded.
        labelUI = new MultiLineLabelUI2();
    }
    /**
     * Set by paintEnabledText or paintDisabledText from the label's highlight state just before
     * paintLines reads it, so it reflects the label being painted.
     */
    private boolean mnemonicUnderline = false;
    static final int ALIGN_LEFT = 10;
    static final int ALIGN_RIGHT = 4;
    static final int ALIGN_TOP = 11;
    static final int ALIGN_CENTER = 0;
    static final int ALIGN_BOTTOM = 1;
    /**
     * lastText and lastLines form a one-entry cache for splitLines. A call with equal text returns
     * the same array instance, so callers must not change it.
     */
    protected String lastText;
    protected String lastLines[];
    static final int ALIGN_CENTER_OFFSET = 2;
    
    public MultiLineLabelUI2(){}
    
    /**
     * Like layoutCL, but works on text that is already split into lines.
     * Only single-line text is truncated. Does null checks convenient for subclasses.
     * @see #layoutCL
     */
    public static String layoutLines(FontMetrics fm,
                                     String text[], Icon icon,
                                     int verticalAlignment, int horizontalAlignment,
                                     int verticalTextPosition, int horizontalTextPosition,
                                     Rectangle viewR, Rectangle iconR, Rectangle textR, int iconTextGap) {
        if (icon != null) {
            iconR.width  = icon.getIconWidth();
            iconR.height = icon.getIconHeight();
        } else {
            iconR.width = iconR.height = 0;
        }

        // Text counts as absent when the array is null or empty, or holds a single null or empty
        // line; the text rectangle is then zero-sized and only the icon is placed.
        boolean noText = (text == null) || (text.length == 0) || ((text.length == 1) && (text[0] == null || text[0].equals(""))) ;
        String clippedText = "";
        if (noText) {
            textR.width = textR.height = 0;
        } else {
            Dimension textSize = measureLines(fm, text);
            textR.width = textSize.width;
            textR.height = textSize.height;
        }

        // Unless both text and icon are non-null, we effectively ignore
        // the value of textIconGap.
        int textIconGap = (noText || (icon == null)) ? 0 : iconTextGap;

        if (noText == false) {

            /* If the label text string is too wide to fit within the available
             * space "..." and as many characters as will fit will be
             * displayed instead.
             */
            int availTextWidth;
            // Text centered over or under the icon may use the whole view width; text beside the
            // icon loses the icon width and the gap first.
            if (horizontalTextPosition == CENTER) {
                availTextWidth = viewR.width;
            } else {
                availTextWidth = viewR.width - (iconR.width + textIconGap);
            }
            // Truncation is supported for single-line text only.
            if ((textR.width > availTextWidth) && (text.length == 1)) {
                // Example: with 50 pixels available, '...' 12 wide and each character 10 wide,
                // three characters bring the width to 42 and the fourth would reach 52. The loop
                // stops at nChars 3, giving the first three characters plus '...', 42 pixels wide.
                clippedText = "...";
                int textRWidth = SwingUtilities.computeStringWidth(fm, clippedText);
                int nChars = 0;
                for (nChars = 0; nChars < text[0].length(); nChars++) {
                    textRWidth += fm.charWidth(text[0].charAt(nChars));
                    if (textRWidth > availTextWidth) {
                        break;
                    }
                }
                clippedText = text[0].substring(0, nChars) + clippedText;
                textR.width = SwingUtilities.computeStringWidth(fm, clippedText);
            }
        }

        /* Compute textR.x,y given the verticalTextPosition and
         * horizontalTextPosition properties
         */
        if (verticalTextPosition == TOP) {
            // Positions are first computed relative to an icon at the origin; the shift into viewR
            // comes later. Text above a centered icon sits one text height plus the gap above it,
            // while text beside the icon aligns its top with the icon's top.
            if (horizontalTextPosition != CENTER) {
                textR.y = 0;
            } else {
                textR.y = -(textR.height + textIconGap);
            }
        } else if (verticalTextPosition == CENTER) {
            // Vertically centered text shares the icon's midline: an icon 20 high and text 30 high
            // give y = 10 - 15 = -5.
            textR.y = (iconR.height / 2) - (textR.height / 2);
        } else { // (verticalTextPosition == BOTTOM)
            if (horizontalTextPosition != CENTER) {
                textR.y = iconR.height - textR.height;
            } else {
                textR.y = (iconR.height + textIconGap);
            }
        }
        // Text on the left ends one gap before the icon; text on the right starts one gap after
        // the icon's width.
        if (horizontalTextPosition == LEFT) {
            textR.x = -(textR.width + textIconGap);
        } else if (horizontalTextPosition == CENTER) {
            textR.x = (iconR.width / 2) - (textR.width / 2);
        } else { // (horizontalTextPosition == RIGHT)
            textR.x = (iconR.width + textIconGap);
        }

        // labelR is the rectangle that the label text and icon
        // will be placed within.
        int labelR_x      = Math.min(iconR.x, textR.x);
        // labelR is the bounding box of icon and text; its position and size only serve to compute
        // the alignment shift.
        int afterMaxX     = Math.max(iconR.x + iconR.width, textR.x + textR.width);
        int labelR_width  = afterMaxX - labelR_x;
        int labelR_y      = Math.min(iconR.y,textR.y);
        int afterMaxY     = Math.max(iconR.y + iconR.height, textR.y + textR.height);
        int labelR_height = afterMaxY - labelR_y;

        // Compute the delta that aligns the label within viewR and
        // then translate the iconR and textR by this delta.
        int dy = 0;
        // Any vertical alignment other than TOP or CENTER is treated as bottom.
        if (verticalAlignment == TOP) {
            dy = (viewR.y - labelR_y);
        } else if (verticalAlignment == CENTER) {
            dy = (viewR.y + (viewR.height / 2)) - (labelR_y + (labelR_height / 2));
        } else {
            dy = (viewR.y + viewR.height) - (labelR_y + labelR_height);
        }
        int dx = 0;
        if (horizontalAlignment == LEFT) {
            dx = (viewR.x - labelR_x);
        } else if (horizontalAlignment == RIGHT) {
            dx = (viewR.x + viewR.width) - (labelR_x + labelR_width);
        } else { // (alignment == CENTER)
            // Example: viewR at x 0 with width 200 and labelR at x 0 with width 80 give dx = 100 -
            // 40 = 60, which centers the label.
            dx = (viewR.x + (viewR.width / 2)) - (labelR_x + (labelR_width / 2));
        }

        textR.x += dx;
        textR.y += dy;
        iconR.x += dx;
        iconR.y += dy;
        // Returns "" when nothing was clipped, which covers all multi-line text; layoutCL then
        // falls back to the original string.
        return clippedText;
    }

    /**
     * Paint lines of text.
     */
    private void paintLines(Graphics g, String text,
                            int mnemIndex, int x, int y, int width, int height, int horizontalAlignment) {
        int fontHeight;

        // Draw the text.
        // Multi-line text is drawn without truncation.
        if (text.indexOf('\n') == -1) {
            // Single-line text goes through BasicGraphicsUtils, so the displayed mnemonic
            // character is marked as usual.
            BasicGraphicsUtils.drawString(g, text, mnemIndex, x, y);
            if (mnemonicUnderline == true) {
                // The highlight underline runs one pixel below the baseline and is cut at width -
                // 1 to stay inside the label.
                g.drawLine(x, y + 1, Math.min(x + g.getFontMetrics().stringWidth(text), width - 1), y + 1);
            }
        } else {
                // Multi-line text is drawn with plain drawString, so mnemIndex is not applied to
                // these lines.
                String[] textSplit = splitLines(text);
                fontHeight = g.getFontMetrics().getHeight();
                int textWidth = 0;
                int maxStringWidth = 0;

                if (textSplit[0] != null && textSplit[0].length() > 0) {
                    textWidth = g.getFontMetrics().stringWidth(textSplit[0]);
                }
                FontMetrics fm = g.getFontMetrics();
                //determine widest string
                for (int i = textSplit.length - 1; i >= 0; i--) {
                    // Null slots come from empty lines that splitLines leaves unfilled; they are
                    // skipped here and in the drawing loop.
                    if (textSplit[i] != null) {
                        int strWidth = fm.stringWidth(textSplit[i]);
                        maxStringWidth = Math.max(maxStringWidth,strWidth);
                        }
                    }
                for (int i = 0; i < textSplit.length; i++) {
                    if (textSplit[i] != null) {
                        textWidth = g.getFontMetrics().stringWidth(textSplit[i]);
                        int xStr = x;
                        // Centered lines are offset within the widest line: a widest line of 100
                        // and this line of 60 give xStr = x + 20. LEFT alignment adds
                        // ALIGN_CENTER_OFFSET pixels instead, and other alignments start at x.
                        if (horizontalAlignment == ALIGN_CENTER) {
                            xStr = x + (maxStringWidth - textWidth)/2;
                        } else if (horizontalAlignment == LEFT) {
                                xStr += ALIGN_CENTER_OFFSET;
                        }
                        // Each baseline is one font height below the previous one; with height 15,
                        // the third line (i = 2) is drawn at y + 30.
                        int yStr = y + (fontHeight * i);
                        int stringWidth = 0;
                        stringWidth = g.getFontMetrics().stringWidth(textSplit[i]);
                        g.drawString(textSplit[i], xStr, yStr);
                        if (mnemonicUnderline == true) {
                            g.drawLine(xStr, yStr + 1, Math.min(xStr + stringWidth, width - 1), yStr + 1);
                        }
                    }
                }
            }

        }

    /**
     * Underlines the text when the label is a highlighted HighlightableLabel.
     */
    protected void paintEnabledText(JLabel l, Graphics g, String s,
                                    int textX, int textY) {
        if (l instanceof HighlightableLabel) {
            HighlightableLabel label = (HighlightableLabel)l;
            // Highlight is read from the label on every paint, so the underline follows the
            // label's current state.
            mnemonicUnderline = label.isHighlighted();
        }
        else mnemonicUnderline = false;
        int accChar = l.getDisplayedMnemonic();
        g.setColor(l.getForeground());
        paintLines(g, s, accChar, textX, textY, l.getWidth(), l.getHeight(), l.getHorizontalAlignment());
    }


    /**
     * Width is that of the widest non-null line, while height counts every slot, null ones
     * included: three slots at font height 15 give 45.
     */
    public static Dimension measureLines(FontMetrics fm, String lines[])  {
        int maxw = 0;
        int n = lines.length;
        for (int i=0; i<n; i++) {
            if (lines[i] != null)
                maxw = Math.max(maxw, SwingUtilities.computeStringWidth(fm,lines[i]));
        }
        return new Dimension(maxw, fm.getHeight() * lines.length);
    }


   protected void paintDisabledText(JLabel l, Graphics g, String s, int textX, int textY) {
       if (l instanceof HighlightableLabel) {
            HighlightableLabel label = (HighlightableLabel)l;
            mnemonicUnderline = label.isHighlighted();
       } else mnemonicUnderline = false;

        int accChar = l.getDisplayedMnemonic();
        // Disabled text is drawn in a darker shade of the label's background color.
        g.setColor(l.getBackground().darker());
        paintLines(g, s, accChar, textX, textY, l.getWidth(), l.getHeight(), l.getHorizontalAlignment());
    }

    protected String layoutCL(JLabel label,
                              FontMetrics fontMetrics,
                              String text,
                              Icon icon,
                              Rectangle viewR,
                              Rectangle iconR,
                              Rectangle textR) {
        // The label's own alignments, text positions and icon gap drive the layout; viewR, iconR
        // and textR are filled in place.
        String[] s = splitLines(text);
        String result = layoutText(label, fontMetrics, s, icon, label.getVerticalAlignment(), label.getHorizontalAlignment(),
                                   label.getVerticalTextPosition(), label.getHorizontalTextPosition(), viewR, iconR, textR, label.getIconTextGap()
                                   );

        if (result.equals("")) {      // We can't truncate
            return text;              // so we return original untruncated string
        }
        return result;
    }

    /**
     * Splits the text at line breaks; the result for the last text is cached.
     *
     */
    public String[] splitLines(String s) {
        // Null text yields null, which layoutLines treats as no text.
        if (s == null) return null;
        else if (s.equals(lastText)) {
            return lastLines;
        }
        lastText = s;
        // The array gets one slot per newline plus one, but StringTokenizer skips empty tokens, so
        // "a\n\nb" fills "a" and "b" and leaves the third slot null.
        int siz0 = 1;
        int siz1 = s.length();
        for(int i = 0; i < siz1; i++) {
            if (s.charAt(i) == '\n') {
                siz0++;
            }
        }
        lastLines = new String[siz0];
        StringTokenizer st = new StringTokenizer(s,"\n");
        int counter = 0;
        while (st.hasMoreTokens()) {
            lastLines[counter++] = st.nextToken();
        }
        return lastLines;
    }

    /**
     * Compute and return the location of the icons origin; the
     * location of the origin of the text baseline; and a possibly clipped
     * version of the compound labels string.  Locations are computed
     * relative to the viewR rectangle.
     *
     * @see #layoutCL
     */
    public static String layoutText(JComponent c,
        FontMetrics fm,
        String text[],
        Icon icon,
        int verticalAlignment,
        int horizontalAlignment,
        int verticalTextPosition,
        int horizontalTextPosition,
        Rectangle viewR,
        Rectangle iconR,
        Rectangle textR,
        int iconTextGap)
    {
        boolean orientationIsLeftToRight = true;
        int hAlign = horizontalAlignment;
        int hTextPos = horizontalTextPosition;

        // Without a component, left-to-right is assumed.
        if (c != null) {
            orientationIsLeftToRight = c.getComponentOrientation().isLeftToRight();
        }

        // LEADING maps to LEFT in left-to-right and to RIGHT otherwise, and the ALIGN_TOP value
        // maps the opposite way. Any other value passes through unchanged; text positions below
        // follow the same rule.
        switch (horizontalAlignment) {
        case LEADING:
            hAlign = (orientationIsLeftToRight) ? LEFT : RIGHT;
            break;
        case ALIGN_TOP:
            hAlign = (orientationIsLeftToRight) ? RIGHT : LEFT;
            break;
        }

        switch (horizontalTextPosition) {
        case LEADING:
            hTextPos = (orientationIsLeftToRight) ? LEFT : RIGHT;
            break;
        case ALIGN_TOP:
            hTextPos = (orientationIsLeftToRight) ? RIGHT : LEFT;
            break;
        }

        return layoutLines(fm, text, icon, verticalAlignment, hAlign, verticalTextPosition, hTextPos, viewR, iconR, textR, iconTextGap);
    }

}
