/*
 * Answers every naming query negatively: no two names count as the same, no name is taken, and the
 * default name is null. Apart from that, it only stores a frame.
 */
package app.ui;

import javax.swing.JFrame;

public class NullFrameHolder
  implements NamingContext
{
  private JFrame frame;

  public boolean isSameName(String name, String otherName)
  {
    return false;
  }

  public String getDefaultName()
  {
    return null;
  }

	public JFrame getFrame() {
		return this.frame;
	}

	public void setFrame(JFrame frame) {
		this.frame = frame;
	}

  public boolean isNameTaken(String name)
  {
    return false;
  }

}
