/*
 * Contract for a toolbar component that holds Actions and can be enabled.
 */
import javax.swing.Action;

public interface ToolBarControl {

    public void setActions(Action[] actions);

    public void addAction(Action theAction);

    public Action getAction();

    public void setEnabled(boolean b);

    public boolean isVisible();
}
