/*
 * A plain JComponent subclass with no added state or behaviour.
 */
package app.ui;

import javax.swing.JComponent;

public class EmptyComponent extends JComponent {
}
