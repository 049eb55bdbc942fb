/*
 * Label look-and-feel delegate that paints text containing newline characters as separate lines,
 * each with the displayed mnemonic underlined, and sizes the label by its widest line times the
 * number of lines. One shared instance serves every label: the static initializer registers it as
 * BasicLabelUI.labelUI and createUI returns it. The static scratch rectangles are reset at the
 * start of each paint or size computation. HTML text is left to the BasicHTML view stored in the
 * label's client property, which text, font and foreground changes rebuild.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.beans.PropertyChangeEvent;

import javax.swing.ActionMap;
import javax.swing.Icon;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.KeyStroke;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.ActionMapUIResource;
import javax.swing.plaf.ComponentInputMapUIResource;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicGraphicsUtils;
import javax.swing.plaf.basic.BasicHTML;
import javax.swing.plaf.basic.BasicLabelUI;
import javax.swing.text.View;

/**
 * BasicLabelUI implementation that draws multi-line text with mnemonic underlines.
 */
public class MnemonicLabelUI extends BasicLabelUI {
    /**
     * Scratch geometry for getPreferredSize, shared by all labels; each call zeroes or overwrites
     * it before layout.
     */
    private static Rectangle prefIconRect, prefBoundsRect;
    /**
     * Scratch geometry for paint; viewRect is set and the other two are zeroed on each call, so
     * one label's layout does not carry over to the next.
     */
    private static Rectangle iconRect, textRect, viewRect;
    /**
     * Passed to getInsets so the insets are filled into this object instead of a new one on each
     * paint.
     */
    private static Insets paintInsets = new Insets(0, 0, 0, 0);
    private static Rectangle prefTextRect;
    private static Insets prefInsets;
    static {
        // Installs this class's instance as the shared label UI that createUI hands out.
        BasicLabelUI.labelUI = new MnemonicLabelUI();
        iconRect = new Rectangle();
        textRect = new Rectangle();
        viewRect = new Rectangle();
        prefIconRect = new Rectangle();
        prefTextRect = new Rectangle();
        prefBoundsRect = new Rectangle();
        prefInsets = new Insets(0, 0, 0, 0);
    }

    @Override
    public void paint(Graphics g, JComponent c) {
        JLabel label = (JLabel) c;
        String text = label.getText();
        Icon icon = label.isEnabled() ? label.getIcon() : label.getDisabledIcon();

        // With neither icon nor text there is nothing to lay out or draw.
        if ((icon == null) && (text == null)) {
            return;
        }

        FontMetrics fm = g.getFontMetrics();
        Insets insets = c.getInsets(paintInsets);

        viewRect.x = insets.left;
        viewRect.y = insets.top;
        viewRect.width = c.getWidth() - (insets.left + insets.right);
        viewRect.height = c.getHeight() - (insets.top + insets.bottom);

        iconRect.x = iconRect.y = iconRect.width = iconRect.height = 0;
        textRect.x = textRect.y = textRect.width = textRect.height = 0;

        // Lays out the whole multi-line string as one text block; textRect gives the top-left of
        // the first line.
        layoutCL(label, fm, text, icon, viewRect, iconRect, textRect);

        if (icon != null) {
            icon.paintIcon(c, g, iconRect.x, iconRect.y);
        }
        if (text != null) {
            // An HTML view paints the whole text rectangle itself; plain text is drawn line by
            // line from a baseline.
            View v = (View) c.getClientProperty(BasicHTML.propertyKey);
            if (v != null) {
                v.paint(g, textRect);
            } else {
                int textX = textRect.x;
                // The baseline is the top plus the ascent: textRect.y 4 and ascent 12 put the
                // first line at 16 and the next at 16 plus the font height.
                int textY = textRect.y + fm.getAscent();
                if (label.isEnabled()) {
                    drawMultiLineText(label, g, text, textX, textY, fm.getHeight());
                } else {
                    // Disabled labels get the two-shade embossed drawing instead of the foreground
                    // color.
                    drawShadowedMultiLineText(label, g, text, textX, textY, fm.getHeight());
                }
            }
        }
    }

    @Override
    protected void installComponents(JLabel c) {
        // Creates or clears the HTML view stored on the label, depending on whether its text is
        // HTML.
        BasicHTML.updateRenderer(c, c.getText());
    }

