/*
 * A factory interface, extending ConnectionFactory2, whose methods each turn one model edit into a
 * RelationEndpoints value: stereotype and tagged value renames, associations, generalizations,
 * realizations, and changes to the navigable and abstract flags.
 */
package app.ui;

/**
 * Produces RelationEndpoints for model edits. The rename methods take both the old name and the
 * new one.
 */
public interface RelationEditFactory extends ConnectionFactory2
{ RelationEndpoints createStereotype(ModelElement5 model, String oldStereotypeName, String stereotypeName);

  RelationEndpoints createTaggedValue(ModelElement5 model, String oldValueName, String valueName);

  RelationEndpoints createAssociation(ModelElement5 fromModel, ModelElement5 toModel);

  RelationEndpoints createNavigable(ModelElement5 model, boolean navigable);

  RelationEndpoints createGeneralization(ModelElement5 from, ModelElement5 to);

  RelationEndpoints createRealization(ModelElement5 from, ModelElement5 to);

  RelationEndpoints createAbstract(ModelElement5 model, boolean abstractFlag);
}
