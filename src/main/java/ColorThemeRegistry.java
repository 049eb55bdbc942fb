/*
 * Holds a list of ColorTheme objects that fills itself with twelve built-in themes the first time
 * it is read while empty. elementAt, size and elements each check for emptiness first, so a
 * registry whose themes were all removed gets the defaults back on its next read. addElement and
 * removeElement change the list without that check.
 */
import java.awt.Color;
import java.util.Enumeration;
import java.util.Vector;

public class ColorThemeRegistry implements ElementCollection {
    public Vector themes = new Vector();

    /**
     * Appends twelve named themes, each given two colors. addElement does no duplicate check, so
     * calling this on a non-empty list adds all twelve again.
     */
    public void addDefaultThemes() {
        ColorTheme ct = new ColorTheme();
        ct.setName("Brick");
        ct.setColors(new Color(66, 0, 0), new Color(204, 204, 154));
        addElement(ct);

        ct = new ColorTheme();
        ct.setName("Golden");
        ct.setColors(Color.orange, Color.white);
        addElement(ct);

        ct = new ColorTheme();
        ct.setName("Grassland");
        ct.setColors(new Color(0, 128, 0), Color.green);
        addElement(ct);

        ct = new ColorTheme();
        ct.setName("Khaki");
        ct.setColors(new Color(137, 155, 109), new Color(242, 239, 208));
        addElement(ct);

        ct = new ColorTheme();
        ct.setName("Maple");
        ct.setColors(new Color(128, 0, 0), new Color(230, 216, 174));
        addElement(ct);

        ct = new ColorTheme();
        ct.setName("Mint Blue");
        ct.setColors(new Color(139, 193, 205), new Color(240, 247, 249));
        addElement(ct);

        ct = new ColorTheme();
        ct.setName("Ocean");
        ct.setColors(new Color(118, 148, 200), new Color(238, 243, 251));
        addElement(ct);

        ct = new ColorTheme();
        ct.setName("Plum");
        ct.setColors(new Color(64, 40, 64), new Color(216, 208, 200));
        addElement(ct);

        ct = new ColorTheme();
        ct.setName("Pink");
        ct.setColors(new Color(241, 152, 163), Color.white);
        addElement(ct);

        ct = new ColorTheme();
        ct.setName("Silver");
        ct.setColors(Color.black, Color.white);
        addElement(ct);

        ct = new ColorTheme();
        ct.setName("Teal");
        ct.setColors(new Color(0, 64, 64), new Color(0, 200, 211));
        addElement(ct);

        ct = new ColorTheme();
        ct.setName("Violet");
        ct.setColors(new Color(90, 78, 177), new Color(192, 192, 255));
        addElement(ct);
    }

    public ColorTheme elementAt(int idx) {
        if (themes.isEmpty()) addDefaultThemes();
        // An index outside 0 to size()-1 throws ArrayIndexOutOfBoundsException; with only the
        // defaults, valid indexes are 0 to 11.
        return ((ColorTheme) themes.elementAt(idx));
    }

    public int size() {
        if (themes.isEmpty()) addDefaultThemes();
        return themes.size();
    }

    public Enumeration elements() {
        if (themes.isEmpty()) addDefaultThemes();
        return themes.elements();
    }

    public void addElement(ColorTheme ct) {
        // Null is ignored, and the same theme may be added more than once.
        if (ct != null) themes.addElement(ct);
    }

    public void removeElement(ColorTheme ct) {
        // Removes only the first entry equal to ct; a theme that is not in the list leaves it
        // unchanged.
        if (ct != null) themes.remove(ct);
    }

}
