/*
 * A JToggleButton subclass that adds no fields or behaviour.
 */
package app.ui;

import javax.swing.JToggleButton;

public class SwitchButton extends JToggleButton {
}
