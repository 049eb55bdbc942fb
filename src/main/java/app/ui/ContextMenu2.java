/*
 * Popup menu for a DiagramCanvas4 with a New Card item, a Layout submenu holding Cascade and Tile,
 * a separator and a Background Color item. Each item's listener receives this menu, and show
 * records where the menu opened.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

class ContextMenu2 extends JPopupMenu
    {

        int menuY;
        int menuX;
        DiagramCanvas4 owner;

        public ContextMenu2(DiagramCanvas4 application)
        {
            this.owner = application;
            JMenuItem menuitem = new JMenuItem("New Card");
            JMenu menu2 = new JMenu("Layout");
            JMenuItem menuitem2 = new JMenuItem("Background Color...");
            JMenuItem menuitem3 = new JMenuItem("Cascade");
            JMenuItem menuitem4 = new JMenuItem("Tile");
            
            add(menuitem);
            add(menu2);
            addSeparator();
            
            add(menuitem2);
            menu2.add(menuitem3);
            menu2.add(menuitem4);
            menuitem.addActionListener(new ActionBinding(this));
            menuitem2.addActionListener(new ColorPickerListener(this));
            menuitem3.addActionListener(new CommandListener7(this));
            menuitem4.addActionListener(new DelegatingActionListener12(this));
        }

        public void show(Component component, int i, int j)
        {
            // The coordinates are saved before super.show, in the invoker's space, so item
            // listeners that run later can read where the menu was opened.
            menuX = i;
            menuY = j;
            super.show(component, i, j);
        }
    }
