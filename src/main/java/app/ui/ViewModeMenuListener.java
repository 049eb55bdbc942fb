/*
 * The first time the menu opens, fills it with three radio items for the visibility style: 0
 * selects Icon, 1 selects UML and 2 selects Off. Only the items for the other styles get a
 * listener, and the built flag stops later openings from adding the items again.
 */
package app.ui;

import javax.swing.JMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

class ViewModeMenuListener implements MenuListener {
   private final SubsystemPresentation settings;
   private boolean built;
   private final JMenu menu;
   final SubsystemMenu outer;

   public void menuSelected(MenuEvent event) {
      if(!built) {
         built=true;
         final int visibilityStyle=settings.getVisibilityStyle();

         JRadioButtonMenuItem iconItem=new JRadioButtonMenuItem("Icon");
         // The current style's item is shown as selected and gets no listener, so choosing it does
         // nothing.
         if(visibilityStyle==0) iconItem.setSelected(true);
         else iconItem.addActionListener(new ButtonActionListener6(this));
         menu.add(iconItem);

         JRadioButtonMenuItem umlItem=new JRadioButtonMenuItem("UML");
         if(visibilityStyle==1) umlItem.setSelected(true);
         else umlItem.addActionListener(new ProjectActionListener(this));
         menu.add(umlItem);

         JRadioButtonMenuItem offItem=new JRadioButtonMenuItem("Off");
         if(visibilityStyle==2) offItem.setSelected(true);
         else offItem.addActionListener(new ModeActionListener9(this));
         menu.add(offItem);
      }
   }

   public void menuDeselected(MenuEvent event)
   {
   }

   public void menuCanceled(MenuEvent event)
   {
   }

   ViewModeMenuListener(SubsystemMenu outerMenu,SubsystemPresentation project,JMenu menu)
   {outer=outerMenu;
      settings=project;
      this.menu=menu;
      built=false;
   }
}
