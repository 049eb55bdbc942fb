/*
 * Builds a Swing "create" menu for a model element, with one submenu for each child type the
 * element allows. Each submenu holds a "Create ..." item and then the element's existing
 * subdiagrams of that type. All create items share one listener and identify their type through
 * the action command, while each existing-diagram item gets its own listener bound to that
 * diagram. Titles and icons come from the diagram and element registries.
 */
package app.ui;

import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class CreateMenuBuilder extends ComponentEditor
{
	/**
	 * Shared by every create item; it tells the types apart only by the action command set on each
	 * item.
	 */
	private ActionListener itemListener = new ToolActionListener2(this);
	
	public CreateMenuBuilder(ModelNode8 node, ModelElement5 elem)
	{
          super(node, elem);      
	}
	
	public JComponent createComponent()
	{
		JMenu menu = new JMenu(name);
		ImageIcon mi = Icons5.createIcon;
		menu.setIcon(mi);
		// Submenus follow the order of this array, and an empty array gives a menu with no
		// entries.
		String[] result = super.element.getChildTypes();
		
		int count = result.length;
		for (int i = 0; i < count; i++)
		{
              String typeName = result[i];
              String text = DiagramRegistry2.getInstance().getTitle(typeName);
              ImageIcon smallIcon = UmlElementRegistry.getInstance().getScaledIcon(typeName, false);
              JMenu subMenu = new JMenu(text);
              
              subMenu.setIcon(smallIcon);              
              menu.add(subMenu);

              StringBuffer msg = new StringBuffer();
              msg.append("Create ");
              msg.append(text);
              
              ImageIcon ii = DiagramRegistry2.getInstance().getToolIcon(typeName);              
                            
              JMenuItem item1 = new JMenuItem(msg.toString(), ii);              
              subMenu.add(item1);
              
              // The raw type name, not the display title, is the command, so the shared listener
              // receives a registry key.
              item1.setActionCommand(typeName);
              item1.addActionListener(itemListener);
              
              // Existing diagrams of this type are listed below the create item
              Vector list = new Vector();
              // Fetched again for each child type; a null array is treated as having no diagrams.
              AbstractDiagram[] diagrams = super.element.getSubdiagrams();
              
              int dcount = diagrams == null ? 0 : diagrams.length;
              
              for (int j = 0; j < dcount; j++)
              {
                 AbstractDiagram diagram = diagrams[j];
                 
                 // Example: child types A and B with subdiagrams typed A, B, A put two diagram
                 // items under A and one under B.
                 if (typeName.equals(diagram.getTypeName()))
                  list.add(diagram);
              }
              
              int size = list.size();
              
              if (size > 0)
              {
                // The separator is added only when at least one diagram matched, so a type without
                // diagrams shows only its create item.
                subMenu.addSeparator();
                
                AbstractDiagram[] array2 = new AbstractDiagram[size];
                list.toArray(array2);
                
                for (int k = 0; k < size; k++)
                {
                  AbstractDiagram diagram = array2[k];
                  ImageIcon ii2 = UmlElementRegistry.getInstance().getLibraryIcon(typeName);
                  JMenuItem item2 = new JMenuItem(diagram.getName(), ii2);

                  item2.addActionListener(new ElementActionListener3(diagram));
                  subMenu.add(item2); 
                }
              }
		}
		
		return menu;
	}
	
}
