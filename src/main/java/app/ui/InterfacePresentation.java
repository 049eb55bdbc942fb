/*
 * Diagram shape whose applyProperty handles a set of action keys against the canvas's current
 * selection. The package actions gather the owner diagram of each selected InterfacePresentation
 * and pass them to the active target's applyAll. The element actions gather model elements from
 * the selected shapes, recursing into nested InterfacePresentation children, and hand them to the
 * drawing context. Every key, handled or not, then goes on to the superclass.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class InterfacePresentation extends ShapeView {
   private AbstractDiagram getDiagramModel() {
      // Returns null when the shape is not on a diagram, and that null is what applyAll then
      // receives.
      if (getDiagram2() != null) {
         return getDiagram2().getModel();
      } else {
         return null;
      }
   }

   protected void applyProperty(DiagramElement5 diagramElement5, String string) {
      if ("5SyAlRhs".equals(string)) {
         PackageNode2[] packageArray = collectPackages();
         // collectPackages gives null for an empty selection and an empty array when no selected
         // shape is an InterfacePresentation; either way the call is skipped.
         if (packageArray != null && packageArray.length > 0) {
            // The three package keys differ only in the five flags passed to applyAll.
            TargetRegistry.getInstance().getTarget().applyAll(packageArray, getDiagramModel(), true, true, true, true, true);
         }
      } else if ("4SyCt".equals(string)) {
         PackageNode2[] packageArray = collectPackages();
         if (packageArray != null && packageArray.length > 0) {
            TargetRegistry.getInstance().getTarget().applyAll(packageArray, getDiagramModel(), false, false, false, false, true);
         }
      } else if ("2syGn".equals(string)) {
         PackageNode2[] packageArray = collectPackages();
         if (packageArray != null && packageArray.length > 0) {
            TargetRegistry.getInstance().getTarget().applyAll(packageArray, getDiagramModel(), true, false, false, false, false);
         }
      } else if ("0ud2IdeItg".equals(string)) {
         ModelElement5[] elementArray = collectElements();
         getDiagram2().getDrawingContext().addElements(elementArray);
      } else if ("6FmSubDgm".equals(string)) {
         ModelElement5 modelElement5 = getSelectedElement();
         getDiagram2().getDrawingContext().openElement(modelElement5);
      }
      // The superclass sees every key, including those handled above.
      super.applyProperty(diagramElement5, string);
   }

   private void addNestedElements(InterfacePresentation interfacePresentation2, Vector vector) {
      // Walks depth first: nested InterfacePresentation children are searched recursively, while a
      // UmlDiagramPanel adds its own element but its children are not visited.
      for (Object object : interfacePresentation2.getChildren()) {
         if (object instanceof InterfacePresentation) {
            InterfacePresentation interfacePresentation = (InterfacePresentation) object;
            ModelElement5 modelElement5 = interfacePresentation.getSelectedElement();
            // contains uses equals, so an element reached through several shapes is kept once, at
            // the position where it was first found.
            if (modelElement5 != null && !vector.contains(modelElement5)) {
               vector.add(modelElement5);
            }

            this.addNestedElements(interfacePresentation, vector);
         } else if (object instanceof UmlDiagramPanel) {
            UmlDiagramPanel umlDiagramPanel = (UmlDiagramPanel) object;
            ModelElement5 modelElement5 = umlDiagramPanel.getSelectedElement();
            if (modelElement5 != null && !vector.contains(modelElement5)) {
               vector.add(modelElement5);
            }
         }
      }

   }

   private ModelElement5[] collectElements() {
      Vector vector = new Vector();
      Vector vector2 = getCanvas().getToolController().getSelection();
      // Example: selecting shape A (element a, with child shape B also holding a) and a panel
      // holding p yields [a, p], because B's copy of a is skipped.
      if (vector2 != null && !vector2.isEmpty()) {
         Iterator iterator = vector2.iterator();

         while (iterator.hasNext()) {
            Object object = iterator.next();
            if (object instanceof InterfacePresentation) {
               InterfacePresentation interfacePresentation = (InterfacePresentation) object;
               ModelElement5 modelElement5 = interfacePresentation.getSelectedElement();
               if (modelElement5 != null && !vector.contains(modelElement5)) {
                  vector.add(modelElement5);
               }

               this.addNestedElements(interfacePresentation, vector);
            } else if (object instanceof UmlDiagramPanel) {
               UmlDiagramPanel umlDiagramPanel = (UmlDiagramPanel) object;
               ModelElement5 modelElement5 = umlDiagramPanel.getSelectedElement();
               if (modelElement5 != null && !vector.contains(modelElement5)) {
                  vector.add(modelElement5);
               }
            }
         }
      }

      // A null or empty selection gives an empty array, not null.
      return (ModelElement5[]) vector.toArray(new ModelElement5[vector.size()]);
   }

   public InterfacePresentation(DiagramCanvas diagramCanvas, PackageNode6 packageNode) {
      super(diagramCanvas, packageNode);
   }

   private PackageNode2[] collectPackages() {
      Vector vector = new Vector();
      Vector vector2 = getCanvas().getToolController().getSelection();
      if (vector2 != null && vector2.size() > 0) {
         Iterator iterator = vector2.iterator();
         while (iterator.hasNext()) {
            Object object = iterator.next();
            if (object instanceof InterfacePresentation) {
               InterfacePresentation interfacePresentation = (InterfacePresentation) object;
               // No duplicate check is made here, so two selected shapes with the same owner
               // diagram put it in the array twice.
               vector.add(interfacePresentation.getOwnerDiagram());
            }
         }

         return (PackageNode2[]) vector.toArray(new PackageNode2[vector.size()]);
      } else {
         return null;
      }
   }
}
