/*
 * Holds a name, aliases and an active flag, and getFactory builds a fresh NamedItem9 from them;
 * getType resolves its class by name once and caches it in a static field.
 */
package app.ui;

public class NamedItemDescriptor extends TypeDescriptor {
   private String itemName;
   private String[] aliases;
   private boolean active;
   static Class namedItemClass;

   public String getItemName() {
      return itemName;
   }

   public void setAliases(String[] strings) {
      aliases = strings;
   }

   public NamedItem9 getNamedItem() {
      return (NamedItem9) getFactory();
   }

   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         // A missing class becomes an unchecked NoClassDefFoundError, which reaches getType's
         // caller.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   public Class getType() {
      return namedItemClass == null ? (namedItemClass = loadClass("v.C07395")) : namedItemClass;
   }

   public NamedItemDescriptor(String string, boolean b) {
      super(string, b);
   }

   public void setItemName(String string) {
      itemName = string;
   }

   public String[] getAliases() {
      return aliases;
   }

   public void setActive(boolean b) {
      active = b;
   }

   public boolean isActive() {
      return active;
   }

   public BaseNode2 getFactory() {
      // A new item is built on each call, so getNamedItem returns a separate instance every time;
      // the aliases array is passed as the same array this descriptor holds.
      NamedItem9 namedItem = new NamedItem9(getName(), isRequired());
      namedItem.setName(getItemName());
      namedItem.setAliases(getAliases());
      namedItem.setActive(isActive());
      return namedItem;
   }
}
