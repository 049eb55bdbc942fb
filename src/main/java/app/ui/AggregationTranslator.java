/*
 * Converts an aggregation as its parent converter does, then sets role A's "aggregationKind"
 * display name to "Aggregation". Any failure is logged and added as a kind-4 entry to the shared
 * store rather than thrown.
 */
package app.ui;

public class AggregationTranslator extends AssociationConverter {


	public void loadFromNode(DataTypeRepository iOldFactory, LegacyProjectConverter loader, XmlElementWrapper aNm){
		try {
			super.loadFromNode(iOldFactory, loader, aNm);
			roleA.setDisplayName("aggregationKind",
					"Aggregation");
		} catch (Exception e) {
			Log.logThrowableError(e);
			LogEntry item = new BasicCodeBrowser();
			item.setName("Error in converting the model of Aggregation");
			item.setKind(4);
			CompositeStore.getInstance().addEntry(item);
		}
	}
}
