/*
 * Contract for turning an XmlElementWrapper into a ZoomState; it also inherits the VpGraphicsKeys
 * members.
 */
package app.ui;

public interface ElementFactory17 extends VpGraphicsKeys
{
	ZoomState create(XmlElementWrapper e);
}
