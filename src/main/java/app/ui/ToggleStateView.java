/*
 * Declares visibility, lock and selection state for a refreshable view, with show and hide
 * alongside setVisible.
 */
package app.ui;

public interface ToggleStateView extends Refreshable6 {
    public void setVisible(boolean vis);

    public void setLocked(boolean lock);

    public boolean isLocked();

    public boolean isSelected();

    public boolean isVisible();

    public void hide();

    public void setSelected(boolean newValue);

    public void show();
    }
