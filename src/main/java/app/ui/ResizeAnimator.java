/*
 * Runs on its own thread to shrink the tab at fromIndex while growing the tab at toIndex, 50
 * pixels per step with about 5 ms between steps, until the first tab reaches 20 pixels. Both tabs
 * stay collapsed and the panel is flagged as suspended during the animation, and a final layout is
 * then queued on the event thread.
 */
package app.ui;

import java.awt.Dimension;

import javax.swing.SwingUtilities;

class ResizeAnimator extends Thread {
   final ContainerView panel;

   public void run() {
      int st = 50;
      int minSize = 20;

      panel.suspended = true;

      CollapsableToolBarTab fromTab = (CollapsableToolBarTab)panel.getComponent(panel.fromIndex);
      CollapsableToolBarTab toTab = (CollapsableToolBarTab)panel.getComponent(panel.toIndex);

      fromTab.setCollapsed(true);
      toTab.setCollapsed(true);

      int x = fromTab.getHeight() - st;
      fromTab.setSize(new Dimension(panel.getWidth(),x < minSize ? minSize : x));
      toTab.setSize(new Dimension(panel.getWidth(),toTab.getHeight() + st));

      // Example: a 170-pixel tab goes to 120, 70 and then 20, where the loop stops; no step takes
      // it below 20.
      while(fromTab.getHeight() > minSize) {
         panel.doLayout();

         try {
            sleep(5);
         }
         catch(Exception e) {
        }

         x = fromTab.getHeight() - st;
         fromTab.setSize(new Dimension(panel.getWidth(),x < minSize ? minSize : x));

         toTab.setSize(new Dimension(panel.getWidth(),toTab.getHeight() + st));
      }

      panel.suspended = false;
      fromTab.setCollapsed(false);
      toTab.setCollapsed(false);

      SwingUtilities.invokeLater(new LayoutRunnable(this));
   }

   ResizeAnimator(ContainerView values) {
      panel = values;
   }
}
