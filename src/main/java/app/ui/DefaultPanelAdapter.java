/*
 * Extends MessageWriter and implements JavaDetailConstants without adding members.
 */
package app.ui;

public class DefaultPanelAdapter extends MessageWriter implements JavaDetailConstants
{
}
