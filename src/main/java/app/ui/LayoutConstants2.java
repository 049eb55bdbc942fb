/*
 * Layout type codes; LayoutController uses the flow code as its starting value.
 */
package app.ui;

public interface LayoutConstants2 {
	public static final int LAYOUT_FLOW = 0x01;

	public static final int LAYOUT_GRID = 0x02;
}
