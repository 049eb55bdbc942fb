/*
 * Draws one named element of a RenderTarget using the settings of a SyncBarModel. The model's
 * label picks which graphics context to draw on, and its selected index picks between a full copy
 * and a clipped one.
 */
package app.ui;

import java.awt.Graphics;
import java.awt.Graphics2D;

/**
 * visit needs its model to be a SyncBarModel; any other ZoomState throws ClassCastException.
 */
public class GraphicsRenderer extends ElementVisitor2
/////////////////////////////////////////////////////
{ public void visit(RenderTarget renderComponent, ZoomState model)
  { SyncBarModel sbModel = (SyncBarModel) model;
    Graphics g = null;
    // The label "g2d" picks the target's buffer; any other label is passed to getGraphics. A null
    // label throws NullPointerException.
    if (sbModel.getLabel().equals("g2d"))
    { g = renderComponent.getBuffer();
    } else
    { g = renderComponent.getGraphics(sbModel.getLabel());
    }
    // Index 0 renders on a full copy. Otherwise each bound is scaled by an offset over a size and
    // 0.5 is added before truncation; for example, 50 * 200 / 100 gives 100.
    if (sbModel.getSelectedIndex() == 0)
    { Graphics2D g2 = (Graphics2D) g.create();
      renderComponent.render(sbModel.getName(), g2);
    }
    else
    { Graphics2D g2 = (Graphics2D) g.create((int) (sbModel.getStepValue() * renderComponent.getOffsetY()/renderComponent.getWidth() + 0.5),
                                            (int) (sbModel.getCurrentValue() * renderComponent.getOffsetX()/renderComponent.getHeight() + 0.5),
                                            (int) (sbModel.getEndValue() * renderComponent.getOffsetY()/renderComponent.getWidth() + 0.5),
                                            (int) (sbModel.getStartValue() * renderComponent.getOffsetX()/renderComponent.getHeight() + 0.5));
      // Graphics.create with bounds also moves the origin to the scaled x and y, so the element
      // draws relative to that corner.
      renderComponent.render(sbModel.getName(), g2);
    }
  }
}
