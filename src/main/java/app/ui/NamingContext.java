package app.ui;

import javax.swing.JFrame;

/**
 * Supplies name checks, a default name and a frame to whatever asks for a name.
 */
public interface NamingContext
{
  /**
   * Query whether a name is taken or not.
   * 
   * @return true if name is taken else false.
   */
  public boolean isNameTaken(String name);
  
  /**
   * @return default name.
   */
  public String getDefaultName();
  
  /**
   * @return a JFrame.
   */
  public JFrame getFrame();
  
  /**
   * Query whether two names are same or not.
   * 
   * @param name1 A name.
   * @param name2 A name.
   */
  public boolean isSameName(String name1, String name2);
} // end of interface.
