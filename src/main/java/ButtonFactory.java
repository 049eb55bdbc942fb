/*
 * Declares ways to build Swing push and toggle buttons from an action name, icon, label, text or
 * Action. A flag on some toggle variants controls whether text is shown. ButtonFactoryRegistry
 * holds the implementation currently in use, so callers can obtain buttons through it instead of
 * constructing them directly.
 */
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JToggleButton;

public interface ButtonFactory {

    public JButton createButton(String theActionName);

    public JButton createButtonWithIcon(String key, Icon theIcon);

    public JToggleButton createToggleButtonWithIcon(String key, Icon theIcon,
            boolean showText);

    public JToggleButton createToggleIconButton(Icon theIcon,
            boolean showText);

    public JToggleButton createToggleButtonDefault();
    
    public JButton createButtonDefault();

    public JToggleButton createToggleButtonAction(Action theAction);

    public JToggleButton createToggleButtonLabel(String buttonLabel,
            Icon theIcon);

    public JToggleButton createToggleIcon(Icon theIcon);

    public JToggleButton createToggleLabel(String buttonLabel,
            boolean showText);

    public JButton createIconButton(Icon theIcon);

    public JToggleButton createToggleTextButton(String theText);

    public JButton createActionButton(Action theAction);

}
