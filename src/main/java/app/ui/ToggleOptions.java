package app.ui;

import javax.swing.AbstractButton;

/**
 * A component with a main button, a close button and a container for extra buttons. Active and
 * allowed are separate flags, each with its own getter and setter. showAndGetResult shows it and
 * returns its result.
 */
public interface ToggleOptions extends KeyConstants {
    /**
     * Accessor method for mainButton property.
     * @return the current value of the mainButton property
     */
    AbstractButton getMainButton();

    /**
     * Shows this component and returns its result.
     * @return the result when it closes
     */
    int showAndGetResult();

    /**
     * Indicates the active state of this group.
     * @return true if this group is in an active state, false otherwise
     */
    boolean isActive();

    /**
     * Acccesor method for closeButton property.
     * @return the current valud of the closeButton property
     */
    AbstractButton getCloseButton();

    /**
     * Mutator method for allowed property.
     * @param value the new allowed value
     */
    void setAllowed(boolean value);

    /**
     * Add <tt>button</tt> into the container.
     * @param button tobe added
     */
    void addButton(AbstractButton button);

    /**
     * Accessor method for allowed property.
     * @return the current allowed value
     */
    boolean isAllowed();

    /**
     * Sets the activation state for this node.
     */
    void setActive(boolean value);

    /**
     * Remove <tt>button</tt> from the container.
     * @param button tobe removed
     */
    void removeButton(AbstractButton button);
}
