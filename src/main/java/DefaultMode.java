/*
 * Left-aligned FlowLayout with 4 pixel gaps between items and between rows.
 */
import java.awt.FlowLayout;

/**
 * Icon view of a tool bar tab: items flow from left to right and wrap at the edge.
 */
public class DefaultMode extends FlowLayout {

    public DefaultMode() {
        super(FlowLayout.LEFT, 4, 4);
    }
}
