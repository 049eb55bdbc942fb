/*
 * Process-wide registry that maps element classes to popup menu classes and builds the tree's
 * context menu for a selected value. The constructor registers six pairs. createPopupMenu looks up
 * the value's exact class, creates the registered menu reflectively and binds it to the value and
 * tree. When there is no exact match it falls back to the entry for ShapeElement, Connector2 or
 * AbstractDiagram, and otherwise to a default menu.
 */
package app.ui;

import java.util.Hashtable;

import javax.swing.JPopupMenu;

public class PopupMenuFactory {
   private Hashtable popupFactories = new Hashtable();
   /**
    * Created when the class loads, so the constructor's registrations are in place before
    * getInstance is first called.
    */
   private static PopupMenuFactory instance = new PopupMenuFactory();
   /**
    * Each field caches the Class loaded by the classForName call that first assigns it. For
    * example, projectClass ends up holding DiagramManager and diagramClass ElementPopupMenu.
    */
   static Class diagramClass;
   static Class projectClass;
   static Class itemClass;
   static Class compartmentClass;
   static Class shapeElementClass;
   static Class shapeEditorClass;
   static Class textClass;
   static Class labelClass;
   static Class edgeClass;
   static Class portClass;
   static Class connectorClass;
   static Class symbolClass;

   static Class classForName(String name) {
      try {
         return Class.forName(name);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   // Maps element classes to the popup menu classes created for them.
   public PopupMenuFactory() {
      // Each class is loaded once and cached; a missing class makes construction fail with
      // NoClassDefFoundError.
      Class key = projectClass == null?classForName("app.ui.DiagramManager"):projectClass;
      projectClass = key;
      Class menuClass = diagramClass == null?classForName("app.ui.ElementPopupMenu"):diagramClass;
      diagramClass = menuClass;
      this.register(key, menuClass);
      key = itemClass == null?classForName("app.ui.ModelItemList"):itemClass;
      itemClass = key;
      menuClass = compartmentClass == null?classForName("app.ui.DiagramPopupMenu6"):compartmentClass;
      compartmentClass = menuClass;
      this.register(key, menuClass);
      key = shapeElementClass == null?classForName("app.ui.AbstractDiagram"):shapeElementClass;
      shapeElementClass = key;
      menuClass = shapeEditorClass == null?classForName("app.ui.DiagramPopupMenu"):shapeEditorClass;
      shapeEditorClass = menuClass;
      this.register(key, menuClass);
      key = textClass == null?classForName("app.ui.ShapeElement"):textClass;
      textClass = key;
      menuClass = labelClass == null?classForName("app.ui.ModelMenu2"):labelClass;
      labelClass = menuClass;
      this.register(key, menuClass);
      key = edgeClass == null?classForName("app.ui.ClassProperties"):edgeClass;
      edgeClass = key;
      menuClass = portClass == null?classForName("app.ui.EmptyStateUIModel"):portClass;
      portClass = menuClass;
      this.register(key, menuClass);
      key = connectorClass == null?classForName("app.ui.Connector2"):connectorClass;
      connectorClass = key;
      menuClass = symbolClass == null?classForName("app.ui.BaseLinkElement"):symbolClass;
      symbolClass = menuClass;
      this.register(key, menuClass);
   }

   private void register(Class elementClass, Class menuClass) {
      // A later registration for the same element class replaces the earlier one.
      this.popupFactories.put(elementClass, menuClass);
   }

   /**
    * The lookup uses the exact class, so a subclass of a registered class is not found here.
    */
   public Class lookup(Class elementClass) {
      try {
         return (Class)this.popupFactories.get(elementClass);
      } catch (Exception e) {
         return null;
      }
   }

   public static PopupMenuFactory getInstance() {
      return instance;
   }

   public JPopupMenu createPopupMenu(ExpandableTree tree, Object value) {
      if(value == null) {
         // With no value, a selection of more than one row gets ShapeDeleteMenu; any other
         // selection gets DiagramPopupMenu5.
         return (JPopupMenu)(tree.getSelectionCount() > 1?new ShapeDeleteMenu(tree):new DiagramPopupMenu5(tree));
      } else {
         try {
            Class menuClass = this.lookup(value.getClass());
            if(menuClass != null) {
               // The registered class needs an accessible no-argument constructor and must be a
               // ContextMenuItem. Otherwise the exception lands in the catch below and the default
               // menu is returned.
               ContextMenuItem menu = (ContextMenuItem)menuClass.newInstance();
               menu.bind(value, tree);
               return menu;
            } else {
               // Subclasses fall back to the menu of their base class, tested in the order
               // ShapeElement, Connector2, AbstractDiagram.
               if(value instanceof ShapeElement) {
                  menuClass = this.lookup(textClass == null?(textClass = classForName("app.ui.ShapeElement")):textClass);
                  ModelMenu2 menu = (ModelMenu2)menuClass.newInstance();
                  menu.bind(value, tree);
                  return menu;
               } else if(value instanceof Connector2) {
                  menuClass = this.lookup(connectorClass == null?(connectorClass = classForName("app.ui.Connector2")):connectorClass);
                  ModelMenu2 menu = (ModelMenu2)menuClass.newInstance();
                  menu.bind(value, tree);
                  return menu;
               } else if(value instanceof AbstractDiagram) {
                  menuClass = this.lookup(shapeElementClass == null?(shapeElementClass = classForName("app.ui.AbstractDiagram")):shapeElementClass);
                  DiagramPopupMenu menu = (DiagramPopupMenu)menuClass.newInstance();
                  menu.bind(value, tree);
                  return menu;
               } else {
                  return new DiagramPopupMenu5(tree);
               }
            }
         } catch (Exception e) {
            // Any failure while creating or binding is logged and replaced by DiagramPopupMenu5,
            // so callers always get a menu.
            Log.logLine("cannot create popup menu for: " + value.getClass().getName());
            Log.logStackTraceDebug(e);
            return new DiagramPopupMenu5(tree);
         }
      }
   }
}
