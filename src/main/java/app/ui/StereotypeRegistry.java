package app.ui;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

/**
 * Caches all stereotypes of the meta model.
 */
public class StereotypeRegistry
	implements ConfigSource
{
	/** Singleton instance of this registry. */
	private static StereotypeRegistry instance;
	/** Registry of base types. Each of the base types has it's stereotypes. */
	private BaseTypeRegistry registry;




	/**
	 * Static getter for retrieving the instance of this registry.
	 * This follows the singleton pattern.
	 *
	 * @return      StereotypeRegistry singleton instance
	 */
	public static StereotypeRegistry getInstance() {
		// Created lazily on first call.
		if (instance == null)
			instance = new StereotypeRegistry();
		return instance;
	}



	/**
	 * Private constructor for enforcing singleton pattern.
	 */
	private StereotypeRegistry() {
		registry = new BaseTypeRegistry();
	}



	/**
	 * Every call rescans the project's Stereotype elements.
	 */
	public TypedItemList[] getStereotypes() {
		// no caching, refreshed on every call
		refreshCache();
		return registry.getBaseTypes();
	}



	/** Refreshes the stereotypes of every base type from the meta model. */
	public void refreshCache() {
		// Replaces each base type's items with a fresh enumeration; the set of base types itself
		// is unchanged.
		TypedItemList[] baseTypes_arr = registry.getBaseTypes();
		for (int s = 0; s < baseTypes_arr.length; s++) {
			baseTypes_arr[s].setItems(
				getStereotypesFor(baseTypes_arr[s].getName()));
		}
	}



	/**
	 * Static function for creating key for looking up Hashtables.
	 *
	 * @param baseType      element whose key should be created.
	 * @return              String key for internal use
	 */
	public static String stereotypeKey(ModelElement5 baseType) {
		// Key format is baseType:name. For example, baseType "Class" and name "Entity" give
		// "Class:Entity", and a null baseType gives "null:Entity".
		StringBuffer b = new StringBuffer();
		String baseTypeName = baseType.getStringOf("baseType");
		String name = baseType.getName();
		b.append(baseTypeName);
		b.append(":");
		b.append(name);
		return b.toString();
	}



	public void clear() { registry.saveBaseTypes(); }



	public void reset() { registry.importStereotypes(); }



	public void reload() {
		// re-calculate from the metamodel
		getStereotypes();
	}



	/**
	 * Returns list of registered stereotypes which belong to the given baseType.
	 *
	 * @param baseTypeName  type for which the stereotypes should be returned
	 * @return              Enumeration of stereotypes for baseTypeName
	 */
	public Enumeration getStereotypesFor(String baseTypeName) {
		// Matches the baseType attribute's label exactly and case-sensitively. Each Stereotype
		// element is expected to carry that attribute. No matches or no iterator yields an empty
		// enumeration.
		Vector stereotypes = new Vector();

		Iterator e = ModelRepository3.getInstance().getProjectSettings()
			.iteratorByName("Stereotype");
		if (e != null) {
			while (e.hasNext()) {
				ModelElement5 element =
					(ModelElement5) e.next();
				NamedElementNode baseTypeElem =
					(NamedElementNode)
					element.getAttribute("baseType");

				if (baseTypeElem == null)
					continue;
				String cmp = baseTypeElem.getLabel();

				if (cmp.equals(baseTypeName)) {
					stereotypes.addElement(element);
				}
			}
		}

		return stereotypes.elements();
	}



	/**
	 * Refreshes stereotypes before returning the categories.
	 */
	public NamedItemGroup[] getTags() {
		// no caching, refreshed on every call
		refreshCache();
		return registry.getCategories();
	}



	public boolean hasEntry(String entry) {
		return registry.isKnownStereotype(entry);
	}
}
