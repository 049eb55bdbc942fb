/*
 * Text provider that only acts when kind is 2. It looks up an element by key, renames it to group,
 * updates its linked item with value and sets its state flag. It then records the name in the word
 * index and returns a message built from the key.
 */
package app.ui;

public class DnPmUpCommand extends AbstractTextProvider {
   String key;
   String value;

   /**
    * A kind of -1 makes getText a no-op until kind is set to 2.
    */
   public void reset() {
      this.kind = -1;
      this.flag = '1';
      this.key = null;
      this.group = null;
      this.value = null;
   }

   String group;
   char flag;

   public DnPmUpCommand() {
   }

   public String getText(DefaultRootModel pd) {
      String result = null;
      // Any kind other than 2 returns null.
      if (this.kind == 2) {
         result = this.applyUpdate(pd);
      }

      return result;
   }

   private String applyUpdate(DefaultRootModel pd) {
      String message = null;
      // pd must be a NamedElement, otherwise the cast throws ClassCastException.
      NamedElementModel e = (NamedElementModel)((NamedElement)pd).obtain(this.key, true);
      if (e != null) {
         e.setName(this.group);
         TypedElementSupport en = e.getLinkedItem();
         // When the element has no linked item, one is taken from its info's icon factory and
         // attached before updating.
         if (en == null) {
            en = e.getInfo().getIconFactory();
            e.setLinkedItem(en);
         }

         en.updateIdeString(this.value, this.value);
         e.setState(this.flag);
         StringBuffer buffer = new StringBuffer();
         buffer.append("dnPmUp_");
         buffer.append(this.key);
         // For example, key "a1" produces "dnPmUp_a1". A key that finds no element returns null.
         message = buffer.toString();
         WordIndex.getInstance().addWord('2', e.getName());
      }

      return message;
   }
}
