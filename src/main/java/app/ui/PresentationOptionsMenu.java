/*
 * Context menu for a state element that adds a Presentation Options submenu when the superclass
 * asks for its order menu. The submenu holds two check items, each starting from the state's
 * current compartment visibility, and their listeners receive this menu. The two package-private
 * setters apply a visibility to every State connection found from the element's parent, not only
 * to this element.
 */
package app.ui;

import javax.swing.JMenu;

public class PresentationOptionsMenu extends ShapeContextMenu
{
    void setInternalTransitionVisible(boolean visible)
    {
        // findConnections may return null, in which case nothing changes; each element found is
        // cast to StateElement.
        DiagramElement5[] elements = element.getParent()
            .findConnections("State");
        if (elements != null)
            for (DiagramElement5 child : elements)
                ((StateElement)child)
                    .setInternalTransitionVisible(visible);

    }
    
    void setActionCompartmentVisible(boolean visible)
    {
        DiagramElement5[] elements = element.getParent()
            .findConnections("State");
        if (elements != null)
            for (DiagramElement5 child : elements)
                ((StateElement)child)
                    .setActionCompartmentVisible(visible);

    }
    
    protected JMenu createOrderMenu(LanguageManager languagemanager)
    {
        // The submenu is added to this menu before the superclass builds and returns the order
        // menu.
        addPresentationMenu(languagemanager);
        return super.createOrderMenu(languagemanager);
    }
    
    public PresentationOptionsMenu(DiagramElement5 element)
        throws Exception
    {
        super(element);
    }
    
    private void addPresentationMenu(final LanguageManager manager)
    {
        JMenu jmenu = new JMenu(manager.translate("Presentation Options"));
        jmenu.setIcon(Icons5.presentationIcon);
        // The cast assumes the element given to the constructor is a StateElement.
        final StateElement state = (StateElement)element;
        final CheckMenuItem actionItem = new CheckMenuItem(
            manager.translate("Action Compartment"));
        actionItem
            .addActionListener(new CheckBoxActionListener6(this, actionItem));
        // Each check item starts from the state's current visibility, so the menu reflects it when
        // opened.
        actionItem.setSelected(state.isActionCompartmentVisible());
        jmenu.add(actionItem);
        final CheckMenuItem transitionItem = new CheckMenuItem(
            manager.translate("Internal Transition Compartment"));
        transitionItem
            .addActionListener(new CheckBoxListener(this, transitionItem));
        transitionItem
            .setSelected(state.isInternalTransitionVisible());
        jmenu.add(transitionItem);
        add(jmenu);
    }
}
