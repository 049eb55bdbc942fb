package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

/**
 * Context menu for subsystems. Most presentation changes are applied to every subsystem in the
 * diagram, not just the clicked one.
 */
public class SubsystemMenu extends ShapeContextMenu implements PropertyChangeListener {

    /**
     * set the flag visibility
     * @param b if visible
     ***/
    final void applyFlagVisible(boolean b) {
        SubsystemPresentation subsystem;
        DiagramElement5[] diagrams;
        AbstractDiagram dgm = element.getParent();
        // find all subsystems in this diagram
        diagrams = dgm.findConnections(UmlDiagramKeys.SUBSYSTEM);
        if (diagrams != null) {
            // apply to each of them
            for (int i = 0; i < diagrams.length; ++i) {
                subsystem = (SubsystemPresentation) diagrams[i];
                subsystem.setRealizationCaptionVisible(b);
            }
        }
    }

    /**
     *	Create the visibility style sub menu
     *	@return JMenu
     */
    final JMenu createVisibilityMenu() {
        // The items of this submenu are supplied by ViewModeMenuListener.
        SubsystemPresentation presentation = (SubsystemPresentation) element;
        JMenu menu = new JMenu("Visiblity Style");
        menu.setIcon(Icons5.ICON);
        menu.addMenuListener(new ViewModeMenuListener(this, presentation, menu));
        return menu;
    }

    /**
     *	Create the realization check box item
     *	@param language 
     *	@return JMenuItem
     */
    final JMenuItem createRealizationItem(final LanguageManager language) {
        CheckMenuItem item = new CheckMenuItem(language.translate("Realization Elements Compartment"));
        SubsystemPresentation pres = (SubsystemPresentation) element;
        // The initial check mark comes from the clicked subsystem only.
        item.setSelected(pres.getRealizationElementsVisible());
        item.addActionListener(new SelectionActionListener3(this, item));
        return item;
    }

    /**
     *	Create the spec element compartment item
     *	@param language 
     *	@return JMenuItem
     ***/
    final JMenuItem createSpecCompartmentItem(final LanguageManager language) {
        CheckMenuItem item = new CheckMenuItem(language.translate("Specification Elements Compartment"));
        SubsystemPresentation pres = (SubsystemPresentation) element;
        boolean visible = pres.getSpecificationElements();
        item.setSelected(visible);
        item.addActionListener(new MenuCheckListener(this, item));
        return item;
    }

    /**
     *	Creates the realization element compartment caption item
     *	@param language 
     *	@return JMenuItem
     */
    final JMenuItem createRealizationCaptionItem(LanguageManager language) {
        CheckMenuItem item = new CheckMenuItem(language.translate("Realization Elements Compartment Caption"));
        SubsystemPresentation pres = (SubsystemPresentation) element;
        item.setSelected(pres.getRealizationCaptionVisible());
        // The caption item works only while the realization compartment is shown; otherwise it is
        // disabled and has no listener.
        if (pres.getRealizationElementsVisible()) {
            item.addActionListener(new CheckBoxActionListener3(this, item));
        }
        else {
            item.setEnabled(false);
        }
        return item;
    }

    final JMenuItem createSpecCaptionItem(LanguageManager language) {
        CheckMenuItem item = new CheckMenuItem(language.translate("Specification Elements Compartment Caption"));
        SubsystemPresentation pres = (SubsystemPresentation) element;
        item.setSelected(pres.getSpecificationCaptionVisible());
        // Likewise, the specification caption item is active only while specification elements are
        // shown.
        if (pres.getSpecificationElements()) {
            item.addActionListener(new CheckBoxListener2(this, item));
        }
        else {
            item.setEnabled(false);
        }
        return item;
    }

    /**
     * Sets the realization elements compartment on every subsystem in the diagram.
     */
    private void applySpecElementsVisible(boolean visible) {
        DiagramElement5[] diagrams;
        AbstractDiagram diagram = element.getParent();
        // find all subsystems in this diagram
        diagrams = diagram.findConnections(UmlDiagramKeys.SUBSYSTEM);
        if (diagrams != null) {
            // apply to each of them
            for (int i = 0; i < diagrams.length; ++i) {
                SubsystemPresentation cp = (SubsystemPresentation) diagrams[i];
                cp.setRealizationElementsVisible(visible);
            }
        }
    }

    /**
     *	Shows or hides the realization elements compartment of all subsystems in the diagram.
     *	@param b if visible
     */
    final void applySelection(boolean b) {
        DiagramElement5[] diagrams = element.getParent().findConnections(UmlDiagramKeys.SUBSYSTEM);
        for (int i = 0; diagrams != null && i < diagrams.length; ++i) {
            ((SubsystemPresentation) diagrams[i]).setRealizationElementsVisible(b);
        }
    }

