/*
 * Builds a context menu whose first entry is a "Select Class" submenu, and the panel behind it: a
 * search field over a list of the repository's classes. createPanel collects the classes into one
 * vector that is shared by the list, its mouse and selection listeners, and a name filter on the
 * search field. select registers the popup for property changes of the diagram element's model.
 * propertyChange then forwards sync-state changes only. refresh and the initial list selection are
 * both posted to the Swing event queue instead of running at once.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Collections;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.MenuListener;
import javax.swing.event.PopupMenuListener;

/**
 * Handler for a popup menu displaying other classes available for reference.
 *
 */
public class ClassPickerPopup extends ShapeContextMenu implements PropertyChangeListener {
   /**
    * Flag shared with the helper listeners that receive this popup.
    */
   boolean pending = false;

   /**
    * Create the panel listing the available classes.
    */
   public Component createPanel() {
      JPanel panel = null;
      // The vector starts with a null entry, followed by every element the repository yields for
      // "Class".
      Vector compartiments = new Vector();
      compartiments.add(null);
      ModelElement5 classifier = super.element.getModelElement();

      // Returns null when the element has no model or the model has no repository; in that case no
      // panel is built.
      if (classifier != null) {
         DataTypeRepository repository = classifier.getRepository();

         if (repository != null) {
            Iterator iterator = repository.iteratorByName("Class");

            if (iterator != null) {
               while (iterator.hasNext()) {
                  compartiments.add(iterator.next());
               }
            }

            panel = new JPanel();
            panel.setLayout(new BorderLayout());
            JPanel labelPanel = new JPanel();
            labelPanel.setLayout(new BorderLayout());
            JTextField label = new JTextField();
            label.setText(LanguageManager.getInstance().translate("<Search>"));
            // The field starts with the translated "<Search>" prompt, and a focus listener is
            // attached for it.
            label.addFocusListener(new ClearOnFocusListener5(this, label));
            labelPanel.setPreferredSize(new Dimension(10, 20));
            labelPanel.add("Center", label);
            JComponent headerComponent = new JLabel(Icons5.SEARCH);
            headerComponent.setBorder(BorderFactory.createEmptyBorder(4, 10, 4, 6));
            labelPanel.add("West", headerComponent);
            panel.add("North", labelPanel);
            JList itemList = new JList(compartiments);
            // The current base classifier drives the initial selection and is handed to the cell
            // renderer.
            ModelElement5 baseKlass = classifier.getObject("baseClassifier");
            JComponent scrollPane = new JScrollPane(itemList);
            Runnable signaling = new SelectValueRunnable(this, baseKlass, itemList);
            // The selection is posted to run later, after the panel has been built and returned.
            SwingUtilities.invokeLater(signaling);
            itemList.setOpaque(false);
            itemList.setBackground(null);
            itemList.setBorder(null);
            itemList.setVisibleRowCount(8);
            itemList.addMouseListener(new BaseClassifierMouseListener(this, itemList, classifier, panel));
            itemList.addMouseMotionListener(new ListHoverListener(this, itemList));
            itemList.setCellRenderer(new NamedElementRenderer2(baseKlass));
            // The list's preferred size gets 25 extra pixels of width and a height capped at 140.
            // A preferred height of 200 becomes 140, and 100 stays 100. Taller lists scroll.
            Dimension itemSize = itemList.getPreferredSize();
            itemSize.width += 25;

            if (itemSize.height > 140) {
               itemSize.height = 140;
            }

            scrollPane.setPreferredSize(itemSize);
            scrollPane.setBorder(null);
            ActionListener actor = new ClassifierSelectionListener(this, itemList, classifier, panel);
            // Pressing Enter in the search field triggers the selection listener, which has the
            // same list, classifier and panel as the mouse listener.
            label.addActionListener(actor);
            label.setPreferredSize(new Dimension(10, 20));
            NameFilterListener scribe = new NameFilterListener(this, label, compartiments, itemList);
            label.getDocument().addDocumentListener(scribe);
            panel.add("Center", scrollPane);
            // The shared vector is sorted in place as the last step, after the list and the filter
            // listener have received it.
            Collections.sort(compartiments, new NameComparator3());
         }
      }

      return panel;
   }

   /**
    * Add the select menu before the inherited entries.
    */

   @Override
   protected void buildMenuItems() {
      // The select menu goes in first so that it appears above the entries added by the
      // superclass.
      JMenu menu = createSelectMenu();
      add(menu);
      super.buildMenuItems();
   }

   /**
    * Create the create new menu item.
    */

   final JMenuItem createItem() {
      JMenuItem result;
      String legend = LanguageManager.getInstance().translate("Create Class...");
      result = new JMenuItem(legend, Icons5.NEW_CLASS);

      // An exception thrown while attaching the listener is swallowed, so the item is still
      // returned, possibly with no action.
      try {
         result.addActionListener(new BaseClassListener(this));
      } catch (Exception ex) {
         // Ignored
      }

      return result;
   }

   /**
    * Schedule a deferred update for the current element.
    */

   final void refresh() {
      ModelElement5 element = super.element.getModelElement();

      if (element != null) {
         // The update is posted for later and captures the element as it is now; nothing is
         // scheduled when the diagram element has no model.
         Runnable runnable = new DeferredInvoker2(this, element);
         SwingUtilities.invokeLater(runnable);
      }
   }

   /**
    * Listen to property changes of the current element.
    */

   final void select() {
      ObjectModel entity = super.element.getModelElement();

      if (entity != null) {
         // After this call the popup receives every property change of the model through
         // propertyChange.
         entity.addPropertyChangeListener(this);
      }
   }

   /**
    * Update the sync state when it changes.
    */

   @Override
   public void propertyChange(PropertyChangeEvent e) {
      String eventName = e.getPropertyName();

      // Only "synchState" is handled; its new value must be a Boolean or null for the cast below
      // to work.
      if ("synchState".equals(eventName)) {
         ModelElement5 element = (ModelElement5) e.getSource();
         propagateBooleanChange(element, eventName, "ActivityObject", (Boolean) e.getNewValue());
      }
   }

   /**
    * Create the select menu bar.
    */

   private JMenu createSelectMenu() {
      JMenu result;
      String legend = LanguageManager.getInstance().translate("Select Class");
      result = new JMenu(legend);
      result.setIcon(ClassIcons.SELECT_CLASS);
      // The submenu has no items yet; its listener is given the menu so that it can fill it when
      // the menu events arrive.
      MenuListener listener = new AltMenuPopulateListener(this, result);
      result.addMenuListener(listener);
      return result;
   }

   /**
    * Constructor.
    */
   public ClassPickerPopup(final DiagramElement5 target) throws Exception {
      super(target);
      // A listener is registered for the popup's visibility events at construction time.
      PopupMenuListener catcher = new PopupVisibilityListener9(this);
      addPopupMenuListener(catcher);
   }
}
