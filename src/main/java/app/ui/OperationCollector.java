/*
 * Gathers operations from a class's supertypes and copies them onto a target element, adding an
 * operation only when the OperationMatcher2 reports no match for it. The walk follows
 * generalizations recursively and, in the visible walk, realizations as well. Each collected
 * operation is copied into a new Operation child through the shared ModelElementCopier. One lazily
 * created instance is shared through getInstance.
 */
package app.ui;

import java.util.Iterator;

public class OperationCollector {
  private ModelElementCopier operations;
  private static OperationCollector instance;

  /**
   * Offers each Operation child of start to the collector before recursing into the from element
   * of every generalization of start, so operations nearer start are offered first.
   */
  void collectOperations(ModelElement5 start,
                         OperationMatcher2 collector) {
    Iterator it = start.childIterator(
            "Operation");
    while (it != null && it.hasNext()) {
      ModelElement5 child =
              (ModelElement5) it.next();
      if (!collector.hasMatchingOperation(child)) {
        collector.addOperation(child);
      }
    }
    ModelElement5[] relations = ModelHelper.
                               getGeneralizations(start);
    for (int i = 0; i < relations.length; i++) {
      collectOperations(((ElementRuleSet)
                         relations
                         [i]).
                        getFromElements(), collector);
    }
  }

  /**
   * Walks the same generalization chain as collectOperations but also searches each realized
   * element.
   */
  void collectVisibleOperations(ModelElement5 start,
                                OperationMatcher2 collector) {
    Iterator it = start.childIterator(
            "Operation");
    while (it != null && it.hasNext()) {
      ModelElement5 child =
              (ModelElement5) it.next();
      // Non-abstract operations go to addPending instead of the match check; only abstract ones
      // can be collected here.
      if (!OperationWrapper.isAbstract(child)) {
        collector.addPending(child);
        continue;
      }
      if (!collector.hasMatchingOperation(child)) {
        collector.addOperation(child);
      }
    }
    ModelElement5[] relations = ModelHelper.
                               getGeneralizations(start);
    for (int i = 0; i < relations.length; i++) {
      collectVisibleOperations(((ElementRuleSet)
                                relations[
                                i]).
                               getFromElements(), collector);
    }
    // Realized elements are searched with collectOperations, so each of their operations is
    // offered whether abstract or not.
    relations = ModelHelper.getRealizations(start);
    for (int i = 0; i < relations.length; i++) {
      collectOperations(((ElementRuleSet)
                         relations
                         [i]).
                        getFromElements(), collector);
    }
  }

  /**
   * Copies onto the relation's to element every operation of the from element and its
   * generalization ancestors that the matcher built for the to element accepts; each copy fills a
   * new Operation child.
   */
  public void syncOperations(ElementRuleSet relation) {
    ModelElement5 to = relation.getToElements();
    OperationMatcher2 collector =
            new OperationMatcher2(to);
    ModelElement5 from = relation.getFromElements();
    collectOperations(from, collector);
    ModelElementCopier copier = ModelElementCopier.getInstance();
    for (Iterator it = collector.getOperations();
         it.hasNext(); ) {
      ModelElement5 operation = (ModelElement5) it.next();
      copier.
      copyOperation(operation, to.createChild("Operation"));
    }
  }

  /**
   * Unlike syncOperations, this does not scan src's own operations. Only generalization parents,
   * through the visible walk, and realized elements are searched, and the results are copied onto
   * src.
   */
  public void collectAllOperations(ModelElement5 src) {
    OperationMatcher2 collector =
            new OperationMatcher2(src);

    // traverse the list of super-classes for inherited operations
    ModelElement5[] relations = ModelHelper.
                               getGeneralizations(src);
    int i;
    for (i = 0; i < relations.length; i++) {
      collectVisibleOperations(((ElementRuleSet)
                                relations[i]).
                               getFromElements(),
                               collector);
    }
    relations = ModelHelper.getRealizations(src);
    for (i = 0; i < relations.length; i++) {
      collectOperations(((ElementRuleSet)
                         relations[i]).
                        getFromElements(), collector);
    }

    ModelElementCopier copier = ModelElementCopier.getInstance();
    for (Iterator it = collector.getOperations();
         it.hasNext(); ) {
      ModelElement5 operation = (ModelElement5) it.next();
      copier.
      copyOperation(operation, src.createChild("Operation"));
    }
  }

  /**
   * Caches the shared copier, which getOperations returns.
   */
  private OperationCollector() {
    operations = ModelElementCopier.getInstance();
  }

  /**
   * Creates the single instance on the first call and returns that same instance on every later
   * call.
   */
  static public OperationCollector getInstance() {
    if (instance == null) {
      instance = new OperationCollector();
    }
    return instance;
  }

  public ModelElementCopier getOperations() {
    return operations;
  }
}
