package app.ui;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JComponent;

/**
 * <p>Component that paints its area through a render context.</p>
 */
public class RendererComponent extends JComponent {
	/**
	 * <p>Stores the renderer used for painting this component.</p>
	 */
	private SvgRenderContext renderer;
	/**
	 * <p>Sets the renderer context to be used when painting.</p>
	 * @param rendererContext the rendered area context
	 */
	public void setRenderer(SvgRenderContext rendererContext) {
		renderer = rendererContext;
	}
	/**
	 * <p>Returns the renderer context for this component.</p>
	 * @return the renderer context this component
	 */
	public SvgRenderContext getRenderer() {
		return renderer;
	}
	/**
	 * <p>Overridden method used for painting the component's area.</p>
	 * @param graphics the graphics used for painting the component.
	 */
	@Override
	protected void paintComponent(Graphics graphics) {
		super.paintComponent(graphics);
		// Swing paints with a Graphics2D, so this cast holds in normal painting; antialiasing is
		// switched on before the renderer draws.
		final Graphics2D g2d = (Graphics2D ) graphics;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		if (this.getRenderer() != null) {
			this.getRenderer().render(g2d, getWidth(), getHeight());
		}
		else {
			// Without a renderer only the default painting happens, and this warning is logged on
			// every repaint.
			Log.logStringWarning("null renderer");
		}
	}
}
