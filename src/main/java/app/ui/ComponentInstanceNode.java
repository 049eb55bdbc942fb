/*
 * Defines a diagram element for a component instance: an orange, non-selectable frame of at least
 * 100 by 50. Its stereotype label is translated, and its description holds the
 * StereotypeController class name.
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;

public class ComponentInstanceNode extends ClassLookupElement {
   private static LanguageManager strings = LanguageManager.getInstance();

   public ComponentInstanceNode() {
      super("ComponentInstance");
      setShape(new FrameShape());
      setFillColor(Color.orange);
      setSelectable(false);
      setMinimumSize(new Dimension(100, 50));
      setStereotype(strings.translate("Component Instance"));
      setDescription(StereotypeController.class.getName());
   }

   public DiagramShape createView(DiagramCanvas6 parent) {
      DiagramShape shape0 = super.createView(parent);
      // Either the view from the superclass or its label view may be null, so both are checked
      // before the label is enabled.
      if (shape0 != null && shape0.getLabelView() != null) {
         shape0.getLabelView().setEnabled(true);
      }

      return shape0;
   }
}
