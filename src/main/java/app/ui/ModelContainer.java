/*
 * Panel that lays out one child panel per child of a composite model element in a grid bag. The
 * component factory supplies a renderer, a nested panel or a link, depending on the child's type,
 * and nested containers recurse through the same factory to form a tree of panels. Validation,
 * refresh and apply are passed to every direct child panel, while reload goes only to the first
 * child that can close. findChild resolves slash-separated names through nested containers. When
 * the element is visible, a weighted filler is added last to take up extra height.
 */
package app.ui;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.Box;

public class ModelContainer extends PagePanel {
    /**
     * Class set that is given to every nested panel and sent to each child that listens for
     * selection changes.
     */
    protected final ClassSet context2;
    protected String label;
    protected final CompositeElement2 model;
    /**
     * First child whose canClose is true; reload is delegated to this child alone, and the field
     * stays null if no child qualifies.
     */
    private PagePanel defaultChild;

    /**
     * A null element gives an empty label and no children.
     */
    protected void buildChildren(CompositeElement2 compositeelement2, DataTypeRepository datatyperepository, ModelElement5 modelelement5) {
        setBorder(BorderFactory.createEmptyBorder(8, 8, 0, 8));
        if (compositeelement2 != null) {
            setLabel(compositeelement2.getName());
        } else {
            setLabel("");
        }
        if (compositeelement2 != null) {
            Iterator iterator = compositeelement2.iterator();
            // The loop exits only when the iterator is exhausted. Each supported child continues
            // to the next item, and an unsupported one falls through to the log line.
            do {
                if (!iterator.hasNext()) {
                    break;
                }
                Object child = iterator.next();
                PagePanel modelcontainer = null;
                if (child instanceof DialogState) {
                    DialogState dialogstate = (DialogState) child;
                    modelcontainer = ComponentFactory7.getInstance().createRenderer(dialogstate, datatyperepository, modelelement5);
                } else if (child instanceof CompositeElement2) {
                    CompositeElement2 compositeelement2_1 = (CompositeElement2) child;
                    modelcontainer = ComponentFactory7.getInstance().createPanel(compositeelement2_1, datatyperepository, modelelement5, context2);
                } else if (child instanceof GridBagCell) {
                    GridBagCell gridbagcell = (GridBagCell) child;
                    modelcontainer = ComponentFactory7.getInstance().createLink(gridbagcell, datatyperepository, modelelement5);
                }
                if (modelcontainer != null) {
                    modelcontainer.setContent(this);
                    add(modelcontainer, modelcontainer.getGridConstraints());
                    // Only the first qualifying child is kept, because later ones find
                    // defaultChild already set.
                    if (defaultChild == null && modelcontainer.canClose()) {
                        defaultChild = modelcontainer;
                    }
                    if (modelcontainer instanceof SelectionListener) {
                        ((SelectionListener) modelcontainer).selectionChanged(context2);
                    }
                    continue;
                }
                // A child of no supported type produces no panel and is only logged by its title.
                Log.logLine(new StringBuffer().append("Something wrong in ModelContainer.initUI(..) : ").append(((PropertyHolder4) child).getTitle()).toString());
            } while (true);
        }
    }

    private void addFiller() {
        // The row index equals the current component count, so the filler goes below every child;
        // its weighty of 10 makes it take the spare vertical space instead of the children.
        int i = getComponentCount();
        GridBagConstraints gridbagconstraints = new GridBagConstraints();
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = i;
        gridbagconstraints.weighty = 10D;
        gridbagconstraints.fill = GridBagConstraints.BOTH;
        add(Box.createVerticalBox(), gridbagconstraints);
    }

    public boolean canHandle(ItemList32 validationcontext) {
        // Every child is asked even after one rejects, because &= does not short-circuit. The
        // result is true only if all child panels accept, and it is true when there are none.
        boolean handled = true;
        int i = getComponentCount();
        for (int j = 0; j < i; j++) {
            Component component = getComponent(j);
            if (component instanceof PagePanel) {
                PagePanel pagepanel = (PagePanel) component;
                handled &= pagepanel.canHandle(validationcontext);
            }
        }

        return handled;
    }

    public void onOpen() {
    }

    public void setLabel(String s) {
        label = s;
    }

    public void reload() {
        if (defaultChild != null) {
            defaultChild.reload();
        }
    }

    public String getLabel() {
        return label;
    }

    public void refreshView() {
        int i = getComponentCount();
        for (int j = 0; j < i; j++) {
            Component component = getComponent(j);
            if (component instanceof PagePanel) {
                PagePanel pagepanel = (PagePanel) component;
                pagepanel.refreshView();
            }
        }

    }

    public void apply() {
        int i = getComponentCount();
        for (int j = 0; j < i; j++) {
            Component component = getComponent(j);
            if (component instanceof PagePanel) {
                PagePanel pagepanel = (PagePanel) component;
                pagepanel.apply();
            }
        }

    }

    /**
     * The fields are assigned before buildChildren because the child panels are created with
     * context2, and the filler needs the finished component count.
     */
    public ModelContainer(CompositeElement2 compositeelement2, DataTypeRepository datatyperepository, ModelElement5 modelelement5, ClassSet classset) {
        super(compositeelement2, datatyperepository, modelelement5);
        model = compositeelement2;
        context2 = classset;
        setLayout(new GridBagLayout());
        buildChildren(compositeelement2, datatyperepository, modelelement5);
        // The filler is added only after all children, so it lands in the last row.
        if (compositeelement2 != null && compositeelement2.isVisible()) {
            addFiller();
        }
    }

    /**
     * A plain name matches a direct child panel by component name. A path like "a/b/c" finds the
     * container child named "a" and resolves "b/c" inside it. The result is null for a null name,
     * for no match, or when the first container with a matching name does not hold the rest of the
     * path, because the search stops at the first name match.
     */
    public PagePanel findChild(String s) {
        PagePanel pagepanel = null;
        if (s != null) {
            int i = s.indexOf("/");
            if (i < 0) {
                int j = getComponentCount();
                for (int k = 0; pagepanel == null && k < j; k++) {
                    Component component = getComponent(k);
                    if (component instanceof PagePanel) {
                        PagePanel pagepanel1 = (PagePanel) component;
                        if (s.equals(pagepanel1.getName())) {
                            pagepanel = pagepanel1;
                        }
                    }
                }

            } else {
                String childName = s.substring(0, i);
                int l = getComponentCount();
                boolean found = false;
                for (int i1 = 0; !found && i1 < l; i1++) {
                    Component component1 = getComponent(i1);
                    if (component1 instanceof ModelContainer) {
                        ModelContainer pagepanel2 = (ModelContainer) component1;
                        if (childName.equals(pagepanel2.getName())) {
                            found = true;
                            pagepanel = pagepanel2.findChild(s.substring(i + 1));
                        }
                    }
                }

            }
        }

        return pagepanel;
    }
}
