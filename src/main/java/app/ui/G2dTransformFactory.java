/*
 * Rebuilds a TransformHolder2 from an XML element whose cmd attribute equals that class's name,
 * giving it the stored name and an affine transform built from six stored values; any other cmd
 * yields null.
 */
package app.ui;

import java.awt.geom.AffineTransform;

public class G2dTransformFactory implements ElementFactory17 {


    public ZoomState create(XmlElementWrapper ee) {
        ZoomState cmd = null;
        if (ee.getStringValue("cmd").equals(TransformHolder2.class.getName())) {
            TransformHolder2 pushTransform = new TransformHolder2();
            pushTransform.setName(ee.getStringValue("g2dName"));
            // AffineTransform takes its matrix in the order m00, m10, m01, m11, m02, m12, which is
            // why the values are passed as sx, shy, shx, sy, tx, ty.
            pushTransform.setTransform(new AffineTransform(ee.getDoubleValue("sx"), ee.getDoubleValue("shy"), ee.getDoubleValue("shx"), ee.getDoubleValue("sy"), ee.getDoubleValue("tx"), ee.getDoubleValue("ty")));
            cmd = pushTransform;
        }

        return cmd;
    }
}
