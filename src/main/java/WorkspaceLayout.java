/*
 * Interface for a laid-out workspace element that implementations back with buttons, a title, a
 * visible flag, a lock state, size and position values, a pane count, a mode and a close
 * operation. It fixes no behavior or relation between these values.
 */
import java.awt.Dimension;

import javax.swing.AbstractButton;

public interface WorkspaceLayout {

    public void reset();

    public AbstractButton getToolButton();

    public AbstractButton getMainButton();

    public void addToolButton(final AbstractButton button);

    public boolean isVisibleFlag();

    public void setVisibleFlag(final boolean visible);

    public boolean isLocked();

    public void setToolButton(final AbstractButton button);

    public String getTitle3();

    public void setTitle2(final String title);

    public int getWidthValue();

    public void setWidthValue(final int value);

    /**
     * Height can only be read through this interface, while width also has a setter.
     */
    public int getHeightValue();

    public int getPaneCount();

    public void setPaneCount(final int paneCount);

    public int getMode();

    public void setLocation3(final int x, final int y);

    public void setSize2(final Dimension size);

    public Dimension getSize2();

    public void setDefaultCloseOperation(final int closeOperation);

    public int getDefaultCloseOperation();

    public int getSplitValue();
}
