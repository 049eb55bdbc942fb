/*
 * A toolbar button that holds several Actions and shows the current one's icon and tooltip.
 * ActionHandler11 listens to the mouse and keeps the action list and current index. When there are
 * actions, paint adds a small black triangle in the lower-right corner. The selected flag follows
 * setMenuOpen.
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.Action;
import javax.swing.Icon;

/**
 * Implements a popup action button to be placed in the actions toolbar.
 *
 *
 */
 public class PopupActionButton extends BevelButton implements ActionHolder {
 private ActionHandler11 handler;
 Action action = null;
 private boolean selected;
 
 public Action getPopupAction(){
   return action;
 }
 
 public PopupActionButton(Action[] actions){
   // this() runs first so the handler exists before setActions hands it the actions.
   this();
   setActions(actions);
 }
 
 public boolean isPopupSelected(){
   return selected;
 }
 
 public PopupActionButton(){
   super(null);
   
   selected = false;
   handler = new ActionHandler11(this);
   addMouseListener(handler);
   addActionListener(new DelegatingActionListener33(this));
 }
 
 public void setPopupSelected(boolean val){
   selected = val;
 }
 public void setMenuOpen(boolean open){
   setPopupSelected(open);
 }

 public void setActions(Action[] actionArray){
   // The array is copied so later changes to the caller's array do not reach the handler; an empty
   // array throws at actions[0].
   Action actions[] = new Action[actionArray.length];
   for (int i=0; i<actions.length; i++){
     actions[i] = actionArray[i];
   }
   handler.setActions(actions);
   setPopupAction(actions[0]);
 }
 
 public void setPopupAction(Action val){
   action = val;
   Icon icon = (Icon) action.getValue(Action.SMALL_ICON);
   setIcon(icon);
   setToolTipText((String)action.getValue(Action.SHORT_DESCRIPTION));

   // The size is fixed to the icon plus 4 pixels, e.g. a 16x16 icon gives a 20x20 button, since
   // minimum and maximum equal preferred.
   setPreferredSize(new Dimension(icon.getIconWidth() + 4, icon.getIconHeight() + 4));
   setMinimumSize(getPreferredSize());
   setMaximumSize(getPreferredSize());
 }

 public void paint(Graphics gr){
   super.paint(gr);
   if (handler.getActions().length > 0){
     Graphics2D g2 = (Graphics2D) gr;
     // The triangle is (w, h-8), (w, h), (w-8, h), with the fourth point repeating the first; on a
     // 20x20 button that is (20,12), (20,20), (12,20).
     int xcoords[] = new int[4];
     int ycoords[] = new int[4];
     xcoords[0] = getWidth();
     xcoords[1] = getWidth();
     xcoords[2] = getWidth() - 8;
     xcoords[3] = getWidth();
     
     ycoords[0] = getHeight() - 8;
     ycoords[1] = getHeight();
     ycoords[2] = getHeight();
     ycoords[3] = getHeight() - 8;
     g2.setColor(Color.BLACK);
     g2.fillPolygon(xcoords, ycoords, 4);          
   }
 }
 
 public void setCurrentIndex(int index){
   handler.setIndex(index);
 }
}
