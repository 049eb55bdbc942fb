/*
 * Connector popup menu that adds submenus for link end A and link end B. Each submenu holds one
 * radio item per stereotype in a fixed list of six. addPopupProcessorItems fills that list and
 * reads each end's stereotype literal before building the submenus, which need both. The item
 * matching an end's stereotype is selected, and Unspecified is selected when the end has none. All
 * items of one end share a single listener.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JRadioButtonMenuItem;

public class LinkEndSection extends ConnectorPopupMenu {
    ModelElementLink endB;
    private ActionListener endAListener;
    private String endAStereotype;
    private String[] stereotypes;
    private String endBStereotype;
    ModelElementLink endA;
    private ActionListener endBListener;

    public LinkEndSection(DiagramElement5 diagramElement) {
        super(diagramElement);
    }

    private Component createEndAMenu() {
        JMenu menuA = new JMenu("Link End A");
        menuA.setIcon(Icons5.linkEnd);
        if (endA == null) {
            menuA.setEnabled(false);
        } else {
            // Needs stereotypes to be filled, which addPopupProcessorItems does before calling
            // this method.
            int len = stereotypes.length;
            endAListener = new StereotypeListener(this);
            for (int i = 0; i < len; i++) {
                String stereotyp = stereotypes[i];
                JRadioButtonMenuItem item = new JRadioButtonMenuItem(stereotyp);
                menuA.add(item);

                // Unspecified is selected when the end has no stereotype literal; any other item
                // is selected only on an exact, case-sensitive match.
                if ("Unspecified".equals(stereotyp) && endAStereotype == null) {
                    item.setSelected(true);
                } else {
                    item.setSelected(stereotyp.equals(endAStereotype));
                }
                item.addActionListener(endAListener);
            }
        }
        return menuA;
    }

    protected void addPopupProcessorItems() {
        stereotypes = new String[]{"Unspecified", "Association", "Global", "Local", "Parameter", "Self"};
        // With no model element container, endA stays null and both submenus are disabled.
        ElementContainer4 container = (ElementContainer4) element.getModelElement();
        if (container != null) {
            endA = container.getRootElement();
            ValueBinding value2 = (ValueBinding) endA.getAttribute("stereotype");
            // Only a literal value sets the stereotype; otherwise the field keeps its previous
            // value, which is null on first use.
            if (value2.hasLiteral()) {
                endAStereotype = value2.getLiteralText();
            }
            endB = container.getParentElement();
            ValueBinding values = (ValueBinding) endB.getAttribute("stereotype");
            if (values.hasLiteral()) {
                endBStereotype = values.getLiteralText();
            }
        }
        // The end menus come before the items the superclass adds.
        add(createEndAMenu());
        add(createEndBMenu());
        super.addPopupProcessorItems();
    }

    private Component createEndBMenu() {
        JMenu menu = new JMenu("Link End B");
        menu.setIcon(Icons5.linkEnd);
        // This menu is gated on endA as well; endA and endB are assigned together from the same
        // container.
        if (endA == null) {
            menu.setEnabled(false);
        } else {
            endBListener = new StereotypeActionListener(this);
            int i = stereotypes.length;
            for (int j = 0; j < i; j++) {
                String s = stereotypes[j];
                JRadioButtonMenuItem jradiobuttonmenuitem = new JRadioButtonMenuItem(s);
                menu.add(jradiobuttonmenuitem);

                if ("Unspecified".equals(s) && endBStereotype == null) {
                    jradiobuttonmenuitem.setSelected(true);
                } else {
                    jradiobuttonmenuitem.setSelected(s.equals(endBStereotype));
                }
                jradiobuttonmenuitem.addActionListener(endBListener);
            }
        }
        return menu;
    }
}
