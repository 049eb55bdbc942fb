/*
 * An immutable colour and style flags with a one-entry font cache. apply goes through
 * getStyledFont, so repeated painting with the same base font reuses a single derived Font.
 */
package app.ui;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

/**
 * The colour, italic and bold flags of one kind of token in the source editor.
 */
public class TextStyle {

    private final Color color;

    private final boolean italic;

    private final boolean bold;

    /**
     * The derived font is kept for the last base font it was made from.
     */
    private Font lastBase;

    private Font lastStyled;

    public TextStyle(Color color, boolean italic, boolean bold) {
        this.color = color;
        this.italic = italic;
        this.bold = bold;
    }

    public Color getColor() {
        return color;
    }

    public boolean isItalic() {
        return italic;
    }

    public boolean isBold() {
        return bold;
    }

    /**
     * Returns the base font with this style's bold and italic flags.
     */
    public Font getStyledFont(Font base) {
        // Compared with equals, so an equal but distinct base font still hits the cache. A null
        // base throws here.
        if (!base.equals(lastBase)) {
            lastBase = base;
            // Example: bold and italic give Font.BOLD | Font.ITALIC, and neither gives 0 (plain),
            // whatever style the base font had.
            lastStyled = base.deriveFont((bold ? Font.BOLD : 0) | (italic ? Font.ITALIC : 0));
        }
        return lastStyled;
    }

    /**
     * Sets the graphics' colour and the styled font derived from the base font.
     */
    public void apply(Graphics g, Font base) {
        g.setFont(getStyledFont(base));
        g.setColor(color);
    }
}
