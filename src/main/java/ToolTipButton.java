/*
 * A JButton that shows the owning drop-down panel's tooltip for any mouse position, and after
 * normal painting lets the panel draw its bevel.
 */
import java.awt.Graphics;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JButton;

class ToolTipButton extends JButton {

    private final DropDownPanel owner;

    public String getToolTipText(MouseEvent e) {
        return owner.getToolTipText();
    }

    ToolTipButton(DropDownPanel owner, Icon icon) {
        super(icon);
        this.owner = owner;
    }

    public void paint(Graphics g) {
        super.paint(g);
        owner.paintDropDownBevel(g);
    }
    
}
