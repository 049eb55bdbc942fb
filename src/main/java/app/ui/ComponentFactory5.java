/*
 * Builds an EditorDialog for a parent component from a provider and settings.
 */
package app.ui;

import java.awt.Component;

public interface ComponentFactory5 {

    public EditorDialog createPanel(Component parent, ElementProvider2 provider, ReverseAssociationSettings settings);
}
