/*
 * An ElementView built over a ContainerPanel, adding no behaviour of its own.
 */
package app.ui;

public class ContextActionOne extends ElementView {
	public ContextActionOne(ContainerPanel view)
	{
		super(view);
	}
}
