/*
 * Dialog body contract: supplies the component to show and reacts to closing.
 */
package app.ui;

import java.awt.Component;

public interface DialogContent
{
   public Component getComponent();
   
   public void close();
}
