/*
 * Public PointRouter subclass that declares nothing beyond what it inherits.
 */
package app.ui;

public class DefaultSettingsPanel
   extends PointRouter
{

}
