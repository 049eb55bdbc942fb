/*
 * Single lazily created frame that holds one properties panel; showContent places it at the screen
 * origin at 400 by 400, gives the object to the panel and shows the frame.
 */
package app.ui;

import javax.swing.JFrame;

public class SingletonFrame extends JFrame {
   private static ObjectPropertiesPanel panel = null;
   /**
    * getInstance creates the panel together with this instance, so the panel is set whenever the
    * frame exists.
    */
   private static SingletonFrame instant = null;

   private SingletonFrame() {
      super();
   }

   public void showContent(Object object) {
      this.setBounds(0, 0, 400, 400);
      if (panel != null) {
         panel.setContent(object);
      }
      this.show();
   }

   public static SingletonFrame getInstance() {
      if (instant == null) {
         instant = new SingletonFrame();
         panel = new ObjectPropertiesPanel();
         instant.getContentPane().add(panel);
      }

      return instant;
   }
}
