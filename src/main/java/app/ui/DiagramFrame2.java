/*
 * Contract for a frame that hosts a diagram. It covers zoom, the modified flag, visibility, layer,
 * title, location, diagram size and frame state, plus adding and removing buttons and access to a
 * main button and a close button.
 */
package app.ui;

import java.awt.Dimension;

import javax.swing.AbstractButton;

public interface DiagramFrame2 
{
   public int getZoom();
   public boolean isModified();
   public boolean isVisibleFrame();
   public void setModified(boolean checked);
   public int getDefaultCloseOperation();
   public void setLayer(int i);
   public void setTitleText(String title);
   public String getTitleText();
   public int getLayer();
   public void setLocation3(int x, int y);
   public void addButton(AbstractButton button);
   public void removeButton(AbstractButton button);
   public int showAndGetResult();
   public Dimension getDiagramSize();
   public void setDiagramSize(Dimension dimension);
   public int getHeight2();
   public AbstractButton getMainButton();
   public AbstractButton getCloseButton();
   public void setFrameState(int state);
   public int getFrameState();
   public void refreshFrame();
   public void setDefaultCloseOperation(int defCloseOp);
}
