/*
 * Holds a shape's line and fill colors, a fill type, a transparency level and a mode, and keeps
 * the alpha of both colors in step with the level. Each update method changes its field only when
 * the new value differs and returns whether it did. After a change to the colors, the type or the
 * level, it calls applyAlpha so the stored colors are rebuilt with the current alpha. The set
 * methods and update only delegate to these update methods.
 */
package app.ui;

import java.awt.Color;

public class ColorSettings {
    /**
     * Top of the level scale: level 0 is opaque and level MAX_ALPHA is fully transparent.
     */
    public static final int MAX_ALPHA = 100;
    private int mode;
    private int alpha;
    private Color fillColor;
    private int type = TYPE_SOLID;
    public static final int TYPE_GRADIENT = 2;
    public static final int TYPE_NONE = 0;
    private int level = 0;
    public static final int TYPE_SOLID = 1;
    private Color lineColor;

    /**
     * Maps a level to an AWT alpha by scaling the remaining opacity to the 0 to 255 range and
     * truncating toward zero; level 100 gives 0, and smaller levels give larger alphas.
     */
    public static int levelToAlpha(int value) {
        return (int) ((MAX_ALPHA - value) * 2.55);
    }

    public Color getLineColor() {
        return lineColor;
    }

    public boolean update(int aType, Color aLineColor, Color aFillColor, int aLevel, int aMode) {
        return updateAll(aType, aLineColor, aFillColor, aLevel, aMode, true);
    }

    public boolean setLevel(int level) {
        return updateLevel(level, true);
    }

    public ColorSettings(Color aColor) {
        this(OptionsManager.getInstance().getApplicationPersistOptions().getDefaultType(), aColor);
    }

    public boolean setLineColor(Color aColor) {
        return updateLineColor(aColor, true);
    }

    public boolean updateMode(int m, boolean notify) {
        boolean res = false;
        if (getMode() != m) {
            mode = m;
            res = true;
        }
        return res;
    }

    public Color getFillColor() {
        return fillColor;
    }

    public int getType() {
        return type;
    }

    /**
     * Copies into o using fresh Color objects, so the two settings do not share color instances; o
     * applies the values through its own update and change checks.
     */
    public void copyTo(ColorSettings o) {
        Color lc = getLineColor();
        if (lc != null) {
            lc = new Color(lc.getRed(), lc.getGreen(),
                    lc.getBlue(), lc.getAlpha());
        }
        Color fc = getFillColor();
        if (fc != null) {
            fc = new Color(fc.getRed(), fc.getGreen(),
                    fc.getBlue(), fc.getAlpha());
        }
        o.update(getType(), lc, fc, getLevel(), getMode());
    }

    public boolean isMaxLevel() {
        return getLevel() == MAX_ALPHA;
    }

    public boolean isZeroLevel() {
        return level == 0;
    }

    /**
     * A solid type drops the fill color; any other type that has a line color but no fill derives
     * the fill by inverting the line color. Each remaining color whose alpha differs from the
     * current alpha is then replaced by a copy with that alpha, so a line color (10,20,30,255) at
     * alpha 153 becomes (10,20,30,153).
     */
    public void applyAlpha() {
        if (getType() == TYPE_SOLID) {
            fillColor = null;
        } else if (lineColor != null && fillColor == null) {
            fillColor = invertColor(lineColor);
        }
        if (lineColor != null && lineColor.getAlpha() != alpha) {
            lineColor = new Color(lineColor.getRed(),
                    lineColor.getGreen(), lineColor.getBlue(),
                    alpha);
        }
        if (fillColor != null && fillColor.getAlpha() != alpha) {
            fillColor = new Color(fillColor.getRed(),
                    fillColor.getGreen(), fillColor.getBlue(),
                    alpha);
        }

    }

    /**
     * Null and non-null are compared explicitly before equals, so setting null over null or an
     * equal color reports no change and skips applyAlpha. Stored colors carry the applied alpha
     * and Color.equals compares alpha too, so passing the same RGB at a different alpha still
     * counts as a change.
     */
    public boolean updateFillColor(Color aColor, boolean notify) {
        boolean res = false;
        Color c = getFillColor();
        boolean changed = false;
        if (aColor == null) {
            changed = c != null;
        } else {
            if (c == null) {
                changed = aColor != null;
            } else if (!c.equals(aColor)) {
                changed = true;
            }
        }
        if (changed) {
            fillColor = aColor;
            applyAlpha();
            res = true;
        }
        return res;
    }

    public boolean setFillColor(Color aColor) {
        return updateFillColor(aColor, true);
    }

    /**
     * Uses the same change test as updateFillColor, applied to the line color.
     */
    public boolean updateLineColor(Color aColor, boolean notify) {
        boolean res = false;
        Color c = getLineColor();
        boolean changed = false;
        if (aColor == null) {
            changed = c != null;
        } else {
            if (c == null) {
                changed = aColor != null;
            } else if (!c.equals(aColor)) {
                changed = true;
            }
        }
        if (changed) {
            lineColor = aColor;
            applyAlpha();
            res = true;
        }
        return res;
    }

    /**
     * Starts opaque, with alpha 255 and level 0, in mode 1. setType runs applyAlpha only when
     * aType differs from the default TYPE_SOLID, so a solid type keeps the line color's own alpha
     * until a later update.
     */
    public ColorSettings(int aType, Color aLineColor) {
        mode = 1;
        alpha = 255;
        lineColor = aLineColor;
        setType(aType);
    }

    /**
     * The level and the alpha change together; alpha is set only here, derived from the level,
     * apart from its starting value.
     */
    public boolean updateLevel(int l, boolean notify) {
        boolean res = false;
        if (getLevel() != l) {
            level = l;
            alpha = levelToAlpha(l);
            applyAlpha();
            res = true;
        }
        return res;
    }

    public boolean updateType(int aType, boolean notify) {
        boolean res = false;
        if (aType != getType()) {
            type = aType;
            applyAlpha();
            res = true;
        }
        return res;
    }

    public int getMode() {
        return mode;
    }

    /**
     * Inverse of levelToAlpha, also truncating: alpha 0 gives level 100 and alpha 255 gives level
     * 0.
     */
    public static int alphaToLevel(int alpha) {
        return (int) ((255 - alpha) / 2.55);
    }

    public boolean setType(int aType) {
        return updateType(aType, true);
    }

    /**
     * Applies the type first, then the colors, then the level and mode. All five run even when an
     * earlier one reports a change, because each result is stored before they are or-ed.
     */
    public boolean updateAll(int aType, Color aLineColor, Color aFillColor, int aLevel, int aMode, boolean notify) {

        boolean r0 = updateType(aType, notify);
        boolean r1 = updateLineColor(aLineColor, notify);
        boolean r2 = updateFillColor(aFillColor, notify);
        boolean r3 = updateLevel(aLevel, notify);
        boolean r4 = updateMode(aMode, notify);
        return r0 || r1 || r2 || r3 || r4;
    }

    /**
     * Inverts each RGB channel and keeps the alpha, so (10,20,30,200) becomes (245,235,225,200);
     * null stays null.
     */
    public static Color invertColor(Color color) {
        Color nc = null;
        if (color != null) {
            int r = 255 - color.getRed();
            int g = 255 - color.getGreen();
            int b = 255 - color.getBlue();
            nc = new Color(r, g, b, color.getAlpha());
        }
        return nc;
    }

    public int getLevel() {
        return level;
    }

    public boolean setMode(int mode) {
        return updateMode(mode, true);
    }
}
