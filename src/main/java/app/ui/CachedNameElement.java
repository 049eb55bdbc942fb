package app.ui;

/**
 * An element that caches its computed name.
 */
abstract public class CachedNameElement extends AbstractParameter {

	private String cachedName;

	/**
	 * Returns null until update() has been called. Call update() again after the name changes.
	 */
	public final String getDescription() {
		return cachedName;
	}

	/**
	 * @param info
	 */
	public CachedNameElement(ProviderSet info) {
		super(info);
	}

	/** 
	 * Refresh the cached name.
	 */
	public void update() {
		this.cachedName = getName2();
	}
}
