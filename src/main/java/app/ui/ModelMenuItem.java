/*
 * Radio menu item for an image entry, selected at creation when the entry's name equals the footer
 * value in the UI options.
 */
package app.ui;

import javax.swing.JRadioButtonMenuItem;

public class ModelMenuItem extends JRadioButtonMenuItem {
   private ImageEntry item;

   public boolean isVisible() {
      // Visibility is read from the entry on every call, so it follows later changes to the
      // entry's enabled state.
      return this.item.isEnabled();
   }

   public ImageEntry getEntry() {
      return this.item;
   }

   public ModelMenuItem(ImageEntry entry) {
      this.item = entry;
      if(entry != null) {
         String name = entry.getName();
         this.setSelected(name != null && name.equals(OptionsManager.getInstance().getUIOptions().getFooter()));
         this.setText(this.item.getTag());
      }

   }
}
