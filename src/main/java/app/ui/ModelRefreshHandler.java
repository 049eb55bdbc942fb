package app.ui;

/**
 * Connects edges in a diagram for the realizations and related items
 * of model elements.
 *
 * @see EdgeBuilder
 */
public class ModelRefreshHandler extends EdgeBuilder {
   /**
    * Connects the realizations and related items of the target's model element
    * that the target does not reference yet.
    */
   public void updateFromSource(ClassProperties target, AbstractDiagram diagram) {
       // Each realization and related item is cast to ElementRuleSet. An edge is connected only when
       // the target does not reference it yet.
       ModelElement5 element = target.getModelElement();
       ModelElement5[] rel = ModelHelper.getRealizations(element);

       for (int j = 0, jj = rel.length; j < jj; ++j) {
           ModelElement5 realz = rel[j];

           if (!hasReferenceIn(target, (ElementRuleSet) realz)) {
               connectEdge((ElementRuleSet) realz, diagram);
           }
       }

        rel = ModelHelper.getRealizationItems(element);

        for (int k = 0, kk = rel.length; k < kk; ++k) {
            ModelElement5 ref = rel[k];

            if (!hasReferenceIn(target, (ElementRuleSet) ref)) {
                connectEdge((ElementRuleSet) ref, diagram);
            }
        }
    }

   /**
  * Attach this refactoring handler to the specified view map
  */
  public static ModelRefreshHandler attach(ViewMap map) {
    // All callers share one instance, and each call replaces its registry with the given map.
    if (instance == null) {
    	instance = new ModelRefreshHandler();
    }

    instance.setRegistry(map);

    return instance;
  }

  /**
   * Same as updateFromSource, but looks for existing references in the package node's document.
   */
  public void updateFromTarget(PackageNode2 c, AbstractDiagram diagram) {
        ModelElement5 target = c.getModelElement();
        ModelElement5[] rel = ModelHelper.getRealizations(target);

        for (int j = 0, jj = rel.length; j < jj; ++j) {
            ModelElement5 realz = rel[j];

            if (!hasReferenceInDocument(c, (ElementRuleSet) realz)) {
                connectEdge((ElementRuleSet) realz, diagram);
            }
        }

        rel = ModelHelper.getRealizationItems(target);

        for (int k = 0, kk = rel.length; k < kk; ++k) {
            ModelElement5 ref =  rel[k];

            if (!hasReferenceInDocument(c,(ElementRuleSet) ref)) {
                connectEdge((ElementRuleSet) ref, diagram);
            }
        }
    }

  private ModelRefreshHandler() {
    super();
  }

  /*
   * singleton instance
   *
   */
  private static ModelRefreshHandler instance;
}
