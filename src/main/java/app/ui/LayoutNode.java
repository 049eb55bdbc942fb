package app.ui;

/**
 * Node of the code preview tree (a class, attribute or operation found in generated source): its
 * name, the label the tree shows, where it starts in the source text, its java.lang.reflect.Modifier
 * flags and the node that owns it.
 */
public class LayoutNode {

    private String name;

    private String label;

    private String text;

    private int line;

    private int column;

    private int offset;

    private int flags;

    private LayoutNode owner;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * An attribute's label is its typed name.
     */
    public void setType(String typedName) {
        setLabel(typedName);
    }

    /**
     * An operation's label is its signature.
     */
    public void setSignature(String signature) {
        setLabel(signature);
    }

    /**
     * The tab that shows a class's source is titled with its label.
     */
    public String getTabTitle() {
        return getLabel();
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * The source line the node starts on.
     */
    public int getIndex() {
        return line;
    }

    public void setLine(int line) {
        this.line = line;
    }

    public int getColumn() {
        return column;
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getModifiers() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public LayoutNode getOwner() {
        return owner;
    }

    public void setOwner(LayoutNode owner) {
        this.owner = owner;
    }
}
