/*
 * Button that mirrors its hover state onto an optional paired button: moving over it raises the
 * pair and leaving lowers it, each followed by a repaint, before the button's own handling runs.
 * With no pair set it behaves as a plain BevelButton.
 */
package app.ui;

import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class ToggleHoverButton extends BevelButton {
    private BevelButton pairedButton = null;

    public void setPairedButton(BevelButton pairedButton2) {
        this.pairedButton = pairedButton2;
    }

    public BevelButton getPairedButton() {
        return (this.pairedButton);
    }

    protected void onMouseMoved(MouseEvent event) {
        if (this.pairedButton != null) {
            this.pairedButton.setRaised(true);
            this.pairedButton.repaint();
        }
        super.onMouseMoved(event);
    }

    public ToggleHoverButton(Icon simpleIcon) {
        super(simpleIcon);
    }

    protected void onExit(MouseEvent event) {
        if (this.pairedButton != null) {
            this.pairedButton.setRaised(false);
            this.pairedButton.repaint();
        }
        super.onExit(event);
    }

    public ToggleHoverButton(ImageIcon simpleIcon) {
        this((Icon) simpleIcon);
    }
}