    @Override
    public void uninstallUI(JComponent c) {
        uninstallDefaults((JLabel) c);
        uninstallComponents((JLabel) c);
        uninstallListeners((JLabel) c);
        uninstallKeyboardActions((JLabel) c);
    }

    @Override
    protected String layoutCL(JLabel label,
            FontMetrics fontMetrics,
            String text,
            Icon icon,
            Rectangle viewR,
            Rectangle iconR,
            Rectangle textR) {
        // Uses Swing's compound-label layout with the label's alignments, text positions and icon
        // gap; it fills iconR and textR and returns the possibly clipped text.
        return SwingUtilities.layoutCompoundLabel((JComponent)label,
                 fontMetrics,
                 text,
                 icon,
                 label.getVerticalAlignment(),
                 label.getHorizontalAlignment(),
                 label.getVerticalTextPosition(),
                 label.getHorizontalTextPosition(),
                 viewR,
                 iconR,
                 textR,
                 label.getIconTextGap());
    }

    @Override
    protected void installListeners(JLabel c) {
        // The shared UI listens to every label it is installed on, and propertyChange finds the
        // label from the event source.
        c.addPropertyChangeListener(this);
    }

    protected void drawShadowedMultiLineText(JLabel label, Graphics g, String text, int x, int y, int lineHeight) {
        // The same mnemonic index is passed for every line, so it counts from the start of each
        // line, not from the start of the whole text.
        int mChar = label.getDisplayedMnemonicIndex();
        int i = text.indexOf('\n');
        int lineCount = 0;
        while (i != -1) {
            String line = text.substring(0, i);
            text = text.substring(i + 1);

            // Draw the highlight, offset by one pixel.
            Color bg = label.getBackground();
            g.setColor(bg.brighter());
            BasicGraphicsUtils.drawStringUnderlineCharAt(g, line, mChar, x + 1, 1 + y + lineHeight * lineCount);
            // Draw the string.
            g.setColor(bg.darker());
            BasicGraphicsUtils.drawStringUnderlineCharAt(g, line, mChar, x, y + lineHeight * lineCount);

            i = text.indexOf('\n');
            lineCount++;
        }
        // The rest of the text after the last newline, or the whole text if it has none, is drawn
        // the same way.
        Color bg = label.getBackground();
        g.setColor(bg.brighter());
        BasicGraphicsUtils.drawStringUnderlineCharAt(g, text, mChar, x + 1, 1 + y + lineHeight * lineCount);
        g.setColor(bg.darker());
        BasicGraphicsUtils.drawStringUnderlineCharAt(g, text, mChar, x, y + lineHeight * lineCount);
    }

    @Override
    protected void uninstallComponents(JLabel c) {
        // Empty text removes any HTML view from the label.
        BasicHTML.updateRenderer(c, "");
    }

    @Override
    public Dimension getMinimumSize(JComponent c) {
        // For plain text the minimum equals the preferred size; an HTML view narrows it by how
        // much its preferred X span exceeds its minimum, so spans of 200 and 120 take 80 off the
        // width.
        Dimension prefSize = getPreferredSize(c);

        View v = (View) c.getClientProperty(BasicHTML.propertyKey);
        if (v != null) {
            prefSize.width -= (v.getPreferredSpan(View.X_AXIS) -
                    v.getMinimumSpan(View.X_AXIS));
        }
        return prefSize;
    }

    @Override
    public void installUI(JComponent c) {
        installDefaults((JLabel) c);
        installComponents((JLabel) c);
        installListeners((JLabel) c);
        installKeyboardActions((JLabel) c);
    }

    ActionMap createActionMap() {
        ActionMap map = new ActionMapUIResource();
        // The names press and release are the keys that input maps bind to; installKeyboardActions
        // binds only press.
        map.put("press", new LabelMnemonicAction());
        map.put("release", new LabelMnemonicAction2());
        return map;
    }

