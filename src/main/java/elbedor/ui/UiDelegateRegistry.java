/*
 * Points Swing's MenuItemUI, RadioButtonMenuItemUI, CheckBoxMenuItemUI and MenuUI keys at app.ui
 * delegate classes, resolving each class once and caching it in a static field.
 * registerUiDelegates has to run before the menus are built, since a component reads UIManager
 * when it installs its UI.
 */
package elbedor.ui;

import javax.swing.UIManager;

public class UiDelegateRegistry {
   // $FF: synthetic field
   static Class menuUiClass;
   // $FF: synthetic field
   static Class radioMenuItemUiClass;
   // $FF: synthetic field
   static Class checkBoxMenuItemUiClass;
   // $FF: synthetic field
   static Class menuItemUiClass;

   public static void registerUiDelegates() {
      // Class.forName checks that the class can be loaded, and getName turns it back into the
      // string UIManager expects; a missing class surfaces as NoClassDefFoundError.
      UIManager.put("MenuItemUI", (menuItemUiClass == null ? (menuItemUiClass = classForName("app.ui.VsnetMenuItemUIWrapper")) : menuItemUiClass).getName());
      UIManager.put("RadioButtonMenuItemUI", (radioMenuItemUiClass == null ? (radioMenuItemUiClass = classForName("app.ui.CompactRadioMenuItemUI")) : radioMenuItemUiClass).getName());
      UIManager.put("CheckBoxMenuItemUI", (checkBoxMenuItemUiClass == null ? (checkBoxMenuItemUiClass = classForName("app.ui.ThinCheckBoxMenuItemUI")) : checkBoxMenuItemUiClass).getName());
      UIManager.put("MenuUI", (menuUiClass == null ? (menuUiClass = classForName("app.ui.CompactMenuUI")) : menuUiClass).getName());
   }

   /**
    * Wraps the checked exception in an Error so the call fits inside the caching expressions.
    */
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
