/*
 * Orders objects by a fixed integer rank looked up from their exact runtime class. The constructor
 * fills a per-instance class-to-rank table, and compare subtracts the two ranks, so lower ranks
 * sort first. Classes that are unregistered or share a rank compare equal. The Class objects are
 * resolved by name the first time any instance is built and then cached in static fields that
 * every later instance reuses.
 */
package app.ui;

import java.util.Comparator;
import java.util.Hashtable;

class ClassRankComparator2 implements Comparator
{
	/**
	 * Keys are Class objects, so a subclass of a registered class does not inherit its rank.
	 */
	private Hashtable rankByClass = new Hashtable();
	static Class refreshableModelClass;
	static Class noOpToolActionClass;
	static Class defaultModelViewClass;
	static Class defaultHandler3Class;
	static Class stateDiagramInitializerClass;
	static Class defaultItemClass;
	static Class placeholderItemClass;
	static Class defaultRefreshAdapterClass;
	static Class activityDiagramBuilder2Class;
	static Class actionStateCreatorClass;
	static Class activityDiagramBuilderClass;
	static Class subStateDiagramBuilderClass;

	private void registerRank(int order, Class cls)
	{
		rankByClass.put(cls, new Integer(order));
	}

	public ClassRankComparator2()
	{
		registerDefaults();
	}

	/**
	 * If either argument is null the result is 0, so null entries are treated as equal to
	 * everything.
	 */
	public int compare(Object first, Object second)
	{
		if ((first != null) && (second != null)) {
			Class class0 = first.getClass();
			Class class1 = second.getClass();
			// Example: a RefreshableModel (rank 1) against a StateDiagramInitializer (rank 10)
			// gives 1 - 10 = -9, so the first sorts ahead.
			return rankOf(class0) - rankOf(class1);
		}
		return 0;
	}

	/**
	 * Unregistered classes get 0, which places them before every registered class because the
	 * lowest registered rank is 1.
	 */
	private int rankOf(Class cls)
	{
		Integer integer = (Integer) rankByClass.get(cls);
		if (integer != null) {
			return integer.intValue();
		}
		return 0;
	}

	/**
	 * Ranks used are 1, 2, 10, 20, 100 and 200, and several classes share a rank. Each static
	 * field is loaded only while it is still null.
	 */
	private void registerDefaults()
	{
		Class cls;

		if (refreshableModelClass == null) {
			cls = (refreshableModelClass = classForName("app.ui.RefreshableModel"));
		} else {
			cls = refreshableModelClass;
		}
		registerRank(1, cls);

		if (noOpToolActionClass == null) {
			cls = (noOpToolActionClass = classForName("app.ui.NoOpToolAction"));
		} else {
			cls = noOpToolActionClass;
		}
		registerRank(2, cls);

		if (defaultModelViewClass == null) {
			cls = (defaultModelViewClass = classForName("app.ui.DefaultModelView"));
		} else {
			cls = defaultModelViewClass;
		}
		registerRank(2, cls);

		if (defaultHandler3Class == null) {
			cls = (defaultHandler3Class = classForName("app.ui.DefaultHandler3"));
		} else {
			cls = defaultHandler3Class;
		}
		registerRank(2, cls);

		if (stateDiagramInitializerClass == null) {
			cls = (stateDiagramInitializerClass = classForName("app.ui.StateDiagramInitializer"));
		} else {
			cls = stateDiagramInitializerClass;
		}
		registerRank(10, cls);

		if (defaultItemClass == null) {
			cls = (defaultItemClass = classForName("app.ui.DefaultItem"));
		} else {
			cls = defaultItemClass;
		}
		registerRank(20, cls);

		if (placeholderItemClass == null) {
			cls = (placeholderItemClass = classForName("app.ui.PlaceholderItem"));
		} else {
			cls = placeholderItemClass;
		}
		registerRank(20, cls);

		if (defaultRefreshAdapterClass == null) {
			cls = (defaultRefreshAdapterClass = classForName("app.ui.DefaultRefreshAdapter"));
		} else {
			cls = defaultRefreshAdapterClass;
		}
		registerRank(20, cls);

		if (activityDiagramBuilder2Class == null) {
			cls = (activityDiagramBuilder2Class = classForName("app.ui.ActivityDiagramBuilder2"));
		} else {
			cls = activityDiagramBuilder2Class;
		}
		registerRank(100, cls);

		if (actionStateCreatorClass == null) {
			cls = (actionStateCreatorClass = classForName("app.ui.ActionStateCreator"));
		} else {
			cls = actionStateCreatorClass;
		}
		registerRank(200, cls);

		if (activityDiagramBuilderClass == null) {
			cls = (activityDiagramBuilderClass = classForName("app.ui.ActivityDiagramBuilder"));
		} else {
			cls = activityDiagramBuilderClass;
		}
		registerRank(200, cls);

		if (subStateDiagramBuilderClass == null) {
			cls = (subStateDiagramBuilderClass = classForName("app.ui.SubStateDiagramBuilder"));
		} else {
			cls = subStateDiagramBuilderClass;
		}
		registerRank(200, cls);
	}

	/**
	 * Turns the checked ClassNotFoundException into a NoClassDefFoundError carrying the same
	 * message, so a missing class makes the constructor fail with an Error.
	 */
	static Class classForName(String className)
	{
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException x) {
			throw new NoClassDefFoundError(x.getMessage());
		}
	}
}