    @Override
    protected void installKeyboardActions(JLabel c) {
        int mnemonic = c.getDisplayedMnemonic();
        Component labeledBy = c.getLabelFor();
        // Bindings are made only when both a mnemonic and a labelFor component exist; otherwise
        // any old bindings in the focused-window map are cleared.
        if (mnemonic != '\0' && labeledBy != null) {
            // The action map is built once per label and is also stored as the look-and-feel
            // Label.actionMap default.
            if (SwingUtilities.getUIActionMap(c) == null) {
                ActionMap map = createActionMap();
                if (map != null) {
                    SwingUtilities.replaceUIActionMap(c, map);
                    UIManager.getLookAndFeelDefaults().put("Label.actionMap", map);
                }
            }
            InputMap inputMap = SwingUtilities.getUIInputMap(c, JComponent.WHEN_IN_FOCUSED_WINDOW);
            if (inputMap == null) {
                inputMap = new ComponentInputMapUIResource(c);
                SwingUtilities.replaceUIInputMap(c, JComponent.WHEN_IN_FOCUSED_WINDOW, inputMap);
            }
            // Clearing before putting drops the old mnemonic's keystroke when the mnemonic
            // changes, so only Alt plus the current mnemonic triggers press.
            inputMap.clear();
            inputMap.put(KeyStroke.getKeyStroke(mnemonic, InputEvent.ALT_MASK, false), "press");
        } else {
            InputMap inputMap = SwingUtilities.getUIInputMap(c, JComponent.WHEN_IN_FOCUSED_WINDOW);
            if (inputMap != null) {
                inputMap.clear();
            }
        }
    }

    @Override
    public void propertyChange(PropertyChangeEvent e) {
        String prop = e.getPropertyName();
        // Changes that affect HTML rendering rebuild the view; changes to the target component or
        // the mnemonic redo the key bindings.
        if (prop.equals("text") ||
                "font".equals(prop) ||
                "foreground".equals(prop)) {
            JLabel lbl = (JLabel) e.getSource();
            BasicHTML.updateRenderer(lbl, lbl.getText());
        } else if (prop.equals("labelFor") || prop.equals("displayedMnemonic")) {
            installKeyboardActions((JLabel) e.getSource());
        }
    }

    @Override
    public Dimension getMaximumSize(JComponent c) {
        // Mirrors getMinimumSize: plain text keeps the preferred size, and an HTML view widens it
        // by its maximum minus its preferred X span.
        Dimension prefSize = getPreferredSize(c);

        View v = (View) c.getClientProperty(BasicHTML.propertyKey);
        if (v != null) {
            prefSize.width += (v.getMaximumSpan(View.X_AXIS) -
                    v.getPreferredSpan(View.X_AXIS));
        }
        return prefSize;
    }

    @Override
    public Dimension getPreferredSize(JComponent c) {
        JLabel label = (JLabel) c;
        String text = label.getText();
        Icon icon = (label.isEnabled()) ? label.getIcon() : label.getDisabledIcon();
        Insets insets = c.getInsets(prefInsets);
        Font font = label.getFont();

        int dx = insets.left + insets.right;
        int dy = insets.top + insets.bottom;

        // Without an icon, missing text or a missing font leaves only the insets; with an icon, no
        // text or no font means only the icon is measured.
        if ((icon == null) && (text == null ||
                ((text != null) && (font == null)))) {
            return new Dimension(dx, dy);
        } else if ((text == null) || ((icon != null) && (font == null))) {
            return new Dimension(icon.getIconWidth() + dx, icon.getIconHeight() + dy);
        } else {
            // Text with a font, with or without an icon, is measured through the same layout call
            // that paint uses.
            FontMetrics fm = label.getToolkit().getFontMetrics(font);

            prefIconRect.x = prefIconRect.y = prefIconRect.width = prefIconRect.height = 0;
            prefTextRect.x = prefTextRect.y = prefTextRect.width = prefTextRect.height = 0;
            prefBoundsRect.x = dx;
            prefBoundsRect.y = dy;
            // Oversized bounds keep the layout from clipping the text, so the rectangles reflect
            // its full size.
            prefBoundsRect.width = prefBoundsRect.height = Short.MAX_VALUE;

            // Plain text is measured by its widest line; an HTML view measures itself.
            String measured = text;
            if (c.getClientProperty(BasicHTML.propertyKey) == null) {
                // Only the widest line is laid out, so textRect fits the longest line: for the
                // lines ab and longer it measures longer. If the widest line is empty, as with
                // text made only of newlines, the full text is used.
                measured = widestLine(text, fm);
                if (measured.isEmpty()) {
                    measured = text;
                }
            }

            layoutCL(label, fm, measured, icon,
                    prefBoundsRect,
                    prefIconRect,
                    prefTextRect);

            // Count the line breaks in the text
            int nLines = 0;
            // Counts the newline characters: a 15-pixel line with 2 breaks grows to 45.
            int i = text.indexOf('\n');
            while (i != -1) {
                nLines++;
                i = text.indexOf('\n', i + 1);
            }
            // Grow the text height by one line per line break
            prefTextRect.height += prefTextRect.height * nLines;

            // The result is the bounding box of the icon and text rectangles plus the insets: an
            // icon at x 0 with width 16 and text at x 20 with width 60 give width 80 before
            // insets.
            int x1 = Math.min(prefIconRect.x, prefTextRect.x);
            int x2 = Math.max(prefIconRect.x + prefIconRect.width,
                    prefTextRect.x + prefTextRect.width);
            int y1 = Math.min(prefIconRect.y, prefTextRect.y);
            int y2 = Math.max(prefIconRect.y + prefIconRect.height,
                    prefTextRect.y + prefTextRect.height);
            Dimension rv = new Dimension(x2 - x1, y2 - y1);
            rv.width += dx;
            rv.height += dy;
            return rv;
        }
    }

