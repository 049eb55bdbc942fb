package app.ui;

/**
 * Provides values by property id and name.
 */
public interface ValueProvider {
	/**
	 * Returns the value for a specified property name.
	 *
	 * @param propertyId
	 *            the property id.
	 * @param propertyName
	 *            of the returned value.
	 * @param defaultValue
	 *            the default value.
	 * @param flags
	 *            any flags associated with the request.
	 */
	Object provideObject(int propertyId, String propertyName, Object defaultValue, int flags);

	/**
	 * Returns the value for a specified property name as a string.
	 *
	 * @param propertyId
	 *            the property id.
	 * @param propertyName
	 *            of the returned value.
	 * @param defaultValue
	 *            the default value.
	 * @param flags
	 *            any flags associated with the request.
	 */
	String provideString(int propertyId, String propertyName, Object defaultValue, int flags);

	/**
	 * Returns the value of a property name under a qualifying name.
	 *
	 * @param propertyId
	 *            the propertyId
	 * @param propertyName
	 *            of the returned value.
	 * @param qualifierName
	 *            the qualifying name.
	 * @param flags
	 *            any flags associated with the request.
	 */
	Object provideMapped(int propertyId, String propertyName, String qualifierName, int flags);
}
