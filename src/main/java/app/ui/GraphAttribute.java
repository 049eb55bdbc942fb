/*
 * Kind, name and text are fixed at construction; only the typed value is filled in later, once.
 * getValue chooses a parser from GraphvizNode's attribute index table for node attributes and from
 * GraphObject's table for everything else.
 */
package app.ui;

/**
 * A named attribute of a graph element (kind NODE, EDGE or SUBGRAPH). It keeps the text as written
 * to or read from dot and converts it once into the typed value the layout reads: bounds, points
 * and routes, numbers, or the text itself.
 */
public class GraphAttribute {
    private final int kind;
    private final String name;
    private final String text;
    private Object value;

    public GraphAttribute(int kind, String name, String text) {
        this.kind = kind;
        this.name = name;
        this.text = text;
    }

    public int getKind() {
        return kind;
    }

    public String getName() {
        return name;
    }

    public String getStringValue() {
        return text;
    }

    /**
     * The type comes from the attribute index of the element kind: 3 bounds, 4 a double, 7 an
     * integer, 8 an edge route, 9 a point; anything else stays text.
     */
    public Object getValue() {
        // A null text never gets a value. Double.valueOf and Integer.valueOf throw
        // NumberFormatException on bad text, leaving the cache empty. Example: "width" with text "
        // 1.5 " gives Double 1.5. GraphObject's table yields only 3, 4, 8, 0 or -1, so types 7 and
        // 9 come only from GraphvizNode's.
        if (value == null && text != null) {
            int type = kind == LayoutProvider.NODE ? GraphvizNode.attributeIndex(name) : GraphObject.attributeIndex(name);
            switch (type) {
                case 3:
                    value = new BoundingBox(text);
                    break;
                case 4:
                    value = Double.valueOf(text.trim());
                    break;
                case 7:
                    value = Integer.valueOf(text.trim());
                    break;
                case 8:
                    value = new PathGeometry(text);
                    break;
                case 9:
                    value = new CenterPoint(text);
                    break;
                default:
                    value = text;
            }
        }
        return value;
    }
}
