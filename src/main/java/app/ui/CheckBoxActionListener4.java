package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CheckBoxActionListener4 implements ActionListener 
{
    private final HeaderFooterPanel2 owner;

	public void actionPerformed(ActionEvent e) 
	{
	  // State is applied first, then the footer style refreshed only while the footer is on.
	  boolean footerEnabled = owner.useFooter.isSelected();
		owner.setFooterEnabled(footerEnabled);
    if (footerEnabled)
    {
			owner.refreshFooterStyle();
    }
	}

  /**
   * Creates the listener for the given panel.
   * @param    panel               a  HeaderFooterPanel2
   */
  CheckBoxActionListener4(HeaderFooterPanel2 panel)
  {
    owner=panel;
  }

}
