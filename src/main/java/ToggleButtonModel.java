/*
 * Interface for a button group with a main button, a current tool button chosen from those added,
 * a split value, and flags for all-selected and multi-select.
 */
import javax.swing.AbstractButton;

public interface ToggleButtonModel extends DefaultKeys {
    public abstract AbstractButton getMainButton();

    public abstract int getSplitValue();

    public abstract boolean isAllSelected();

    public abstract AbstractButton getToolButton();

    public abstract void setAllSelected(boolean allSelected);

    public abstract void setToolButton(AbstractButton toolButton);

    boolean isMultiSelect();

    void setMultiSelect(boolean multo);

    void addToolButton(AbstractButton button);

}
