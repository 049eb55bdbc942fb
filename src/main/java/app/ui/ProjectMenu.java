/*
 * Popup menu for a class diagram editor that adds entries after the base menu is built. When the
 * teamwork flag is off, it adds a real-time code synchronization checkbox between separators. It
 * always adds a Layout item. All entries are inserted at fixed positions starting at index 1.
 */
package app.ui;

import javax.swing.AbstractButton;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;

public class ProjectMenu
   extends DiagramPopupMenu2
{
   protected void buildMenu()
   {
      super.buildMenu();

      // The cast throws when the diagram is not a ClassDiagramEditor.
      ClassDiagramEditor back = (ClassDiagramEditor)diagram;
      boolean isTeamWork = ElementKind.getInstance().isEnabled();
      AbstractButton menuCheckBox = null;
      if(isTeamWork == false)
      { 
          // The box starts checked only when the code pane is visible and real-time code
          // generation is on.
          menuCheckBox =  new CheckMenuItem("Real-Time Code Synchronization");
          menuCheckBox.setSelected(back.isCodePaneVisible() && back.isRealTimeGenCode());
          menuCheckBox.addActionListener(new CheckBoxActionListener(this,back));
      }
      
      JMenuItem jMenuItemLayouter = new JMenuItem(LanguageManager.getInstance().translate("Layout"), Icons.LAYOUT);
      jMenuItemLayouter.addActionListener(new MenuActionListener7(this));
      
      // Positions count up from 1. Without teamwork this gives separator 1, checkbox 2, separator
      // 3 and Layout 4. With teamwork it gives separator 1 and Layout 2.
      int separatorindex = 1;
      add(new JSeparator(), separatorindex++);    
      if(isTeamWork == false)
      { 
          add(menuCheckBox, separatorindex++);
          add(new JSeparator(), separatorindex++);
      }          
      add(jMenuItemLayouter, separatorindex);
   }



   public ProjectMenu(AbstractDiagram diagram)
   {
      super(diagram);
   }
}
