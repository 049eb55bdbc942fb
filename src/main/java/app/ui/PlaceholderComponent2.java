/*
 * A JComponent that adds nothing of its own: no state, painting or behavior beyond the Swing base
 * class.
 */
package app.ui;

import javax.swing.JComponent;

class PlaceholderComponent2 extends JComponent {
    PlaceholderComponent2() {
    }
}
