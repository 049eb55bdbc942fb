/*
 * Declares creation methods only: plain buttons come back as JButton and toggle buttons as
 * JToggleButton, and the interface holds no state and needs no call order. The boolean selected
 * parameter appears only on toggle overloads.
 */
package app.ui;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JToggleButton;

/**
 * Factory for plain and toggle buttons. Overloads differ only in which of text, icon, action and
 * boolean flag they accept.
 */
public interface ButtonFactory3
{

    public abstract JButton createButton(String s);

    public abstract JButton createButton(String s, Icon icon);

    public abstract JToggleButton createToggleButton(String s, Icon icon, boolean selected);

    public abstract JToggleButton createToggleButton(Icon icon, boolean selected);

    public abstract JToggleButton createToggleButton();

    public abstract JButton createButton();

    /**
     * Toggle and plain buttons can each be built from an Action alone, through the two Action
     * overloads.
     */
    public abstract JToggleButton createToggleButton(Action action);

    public abstract JToggleButton createToggleButton(String s, Icon icon);

    public abstract JToggleButton createToggleButton(Icon icon);

    public abstract JToggleButton createToggleButton(String s, boolean selected);

    public abstract javax.swing.JButton createButton(Icon icon);

    public abstract JToggleButton createToggleButton(String s);

    public abstract javax.swing.JButton createButton(Action action);
}
