package app.ui;

import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

/**
 * Extension to implement additional context menu support for diagrams.
 */
@SuppressWarnings("serial")
public class DiagramPopupMenu3 extends ShapeContextMenu implements PropertyChangeListener {
    /**
     * Constructor
     * @param e the element
     * @exception Exception thrown on error
     */
    public DiagramPopupMenu3(DiagramElement5 e) 
        throws Exception
    {
        super(e);
        // The adapter is registered on this menu so it hears this menu's popup events.
        this.addPopupMenuListener(new PopupMenuAdapter(this));
    } // end of DiagramPopupMenu3(DiagramElement5)

    /**
     * Add the code engineering update item when it is enabled.
     */
    private void addUpdateItem()
    {
        ElementKind ek = ElementKind.getInstance();
        // The "Code Engineering" heading and its update item are both added only while ElementKind
        // is enabled.
        if (ek.isEnabled()) {
            this.addItem("Code Engineering");

            ActionCommandListener5 acl = new ActionCommandListener5(this);
            String label = ek.getLabel();
            StringBuffer tb = new StringBuffer();
            tb.append("Update to ");
            tb.append(label);
            
            JMenuItem item = new JMenuItem(tb.toString(), Icons5.SYNC_ICON);
            // The listener receives this exact command string through the ActionEvent; keep it
            // unchanged.
            item.setActionCommand("0ud2IdeItg");
            item.addActionListener(acl);
            this.add(item);
        } // end of if ()
    } // end of addUpdateItem()

    /* (non-Javadoc)
     * @see app.ui.ShapeContextMenu#addPopupProcessorItems() */
    protected void addPopupProcessorItems()
    {
        // The inherited items are added first, so the synchronize menu and the form item come
        // after them.
        super.addPopupProcessorItems();
        ActionListener al = new ActionCommandDispatcher(this);
        LanguageManager lm = LanguageManager.getInstance();

        this.addSynchronizeMenu(al, lm);
        this.addFormItem(al, lm);
    } // end of addPopupProcessorItems()

    /**
     * Pass a value on to the package and class elements of the parent diagram.
     * @param name the value to pass on
     */
    void propagateName(String name)
    {
        AbstractDiagram owner = this.element.getParent();
        if (owner != null) {
            // findConnections may return null for either kind. Packages are notified before
            // classes.
            DiagramElement5[] packages = owner.findConnections("Package");
            if (packages != null) {
                for (DiagramElement5 child: packages) {
                    child.fireBackgroundChanged(name);
                } // end of for (DiagramElement5 child: packages)
            } // end of if ()

            DiagramElement5[] classes = owner.findConnections("Class");
            if (classes != null) {
                for (DiagramElement5 child: classes) {
                    child.fireBackgroundChanged(name);
                } // end of for (DiagramElement5 child: classes)
            } // end of if ()
        } // end of if ()
    } // end of propagateName(String)

    /**
     * Build the menu items, starting with the update item.
     */
    protected void buildMenuItems()
    {
        // The update item is added before the inherited items, so it heads the menu.
        this.addUpdateItem();
        super.buildMenuItems();
    } // end of buildMenuItems()

    /**
     * Update the view for the element.
     */
    final void refreshView()
    {
        ModelElement5 target = this.element.getModelElement();

        if (target != null) {
            // Deferred to the event dispatch thread to run after the current event. Nothing is
            // queued when there is no model element.
            SwingUtilities.invokeLater(new MenuRunnable(this, target));
        } // end of if ()
    } // end of refreshView()

