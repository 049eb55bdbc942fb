package app.ui;

import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JRadioButtonMenuItem;

public class RadioChoiceMenu extends RadioButtonMenuBuilder {
   /**
    * Create a new RadioChoiceMenu object.
    * 
    * @param n The node for which this attribute has been created.
    * @param mod The model
    */
   public RadioChoiceMenu(ModelNode8 n, ModelElement5 mod) {
      super(n, mod);
   }

   /**
    * Create the Radio Button menu
    * 
    * @return The radio button menu
    */
   public JComponent createComponent() {
      // Assumes the builder's component is a JMenu; the radio items it built are already in it.
      JMenu menu = (JMenu)super.createComponent();
      NamedItem9 enumAttr = (NamedItem9)element.getAttribute(name);
      String curVal = enumAttr.getText();
      // "Other..." is selected only when there is a current text and it matches none of the
      // aliases. A null text leaves it unselected.
      boolean isOther = (curVal != null);
      if (isOther) {
         String[] enumVals = enumAttr.getAliases();
         int idx = 0, numEnum = enumVals.length;
         // Stops at the first alias equal to the current text.
         while (isOther && idx < numEnum) {
            if (curVal.equals(enumVals[idx])) {
               isOther = false;
            }
            idx += 1;
         }
      }

      /*
       * Add the "Other..." menu item
       */
      JRadioButtonMenuItem mi =
         new JRadioButtonMenuItem("Other...");
      mi.setSelected(isOther);
      // The listener gets the match result and current text as they are now, not as they may later
      // become.
      mi.addActionListener(new InputPromptListener(this, isOther, curVal,
         enumAttr));
      menu.add(mi);

      return menu;
   }
}
