/*
 * Creates a new attribute, names it uniquely, and adds it to the edited element after the user
 * confirms it. The owner is cast to ComponentEditor to reach its element and that element's
 * repository. A new attribute is created in the repository. Its name gets a counter suffix until
 * no child attribute of the element has that name. A modal configuration dialog is then shown for
 * it, and the attribute becomes a child of the element only when that dialog returns 0.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

/**
 * Add a new attribute to the active class.
 */

class AttributeAddAction implements ActionListener {
   private final MenuItemAction owner;
   private final JMenuItem menuItem;

   /**
    * Process event by adding the attribute.
    */

   @Override
   public void actionPerformed(ActionEvent e) {
      // The owner passed to the constructor must be a ComponentEditor, or this cast fails.
      DataTypeRepository repository = ((ComponentEditor) owner).element.getRepository();

      // With no repository nothing is created and no dialog is shown.
      if (repository != null) {
         ModelElement5 selected = repository.createAndAdd("Attribute", true);
         String base = selected.getName();
         String object = base;
         // Suffixes start at 2: if base "x" is taken and "x2" is taken too, the loop ends on "x3".
         int counter = 2;

         // Append a counter until the name is unique
         while (((ComponentEditor) owner).element.childNameExists("Attribute", object)) {
            StringBuffer buffer = new StringBuffer();
            buffer.append(base);
            buffer.append(counter++);
            object = buffer.toString();
         }

         selected.setName(object);
         // The menu item must sit in a JPopupMenu for this cast to work; the popup's invoker is
         // the component that opened it.
         Component source = menuItem.getParent();
         source = ((JPopupMenu) source).getInvoker();
         WindowFactory factory = WindowFactory.getInstance();
         ConfigurationDialogPanel dialog = factory.buildElement(repository, selected, null);

         // The dialog is placed over the root window of the invoking component, and a result other
         // than 0 leaves the attribute out of the element's children.
         if ((dialog != null) && (factory.runModal(dialog, SwingUtilities.getRoot(source)) == 0)) {
            ((ComponentEditor) owner).element.addChild(selected);
         }
      }
   }

   /**
    * Construct state.
    */

   AttributeAddAction(final MenuItemAction owner, final JMenuItem menuitem) {
      this.owner = owner;
      menuItem = menuitem;
   }
}
