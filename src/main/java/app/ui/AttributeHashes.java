/*
 * Thirteen attribute names turned into int constants with String.hashCode, whose result the Java
 * specification fixes, so the values match across runs. Equal hashes do not prove equal names.
 */
package app.ui;

/**
 * Hash codes of the attribute names, compared before the names themselves when attributes are
 * classified.
 */
public interface AttributeHashes {
    int BB = "bb".hashCode();
    int DISTORTION = "distortion".hashCode();
    int FONTSIZE = "fontsize".hashCode();
    int HEIGHT = "height".hashCode();
    int NODESEP = "nodesep".hashCode();
    int ORIENTATION = "orientation".hashCode();
    int PERIPHERIES = "peripheries".hashCode();
    int POS = "pos".hashCode();
    int RANKSEP = "ranksep".hashCode();
    int SHAPE = "shape".hashCode();
    int SIDES = "sides".hashCode();
    int SKEW = "skew".hashCode();
    int WIDTH = "width".hashCode();
}
