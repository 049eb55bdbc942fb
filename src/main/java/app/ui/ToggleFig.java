/*
 * Icon button that flips a connector's pin type between 1 and 2. The main toggle acts on the
 * target end and the alternate toggle on the source end. Any value other than 1 becomes 1.
 * Elements that are not an ElementFigure fall back to the superclass behaviour.
 */
package app.ui;

import java.awt.Image;

public class ToggleFig extends ToggleIconButton {
    protected void toggleState() {
	    if (element instanceof ElementFigure) {
		    Connector2 edge = ((ElementFigure) element).getView();
		    if (edge.getToPinType() == 1) {
			    edge.setToPinType(2);
		    } else {
			    edge.setToPinType(1);
		    }
	    } else super.toggleState();
    }

    protected void toggleAltState() {

      if (element instanceof ElementFigure) {
          Connector2 edge = ((ElementFigure) element).getView();

          if (edge.getFromPinType() == 1)
              edge.setFromPinType(2);
          else
              edge.setFromPinType(1);
      } else super.toggleAltState();
    }

    public ToggleFig(DiagramCanvas6 parent, boolean mappingHolder, Image img1, Image img2, String toolTip) {
        super(parent, mappingHolder, img1, img2, toolTip);
    }
}
