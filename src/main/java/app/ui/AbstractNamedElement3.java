/*
 * Abstract page panel that keeps the dialog context, element type, name array and read-only and
 * visible flags given to its constructor for subclasses to use. It also records the latest
 * selection in listener each time selectionChanged is called.
 */
package app.ui;

public abstract class AbstractNamedElement3
    extends PagePanel
    implements SelectionListener {
    protected ClassSet listener;
    protected final DialogState context6;
    protected final boolean readOnly;
    protected final ElementList19 kind;
    protected final String[] names;
    protected final boolean visible;

    @Override
    public void selectionChanged(ClassSet sel) {
        this.listener = sel;
    }

    public AbstractNamedElement3(DialogState context, DataTypeRepository repo, ModelElement5 parent, ElementList19 type, String[] names, boolean readOnly, boolean visible) {
        super(context, repo, parent);
        this.context6 = context;
        this.kind = type;
        this.names = names;
        this.readOnly = readOnly;
        this.visible = visible;
    }
}
