package app.ui;

import java.awt.geom.AffineTransform;

/**
 * A canvas which notifies its owner when the transform changes. 
 */
class TransformNotifyingShape extends SvgSelectCanvas
{
	private final SvgPreviewPanel owner;

	public void setRenderingTransform(AffineTransform transform)
	{
		super.setRenderingTransform(transform);
		
		// Scroll bars update only after the new transform is applied, so they match it.
		owner.updateScrollBars();
	}

	TransformNotifyingShape(SvgPreviewPanel svgpreviewpanel)
	{
		owner = svgpreviewpanel;
	}
}
