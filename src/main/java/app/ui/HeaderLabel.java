/*
 * Presents a centred, opaque label drawn with the table header cell border, whose background turns
 * darker while it holds focus. Focus events drive setSelected, which picks one of two grey shades.
 * setName keeps the shown text equal to the stored name.
 */
package app.ui;

import java.awt.Color;
import java.awt.event.FocusEvent;

import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

public class HeaderLabel extends JLabel
{
  private boolean selected;
  /**
   * This overrides the name kept by Component, so getName returns this value and setName also
   * updates the label's text.
   */
  private String name;
  private static final Color selectedColor = new Color(170, 170, 170);
  private static final Color normalColor = new Color(204, 204, 204);
  
  public HeaderLabel(String anotherName)
  {
    this();
    setName(anotherName);
  }//HeaderLabel
  
  public String getName()
  {
    return name;
  }//getName
  
  public void processFocusEvent(FocusEvent e)
  {
    super.processFocusEvent(e);
    // Every event id other than FOCUS_GAINED clears the selection.
    if(e.getID() == FocusEvent.FOCUS_GAINED)
    {
      setSelected(true);
    }//if
    else
    {
      setSelected(false);
    }//else
  }//processFocusEvent
  
  public void setName(String anotherName)
  {
    name = anotherName;
    setText(getName());
  }//setName  
  
  public HeaderLabel()
  {
    super();
    this.setSize(100,30);
    this.setOpaque(true);
    this.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
    this.setHorizontalAlignment(SwingConstants.CENTER);
    
    // Drops every mouse listener and mouse-motion listener registered so far, taking the first one
    // each time until none remain.
    while(this.getMouseListeners().length > 0)
      this.removeMouseListener(this.getMouseListeners()[0]);
    while(this.getMouseMotionListeners().length > 0)
      this.removeMouseMotionListener(this.getMouseMotionListeners()[0]);
  }//HeaderLabel
  
  public void setSelected(boolean isSelected)
  {
    selected = isSelected;
    if(selected)
      setBackground(selectedColor);
    else
      setBackground(normalColor);
  }//setSelected
  
  public boolean isSelected()
  {
    return selected;
  }//isSelected
  
}//class HeaderLabel
