/*
 * Gathers the operations or attributes of a RelationshipModel, optionally including those
 * inherited through Generalization relationships, and derives operation names not yet in use. Both
 * collectors visit parents depth-first before the model itself, so a member declared lower in the
 * hierarchy replaces a matching inherited one. Operations match by signature and attributes by
 * name. A Vector of visited models, shared across one walk, prevents repeat visits. uniqueName
 * tests its candidates through getOperations with inheritance included.
 */
package app.ui;

import java.util.Vector;

public class InheritedMemberCollector {
  public String uniqueOperationName(ModelElement5 modelelement) {
    return uniqueName(modelelement, "operation");
  }

  private void removeMatchingOperations(MetaModelCollection modelcollection, ModelElement5 modelelement) {
    // Works on a snapshot array from the end, removing every collected entry with the same
    // signature, not just the first one found.
    ModelElement5[] amodelelement = modelcollection.toArray();
    for (int i = amodelelement.length - 1; i >= 0; i--) {
      ModelElement5 existing = amodelelement[i];
      if (isSameSignature(existing, modelelement))
        modelcollection.remove2(existing);
    }
  }

  public static InheritedMemberCollector getInstance() {
    if (instance == null)
      instance = new InheritedMemberCollector();
    return instance;
  }

  protected InheritedMemberCollector() {}

  /**
   * Parents are visited first with skipPrivate true, so inherited private operations are left out
   * while the starting model keeps its own private ones. For example, if B generalizes to A and
   * both declare run(), A's run is added first and then replaced by B's.
   */
  private void collectOperations(MetaModelCollection modelcollection, RelationshipModel relationshipmodel, boolean includeInherited, boolean skipPrivate, Vector vector) {
    // A model already in vector is skipped, which ends cycles in Generalization links and visits a
    // shared ancestor only once.
    if (vector.contains(relationshipmodel))
      return;
    vector.add(relationshipmodel);
    if (includeInherited) {
      for (ModelElementSource modelelementsource : relationshipmodel.getToRelationships()) {
        if ("Generalization".equals(modelelementsource.getTypeName())) {
          RelationshipModel parentModel = modelelementsource.getToElements();
          if (parentModel != null)
            collectOperations(modelcollection, parentModel, true, true, vector);
        }
      }

    }
    int i = relationshipmodel.childrenCount("Operation");
    for (int j = 0; j < i; j++) {
      ModelElement5 modelelement = relationshipmodel.getChildAt("Operation", j);
      boolean include = false;
      if (skipPrivate) {
        if (!"private".equals(modelelement.getStringValue("visibility")))
          include = true;
      } else {
        include = true;
      }
      if (include) {
        // Removing matches before adding keeps at most one operation per signature in the
        // collection.
        removeMatchingOperations(modelcollection, modelelement);
        modelcollection.add(modelelement);
      }
    }

  }

  /**
   * skipPrivate starts false, so the model's own private attributes are included and only
   * inherited private ones are dropped.
   */
  public MetaModelCollection getAttributes(RelationshipModel relationshipmodel, boolean includeInherited) {
    MetaModelCollection modelcollection = new MetaModelElementCollection();
    Vector vector = new Vector();
    collectAttributes(modelcollection, relationshipmodel, includeInherited, false, vector);
    vector.clear();
    return modelcollection;
  }

  public boolean hasOperationNamed(ModelElement5 modelelement, String s) {
    // Returns false for a null name or for a model that is not a RelationshipModel. Otherwise it
    // compares names only, ignoring parameters, over operations including inherited ones, and
    // stops at the first match.
    boolean found = false;
    if (s == null)
      return found;
    if (modelelement instanceof RelationshipModel) {
      MetaModelCollection modelcollection = getOperations((RelationshipModel) modelelement, true);
      ModelElement5[] amodelelement = modelcollection.toArray();
      if (amodelelement != null) {
        int i = amodelelement.length;
        for (int j = 0; !found && j < i; j++)
          found = s.equals(amodelelement[j].getName());

      }
    }
    return found;
  }

