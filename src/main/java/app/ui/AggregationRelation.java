/*
 * Defines an association kind whose constructor gives its parent the fixed name "Aggregation".
 */
package app.ui;

public class AggregationRelation extends AssociationFactory {

	public AggregationRelation() {
		super ("Aggregation");
	}
}