    public static ComponentUI createUI(JComponent c) {
        // Returns the one shared instance for every label.
        return BasicLabelUI.labelUI;
    }

    @Override
    protected void uninstallListeners(JLabel c) {
        c.removePropertyChangeListener(this);
    }

    @Override
    protected void uninstallKeyboardActions(JLabel c) {
        // Drops the label's UI input maps for both focus conditions and its UI action map; the map
        // stored under Label.actionMap in the look-and-feel defaults stays.
        SwingUtilities.replaceUIInputMap(c, JComponent.WHEN_FOCUSED, null);
        SwingUtilities.replaceUIInputMap(c, JComponent.WHEN_IN_FOCUSED_WINDOW, null);
        SwingUtilities.replaceUIActionMap(c, null);
    }

    @Override
    protected void installDefaults(JLabel c) {
        // Fills background, foreground and font from the Label look-and-feel defaults.
        LookAndFeel.installColorsAndFont(c, "Label.background", "Label.foreground", "Label.font");
    }

    public int getMaxLineWidth(JLabel label) {
        // Adds the width of the widest newline-separated line, the left and right insets and the
        // icon width, with no icon-text gap: lines of 40 and 70 pixels, insets of 2 and 2 and a
        // 16-pixel icon give 90.
        String text = label.getText();
        Icon icon = (label.isEnabled()) ? label.getIcon() : label.getDisabledIcon();
        Insets insets = label.getInsets(prefInsets);
        Font font = label.getFont();
        int max_width = 0;
        FontMetrics fm = label.getToolkit().getFontMetrics(font);
        int lines = 0;
        String line = text;
        int i = text.indexOf("\n");
        while (i != -1) {
            String s = line.substring(0, i);
            line = line.substring(i + 1);

            max_width = Math.max(max_width, fm.stringWidth(s));
            i = line.indexOf("\n");
            lines++;
        }
        int w = Math.max(max_width, fm.stringWidth(line));
        if (insets != null) {
            w += insets.left + insets.right;
        }
        if (icon != null) {
            w += icon.getIconWidth();
        }
        return w;
    }

    protected void drawMultiLineText(JLabel label, Graphics g, String text, int x, int y, int lineHeight) {
        // Sets the foreground color once, then draws each line at y plus lineHeight times its
        // index, using the same mnemonic index on each line.
        int mChar = label.getDisplayedMnemonicIndex();
        g.setColor(label.getForeground());
        int i = text.indexOf('\n');
        int lineCount = 0;
        while (i != -1) {
            String line = text.substring(0, i);
            text = text.substring(i + 1);

            // Draw the string.
            BasicGraphicsUtils.drawStringUnderlineCharAt(g, line, mChar, x, y + lineHeight * lineCount);

            i = text.indexOf('\n');
            lineCount++;

        }
        BasicGraphicsUtils.drawStringUnderlineCharAt(g, text, mChar, x, y + lineHeight * lineCount);
    }

    protected void uninstallDefaults(JLabel c) {
    }

    private static String widestLine(String text, FontMetrics fm) {
        // Splitting with limit -1 keeps trailing empty lines. Ties keep the first line found
        // because the comparison is strict, and starting maxW at -1 lets even an empty first line
        // be chosen.
        String widest = text;
        int maxW = -1;
        for (String s : text.split("\n", -1)) {
            int w = fm.stringWidth(s);
            if (w > maxW) {
                maxW = w;
                widest = s;
            }
        }
        return widest;
    }
}