  /**
   * Two operations match when their names are equal, their return types are non-null and equal,
   * and every parameter at the same index has an equal non-null type. j counts the matching
   * positions. For example, run(int) and run(long) give j = 0 of 1, so they differ; a missing
   * return type on either side also means no match.
   */
  protected boolean isSameSignature(ModelElement5 modelelement, ModelElement5 other) {
    boolean same = false;
    if (modelelement.getName().equals(other.getName())) {
      String returnType = modelelement.getStringOf("returnType");
      String otherReturnType = other.getStringOf("returnType");
      if (returnType != null && otherReturnType != null && returnType.equals(otherReturnType)) {
        int i = modelelement.childrenCount("Parameter");
        if (i == other.childrenCount("Parameter")) {
          int j = 0;
          for (int k = 0; k < i; k++) {
            ModelElement5 parameter = modelelement.getChildAt("Parameter", k);
            ModelElement5 otherParameter = other.getChildAt("Parameter", k);

            String type = parameter.getStringOf("type");
            String otherType = otherParameter.getStringOf("type");
            if (type == null || otherType == null || !type.equals(otherType))
              continue;
            j++;
          }

          if (j == i)
            same = true;
        }
      }
    }
    return same;
  }

  public MetaModelCollection getOperations(RelationshipModel relationshipmodel, boolean includeInherited) {
    MetaModelCollection modelcollection = new MetaModelElementCollection();
    Vector vector = new Vector();
    collectOperations(modelcollection, relationshipmodel, includeInherited, false, vector);
    vector.clear();
    return modelcollection;
  }

  public String uniqueName(ModelElement5 modelelement, String s) {
    // Returns null for a null base name or a model that is not a RelationshipModel.
    if (s == null)
      return null;
    if (!(modelelement instanceof RelationshipModel))
      return null;
    // Tries s, then s2, s3 and so on until no operation bears that name. For example, with
    // "operation" and "operation2" taken, the loop moves i from 2 to 3 and returns "operation3".
    int i = 2;
    StringBuffer stringbuffer = new StringBuffer();
    stringbuffer.append(s);
    String candidate = stringbuffer.toString();
    for (; hasOperationNamed(modelelement, candidate); i++) {
      StringBuffer numbered = new StringBuffer();
      numbered.append(s);
      numbered.append(i);
      candidate = numbered.toString();
    }

    return candidate;
  }

  private void removeMatchingAttributes(MetaModelCollection modelcollection, ModelElement5 modelelement) {
    // A null name removes nothing. Otherwise every collected attribute with an equal name is
    // removed, whatever its type.
    String s = modelelement.getName();
    if (s == null)
      return;
    ModelElement5[] amodelelement = modelcollection.toArray();
    for (int i = amodelelement.length - 1; i >= 0; i--) {
      ModelElement5 existing = amodelelement[i];
      if (s.equals(existing.getName()))
        modelcollection.remove2(existing);
    }
  }

  /**
   * Same walk as collectOperations, but attributes match by name only, and inherited private
   * attributes are skipped before anything is removed.
   */
  private void collectAttributes(MetaModelCollection modelcollection, RelationshipModel relationshipmodel, boolean includeInherited, boolean skipPrivate, Vector vector) {
    if (vector.contains(relationshipmodel))
      return;
    vector.add(relationshipmodel);
    if (includeInherited) {
      for (ModelElementSource modelelementsource : relationshipmodel.getToRelationships()) {
        if ("Generalization".equals(modelelementsource.getTypeName())) {
          RelationshipModel parentModel = modelelementsource.getToElements();
          if (parentModel != null)
            collectAttributes(modelcollection, parentModel, true, true, vector);
        }
      }

    }
    int i = relationshipmodel.childrenCount("Attribute");
    for (int j = 0; j < i; j++) {
      ModelElement5 modelelement = relationshipmodel.getChildAt("Attribute", j);
      boolean include = false;
      if (skipPrivate) {
        if ("private".equals(modelelement.getStringValue("visibility")))
          continue;
        include = true;
      } else {
        include = true;
      }
      if (include) {
        removeMatchingAttributes(modelcollection, modelelement);
        modelcollection.add(modelelement);
      }
    }

  }

  private static InheritedMemberCollector instance = null;

}
