package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ComboSelectionListener6
    implements ActionListener
{

    private final HeaderFooterPanel2 owner;

    ComboSelectionListener6(HeaderFooterPanel2 header)
    {
        owner = header;
    }

    public void actionPerformed(ActionEvent actionevent)
    {
        
        owner.applyFooterStyle(owner.footerStyle.getSelectedItem().toString());
        owner.refreshFooterStyle();
    }
}
