/*
 * Forwards every action event to removeSelected() on the given ConnectorTablePanel, ignoring the
 * event itself.
 */
package app.ui;

class CallbackActionListener3 implements java.awt.event.ActionListener {
    private final ConnectorTablePanel target;

    CallbackActionListener3(ConnectorTablePanel target) {
        this.target = target;
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        target.removeSelected();
    }

}
