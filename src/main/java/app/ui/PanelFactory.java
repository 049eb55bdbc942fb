/*
 * Implementations receive the parent component, the ItemArrays data and the settings, passed as
 * owner.
 */
package app.ui;

import java.awt.Component;

/**
 * Builds the dialog that previews what a code generation run produced.
 */
public interface PanelFactory
{
   EditorDialog createPanel(Component component, ItemArrays data, CodeGenerationSettings owner);
}
