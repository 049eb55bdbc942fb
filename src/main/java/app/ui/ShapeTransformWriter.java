/*
 * When two zoom states differ, records the first one's affine transform as a "G" child of the
 * given element, with the holder's class name, its g2dName and the six matrix values, and returns
 * the first state. Equal states return the second untouched, and the first state must be a
 * TransformHolder whenever they differ.
 */
package app.ui;

import java.awt.geom.AffineTransform;

/**writes the transform of the holder to a child element
*/
public class ShapeTransformWriter implements ClassMerger {
	public ZoomState merge(ZoomState here, ZoomState there, XmlElementWrapper element1) {
		if (here.equals(there)) {
			return there;
		}
		TransformHolder holder = (TransformHolder) here;
		AffineTransform tran = holder.getTransform();
		XmlElementWrapper elemTransform = element1.addChild("G"); //$NON-NLS-1$
		elemTransform.setAttribute2("cmd", holder.getClass().getName()); //$NON-NLS-1$
		elemTransform.setAttribute2("g2dName", holder.getG2dName()); //$NON-NLS-1$
		elemTransform.setDoubleAttribute("sx", tran.getScaleX()); //$NON-NLS-1$
		elemTransform.setDoubleAttribute("sy", tran.getScaleY()); //$NON-NLS-1$
		elemTransform.setDoubleAttribute("shx", tran.getShearX()); //$NON-NLS-1$
		elemTransform.setDoubleAttribute("shy", tran.getShearY()); //$NON-NLS-1$
		elemTransform.setDoubleAttribute("tx", tran.getTranslateX()); //$NON-NLS-1$
		elemTransform.setDoubleAttribute("ty", tran.getTranslateY()); //$NON-NLS-1$
		return here;
	}
}
