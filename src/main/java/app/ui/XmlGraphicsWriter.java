/*
 * Writes a ColorSetting as a "G" child of holder, with its class name, its name and its red, blue,
 * green and alpha values as attributes. It then returns target unchanged; source is not read.
 */
package app.ui;

public class XmlGraphicsWriter implements ClassMerger {
	public ZoomState merge(ZoomState target, ZoomState source,
			XmlElementWrapper holder) {
		// A target that is not a ColorSetting fails here with ClassCastException before anything
		// is written.
		ColorSetting cSetting = (ColorSetting) target;
		XmlElementWrapper wrapper = holder.addChild("G");
		wrapper.setAttribute2("cmd", cSetting.getClass().getName());
		wrapper.setAttribute2("g2dName", cSetting.getName());
		wrapper.setIntAttribute("cRed", cSetting.getColor().getRed());
		wrapper.setIntAttribute("cBlue", cSetting.getColor().getBlue());
		wrapper.setIntAttribute("cGreen", cSetting.getColor().getGreen());
		wrapper.setIntAttribute("cAlpha", cSetting.getColor().getAlpha());
		return target;
	}
}
