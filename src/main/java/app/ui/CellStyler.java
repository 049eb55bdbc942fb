/*
 * Casts the zoom state to a colour setting, then sets that colour as the background of the render
 * target's graphics named by the setting.
 */
package app.ui;

public class CellStyler extends ElementVisitor2
{
	public void visit(RenderTarget renderTarget, ZoomState zoomState)
	{
		ColorSetting colorSetting = (ColorSetting) zoomState;
		renderTarget.getGraphics(colorSetting.getName()).setBackground(colorSetting.getColor());
	}
}
