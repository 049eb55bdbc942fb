/*
 * Implements ButtonFactory3 by returning a new JButton or JToggleButton on every call, passing the
 * arguments straight to the matching Swing constructor with no further setup, so no two calls
 * share a button and the caller owns what it gets.
 */
package app.ui;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JToggleButton;

/**
 * Factory class for generating buttons to the Swing API library.  This class will
 * generate buttons required such as toggle buttons, normal buttons, etc.  This allows a seperation
 * between the application and the Swing Library.
 */
public class SwingButtonFactory implements ButtonFactory3 {
	/**
	 * Generates a button with no text and no graphics.
	 */
    public JButton createButton() {
        return new JButton();
    }

	/**
	 * Generates a button with supplied text and an icon graphic.
	 */
    public JButton createButton(String pnlLabel, Icon icon) {
        // Swing accepts null for either argument, meaning no text or no icon.
        return new JButton(pnlLabel, icon);
    }

	/**
	 * Generates a toggle button with no text and no graphics.
	 */
    public JToggleButton createToggleButton() {
        return new JToggleButton();
    }

	/**
	 * Generates a toggle button based on the supplied action.
	 */
    public JToggleButton createToggleButton(Action act) {
        // Swing sets up the toggle button from the Action's properties and keeps it in step as
        // those properties change.
        return new JToggleButton(act);
    }

	/**
	 * Generates a button with an icon graphic.
	 */
    public JButton createButton(Icon icon) {
        return new JButton(icon);
    }

	/**
	 * Generates a toggle button with text, a graphic and the given selection state.
	 */
    public JToggleButton createToggleButton(String pnlLabel, Icon icon, boolean selected) {
        // selected only sets the starting state; the user can toggle it freely afterwards.
        return new JToggleButton(pnlLabel, icon, selected);
    }

	/**
	 * Generates a toggle button with text and a graphic.
	 */
    public JToggleButton createToggleButton(String pnlLabel, Icon icon) {
        return new JToggleButton(pnlLabel, icon);
    }

	/**
	 * Generates a button with text.
	 */
    public JButton createButton(String pnlLabel) {
        return new JButton(pnlLabel);
    }

	/**
	 * Generates a toggle button with text.  
	 */
    public JToggleButton createToggleButton(String str) {
        return new JToggleButton(str);
    }

	/**
	 * Generates a button based on the supplied action.
	 */
    public JButton createButton(Action act) {
        // As with the toggle variant, text, icon and enabled state come from the Action and follow
        // its later changes.
        return new JButton(act);
    }

	/**
	 * Generates a toggle button with an icon and the given selection state.
	 */
    public JToggleButton createToggleButton(Icon icon, boolean selected) {
        return new JToggleButton(icon, selected);
    }

	/**
	 * Generates a toggle button with text and the given selection state.
	 */
    public JToggleButton createToggleButton(String pnlLabel, boolean selected) {
        return new JToggleButton(pnlLabel, selected);
    }

	/**
	 * Generates a toggle button with an icon.
	 */
    public JToggleButton createToggleButton(Icon icon) {
        return new JToggleButton(icon);
    }
}
