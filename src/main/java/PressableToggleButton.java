/*
 * An IconButton2 that copies its hover state onto an optional target button. On enter it sets the
 * target's rollover flag and repaints it, on exit it clears the flag, and then the superclass
 * handling runs in both cases.
 */
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class PressableToggleButton extends IconButton2 {

    /**
     * A null target turns the mirroring off; both mouse handlers check for it.
     */
    public void setTarget(IconButton2 target) {
        this.target = target;
    }

    public IconButton2 getTarget() {
        return target;
    }

    protected void handleEnter(MouseEvent event) {
        if (target != null) {
            target.setRollover(true);
            target.repaint();
        }

        super.handleEnter(event);
    }

    public PressableToggleButton(Icon defaultIcon) {
        super(defaultIcon);
    }

    protected void handleExit(MouseEvent event) {
        if (target != null) {
            target.setRollover(false);
            target.repaint();
        }

        super.handleExit(event);
    }

    public PressableToggleButton(ImageIcon defaultIcon) {
        this((Icon) defaultIcon);
    }

    private IconButton2 target;

}
