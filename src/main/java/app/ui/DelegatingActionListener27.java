package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Applies the rename in the element name panel.
 */
class DelegatingActionListener27 implements ActionListener
{
    private final ElementNamePanel panel;

    public void actionPerformed(ActionEvent ev)
    {
        // Every action triggers the rename; the event itself is not read.
        panel.applyRename();
	}

    DelegatingActionListener27(ElementNamePanel panel)
    {
        this.panel = panel;
    }
}