    /**
     * Build the Synchronize Relationships with Model sub-menu.
     * 
     * @param al the action listener
     * @param lm the language manager
     */
    private void addSynchronizeMenu(final ActionListener al, final LanguageManager lm)
    {
        JMenu item = new JMenu(lm.translate("Synchronize Relationships with Model"));
        item.setIcon(Icons5.SYNC_ICON);
        this.add(item);

        JMenuItem aI = new JMenuItem(lm.translate("All"), Icons5.SYNC_ICON);
        aI.setActionCommand("5SyAlRhs");
        aI.addActionListener(al);
        item.add(aI);
        // The separator sets "All" apart from the single relationship kinds below it.
        item.addSeparator();

        JMenuItem item3 = new JMenuItem(lm.translate("Generalization"),
                                        ClassIcons.GENERALIZATION_ICON);
        item3.setActionCommand("2syGn");
        item3.addActionListener(al);
        item.add(item3);

        JMenuItem item5 = new JMenuItem(lm.translate("Realization"),
                                        ClassIcons.REALIZATION_ICON);
        item5.setActionCommand("3SyRl");
        item5.addActionListener(al);
        item.add(item5);

        JMenuItem item7 = new JMenuItem(lm.translate("Containment"),
                                        ClassifierIcons.CONTAINMENT_ICON);
        item7.setActionCommand("4SyCt");
        item7.addActionListener(al);
        item.add(item7);
    } // end of addSynchronizeMenu(ActionListener, LanguageManager)

    /**
     * Add listeners to track changes on the element.
     */
    final void notifyChanged()
    {
        ObjectModel s = this.element.getModelElement();

        if (s != null) {
            // No listener is added when the element has no model element.
            s.addPropertyChangeListener(this);
        } // end of if ()
    } // end of notifyChanged()

    /* (non-Javadoc)
     * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent) */
    public void propertyChange(PropertyChangeEvent e)
    {
        String key = e.getPropertyName();
        // Only abstract, leaf and root changes are passed on. The new value must be a non-null
        // Boolean, and the source must be a ModelElement5.
        if ("abstract".equals(key) || "leaf".equals(key) || "root".equals(key)) {
            boolean n = ((Boolean) e.getNewValue()).booleanValue();
            this.propagateBooleanChange((ModelElement5) e.getSource(), key, "Package", n);
        } // end of if ()
    } // end of propertyChange(PropertyChangeEvent)

    /**
     * Add a menu item for subdiagram forms from the model.
     * @param al the action listener
     * @param lm the language manager to retrieve the label
     */
    private void addFormItem(final ActionListener al, final LanguageManager lm)
    {
        // The form item is offered only for a package node on a class diagram editor.
        if (this.element.getParent() instanceof ClassDiagramEditor  &&
            this.element instanceof PackageNode2) {
            ModelElement5 mc = this.element.getModelElement();
            
            if (mc != null) {
                AbstractDiagram[] dl = mc.getSubdiagrams();

                boolean shouldCreate = false;
                if (dl != null) {
                    int dll = dl.length;
                    // Stops at the first ClassDiagramEditor. The item is offered only when the
                    // model element has none.
                    for (int i = 0; !shouldCreate && i < dll; i++) {
                        shouldCreate = dl[i] instanceof ClassDiagramEditor;
                    } // end of for (int i = 0; i < dll; i++)
                } // end of if ()

                if (!shouldCreate) {
                    // toChildrenArray is used without a null check, so it must return an array,
                    // even if empty.
                    ModelElement5[] children = mc.toChildrenArray();

                    boolean found = false;
                    int cl = children.length;

                    // The loop ends at the first Package or Class child, so the item is added at
                    // most once.
                    for (int i = 0; !found && i < cl; i++) {
                        String kind = children[i].getModelType();

                        found = "Package".equals(kind) || "Class".equals(kind);
                    
                        if (found) {
                            JMenuItem fP = new JMenuItem(lm.translate("Form Subdiagram"),
                                                         Icons5.SYNC_ICON);
                            fP.setActionCommand("6FmSubDgm");
                            fP.addActionListener(al);
                            this.add(fP);
                        } // end of if ()
                    } // end of for (int i = 0; i < cl; i++)
                } // end of if ()
            } // end of if ()
        } // end of if ()
    } // end of addFormItem(ActionListener, LanguageManager)
    
} // end of class DiagramPopupMenu3
