package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes the selection state of a check box item to its target.
 */
class CheckBoxListener2 implements ActionListener {

    /** Target for the notifier that this listener invokes. */
    private final SubsystemMenu target;

    /** The checkbox source this listener is bound to. */
    private final CheckMenuItem checkBox;
    
    /**
     * Creates an instance to be bound to the widget <code>target</code> and fired from
     * <code>checkBox</code>.
     *
     * @see #checkBox
     * @see #target */
    CheckBoxListener2(final SubsystemMenu target, final CheckMenuItem checkBox) {
        super();
        this.target = target;
        this.checkBox = checkBox;
    }

    /** 
     * Applies the selection state of the check box to the target.
     */
    public void actionPerformed(ActionEvent actionEvent) {
        // The state is read when the event fires, so the target gets the value the check box shows
        // at that moment.
        boolean visible = checkBox.isSelected();
        target.applyClassVisible(visible);
    }
}
