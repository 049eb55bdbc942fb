/*
 * Validates a model element in three stages: the inherited checks first, then its own
 * abstract-leaf and abstract-plus-instantiable checks, then each child Operation through the
 * checker registered for operations.
 */
package app.ui;

import java.util.Iterator;

public class ClassifierParser extends DefaultValidationRule {

    @Override
    public void validate(DelegatingElementCollection collection,
                       ModelElement5 element) {

        super.validate(collection,element);

        boolean isAbstract = element.hasProperty("abstract");
        boolean isInstantiable =
                element.hasProperty("instantiable");
        checkAbstractLeaf(collection,element);
        // When both properties are present, the W002 entry that createError builds for this
        // element is removed from the collection.
        if (isAbstract && isInstantiable) {
           collection.remove(createError("W002",element));
        }

        Iterator iterator = element.childIterator("Operation");
        // A null iterator means there are no operations to visit.
        if (iterator != null) {
           while (iterator.hasNext()) {
              ModelElement5 operation =
                      (ModelElement5)iterator.next();
              ModelCheckerRegistry.checkerFor("Operation").
                  validate(collection, operation);
           }
        }
    }

}
