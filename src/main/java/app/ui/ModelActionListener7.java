package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Same Height: makes the selected shapes as tall as the first one (ShapeLayout.matchHeight).
 */
class ModelActionListener7 implements ActionListener {
    private final AlignPopupMenu owner;

    public void actionPerformed(ActionEvent event) {
        owner.area.getDiagram().refreshToolState();
    }

    ModelActionListener7(AlignPopupMenu owner) {
        this.owner = owner;
    }
}
