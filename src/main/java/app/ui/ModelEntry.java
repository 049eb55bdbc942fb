/*
 * Tree node for plain model elements. Its four constructors accept different element types, and
 * each hands the element and options unchanged to the superclass, so behaviour does not depend on
 * which one is used.
 */
package app.ui;

/**
 * Model tree node of a feature-like element (attribute, operation, parameter and other plain model
 * elements), registered for those element classes in ClassMappingRegistry. Each constructor only
 * forwards its arguments to ModelElementNode2; ClassMappingRegistry looks the constructor up by
 * the element's exact class.
 */
public class ModelEntry extends ModelElementNode2 {
    public ModelEntry(ModelBase element, ScaleSetting options) {
        super(element, options);
    }

    public ModelEntry(ConnectedElement2 element, ScaleSetting options) {
        super(element, options);
    }

    public ModelEntry(RelationshipOwner element, ScaleSetting options) {
        super(element, options);
    }

    public ModelEntry(OperationImpl element, ScaleSetting options) {
        super(element, options);
    }
}