    /**
     *	Applies the setting to all similar items in this diagram.
     *	@param b - if visible
     */
    final void applyDiagramVisible(boolean b) {
        SubsystemPresentation subsystem;
        DiagramElement5[] diagrams;
        AbstractDiagram dgm = element.getParent();
        // find all subsystems in this diagram
        diagrams = dgm.findConnections(UmlDiagramKeys.SUBSYSTEM);
        if (diagrams != null) {
            // apply to each of them
            for (int i = 0; i < diagrams.length; ++i) {
                subsystem = (SubsystemPresentation) diagrams[i];
                subsystem.setSpecificationElements(b);
            }
        }
    }

    /**
     *	Applies the presentation option to all
     *	subsystems in the diagram
     *	@param b if visible
     */
    final void applyClassVisible(boolean b) {
        SubsystemPresentation subsystem;
        DiagramElement5[] diagrams;
        AbstractDiagram dgm = element.getParent();
        // find all subsystems in this diagram
        diagrams = dgm.findConnections(UmlDiagramKeys.SUBSYSTEM);
        if (diagrams != null) {
            // apply to each of them
            for (int i = 0; i < diagrams.length; ++i) {
                subsystem = (SubsystemPresentation) diagrams[i];
                subsystem.setSpecificationCaptionVisible(b);
            }
        }
    }

    /**
     *	Sets the visibility style of all subsystems
     *	@param lineStyle - the style
     */
    final void applyLineStyle(int lineStyle) {
        // All subsystems in the diagram get the same visibility style value.
        SubsystemPresentation subsystem;
        DiagramElement5[] diagrams;
        AbstractDiagram dgm = element.getParent();
        // find all subsystems in this diagram
        diagrams = dgm.findConnections(UmlDiagramKeys.SUBSYSTEM);
        if (diagrams != null) {
            // apply to each of them
            for (int i = 0; i < diagrams.length; ++i) {
                subsystem = (SubsystemPresentation) diagrams[i];
                subsystem.setVisibilityStyle(lineStyle);
            }
        }
    }

    /**
     *	Adds the presentation menu before the order menu items.
     *	@param language 
     *	@return JMenuItem
     ***/
    protected JMenu createOrderMenu(final LanguageManager language) {
        // The presentation submenu is added before the base order items.
        add(createPresentationMenu(language));
        return super.createOrderMenu(language);
    }

    /**
     * Creates the presentation submenu.
     */
    private JMenu createPresentationMenu(LanguageManager language) {
        JMenu dependencyElement = new JMenu(language.translate("Presentation Options"));
        dependencyElement.setIcon(Icons5.ICON);
        // The submenu's contents come from LazyMenuBuilder, which is registered as its menu
        // listener.
        dependencyElement.addMenuListener(new LazyMenuBuilder(this, dependencyElement, language));
        return dependencyElement;
    }

    /**
     * adds a popup menu listener
     * */
    public SubsystemMenu(DiagramElement5 element) throws Exception {
        super(element);
        // The popup listener is registered once, at construction.
        addPopupMenuListener(new PopupVisibilityListener12(this));
    }

    /**
     * create a refresh task and run later
     ***/
    final void refreshLater() {
        // Nothing is queued without a model element. invokeLater runs the refresh after the
        // current event on the Swing event thread.
        ModelElement5 model = element.getModelElement();
        if (model != null) {
            SwingUtilities.invokeLater(new ModelRefreshTask(this, model));
        }
    }

    /**
     * Handles the property changes
     * @param evt The property change event
     * */
    public void propertyChange(PropertyChangeEvent evt) {
        String name = evt.getPropertyName();
        // Only these four properties are propagated to the other subsystems. Their new value must
        // be a Boolean and the source a ModelElement5, or the casts throw.
        if ("abstract".equals(name) || "leaf".equals(name) || "root".equals(name) || "instantiable".equals(name)) {
            boolean newVal = ((Boolean) evt.getNewValue()).booleanValue();
            propagateBooleanChange((ModelElement5) evt.getSource(), name, UmlDiagramKeys.SUBSYSTEM, newVal);
        }
    }

    /**
     * Registers this menu for property changes on the element's model; nothing happens if there is
     * no model.
     */
    final void attach() {
        ObjectModel model = element.getModelElement();
        if (model != null) {
            model.addPropertyChangeListener(this);
        }
    }
}
