/*
 * Static helpers over the model tree for class operations. They detect an operation whose name and
 * parameter types repeat a sibling's, and generate a unique name for a new operation. They test
 * whether one model reaches another through generalization or realization links, and pick a
 * visibility icon for an attribute or any other element.
 */
package app.ui;

import java.util.Iterator;

import javax.swing.ImageIcon;

public class OperationUtils implements UmlConstants {
   /**
    * Returns true when owner has a different Operation child with the same name and the same
    * parameters, matched position by position. Two null names count as equal. Operation itself is
    * skipped by identity, so an operation never duplicates itself.
    */
   public static boolean isDuplicateOperation(ModelBase owner, ModelBase operation, ModelBase context) {
      boolean duplicate = false;
      if (owner != null && operation != null) {
         Iterator operations = owner.childIterator("Operation");
         if (operations != null) {
            // The outer loop runs only once: the inner loop stops at the first duplicate or when
            // the children run out, and the result is then returned.
            while(true) {
               while(!duplicate && operations.hasNext()) {
                  ModelBase candidate = (ModelBase)operations.next();
                  if (operation != candidate) {
                     boolean matches = false;
                     String candidateName = candidate.getName();
                     String name = operation.getName();
                     if (candidateName == null) {
                        if (name == null) {
                           matches = true;
                        }
                     } else {
                        matches = candidateName.equals(name);
                     }

                     if (matches) {
                        // Parameter counts must be equal before any types are compared, so op(int)
                        // never duplicates op(int, int).
                        int parameterCount = candidate.childrenCount("Parameter");
                        if (parameterCount == operation.childrenCount("Parameter")) {
                           boolean sameParameters = true;

                           for(int index = 0; sameParameters && index < parameterCount; ++index) {
                              // matches is reset for each parameter so that an earlier result is
                              // never carried over, and the loop stops at the first parameter that
                              // differs.
                              matches = false;
                              ModelBase candidateParameter = (ModelBase)candidate.getChildAt("Parameter", index);
                              ModelBase parameter = (ModelBase)operation.getChildAt("Parameter", index);
                              ValueBinding candidateType = (ValueBinding)candidateParameter.getAttribute("type");
                              ValueBinding type = (ValueBinding)parameter.getAttribute("type");
                              Object candidateValue = candidateType.getValue();
                              Object value = type.getValue();
                              // Two missing types match, while one missing and one present never
                              // do. Literal types compare by equals and linked target types by
                              // identity. A literal against a target never matches.
                              if (candidateValue == null) {
                                 if (value == null) {
                                    matches = true;
                                 }
                              } else if (value != null) {
                                 if (candidateType.hasLiteral() && type.hasLiteral()) {
                                    matches = candidateValue.equals(value);
                                 } else if (candidateType.hasTarget() && type.hasTarget()) {
                                    matches = candidateValue == value;
                                 }
                              }

                              if (!matches) {
                                 sameParameters = false;
                              }
                           }

                           if (sameParameters) {
                              duplicate = true;
                           }
                        }
                     }
                  }
               }

               return duplicate;
            }
         }
      }

      return duplicate;
   }

   /**
    * True when model is target, or when model has an outgoing Generalization or Realization link
    * whose target equals target. Otherwise each such link coming into target is followed by
    * recursing with that link's source as the new target. Example: with A to B and B to C, asking
    * about A and C finds no direct link, then follows B's link into C and asks about A and B,
    * which succeeds.
    */
   public static boolean isRelatedByGeneralization(RelationshipModel model, RelationshipModel target) {
      boolean related = false;
      if (model != null && target != null) {
         if (model == target) {
            related = true;
         }

         ModelElementSource[] outgoing = model.getToRelationships();
         if (outgoing != null) {
            int length = outgoing.length;

            for(int index = 0; !related && index < length; ++index) {
               ModelElementSource link = outgoing[index];
               String linkType = link.getModelType();
               if (("Realization".equals(linkType) || "Generalization".equals(linkType)) && target.equals(link.getTarget())) {
                  related = true;
               }
            }
         }
      }

      if (!related) {
         // Each recursive call moves one level up from target, through the links that end at it.
         ModelElementSource[] incoming = target.getFromRelationships();
         if (incoming != null) {
            int length = incoming.length;

            for(int index = 0; !related && index < length; ++index) {
               ModelElementSource link = incoming[index];
               String linkType = link.getModelType();
               if ("Realization".equals(linkType) || "Generalization".equals(linkType)) {
                  related = isRelatedByGeneralization(model, link.getModel());
               }
            }
         }
      }

      return related;
   }

   /**
    * Same as isDuplicateOperation with no context passed.
    */
   public static boolean isSameOperation(ModelBase owner, ModelBase operation) {
      return isDuplicateOperation(owner, operation, null);
   }

   private static ImageIcon visibilityIcon(ModelElement5 element) {
      String visibility = element.getStringValue("visibility");
      if ("private".equals(visibility)) {
         return Icons2.privateIcon;
      } else if ("protected".equals(visibility)) {
         return Icons2.protectedIcon;
      } else {
         return "public".equals(visibility) ? Icons2.publicIcon : Icons2.defaultIcon;
      }
   }

   /**
    * Attributes get the attribute icon set and every other element type gets the general set. Both
    * pick by the visibility string, and any value other than private, protected or public,
    * including null, gives the default icon.
    */
   public static synchronized ImageIcon getIcon(ModelElement5 element) {
      return element.getElementType().equals("Attribute") ? attributeIcon(element) : visibilityIcon(element);
   }

   /**
    * Creates an Operation child under owner, then renames it while it still duplicates a sibling.
    * Example: if op and op2 already exist with the same parameters, the new op is tried as op2,
    * then op3, and keeps op3. Returns null when owner is null.
    */
   public static ModelBase createOperation(ModelBase owner) {
      ModelBase operation = null;
      if (owner != null) {
         operation = (ModelBase)owner.createChild("Operation");
         String baseName = operation.getName();

         // append an increasing number until the operation no longer clashes with an existing one
         for(int suffix = 2; isSameOperation(owner, operation); ++suffix) {
            // The name is rebuilt from baseName on each pass, so the tries are op2 then op3, never
            // op23.
            StringBuffer buffer = new StringBuffer();
            buffer.append(baseName);
            buffer.append(suffix);
            operation.setName(buffer.toString());
         }
      }

      return operation;
   }

   private static ImageIcon attributeIcon(ModelElement5 element) {
      String visibility = element.getStringValue("visibility");
      if ("private".equals(visibility)) {
         return Icons2.privateAttributeIcon;
      } else if ("protected".equals(visibility)) {
         return Icons2.protectedAttributeIcon;
      } else {
         return "public".equals(visibility) ? Icons2.publicAttributeIcon : Icons2.defaultAttributeIcon;
      }
   }
}
