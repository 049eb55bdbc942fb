/*
 * Mutable holder for an enabled flag, a level, a count and a size, plus level constants and three
 * display names. The constructor sets count to DEFAULT_SIZE (30), level to LEVEL_NORMAL (1) and
 * enabled to true, while size starts at 30 through its field initializer.
 */
package app.ui;

public class QualitySettings {
	public static final String[] QUALITY_NAMES = new String[] { "Flat",
			"Normal", "Fine" };

	private boolean enabled;

	private int level;

	private int count;

	public final static int LEVEL_NONE = 0;

	public final static int LEVEL_FLAT_UNUSED = 1;

	public final static int LEVEL_NORMAL = 1;

	public final static int LEVEL_FINE = 2;

	public final static int DEFAULT_SIZE = 30;

	public final static int DEFAULT_WIDTH = DEFAULT_SIZE;

	
	private int size = DEFAULT_SIZE;

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public int getLevel() {
		return level;
	}

	public int getCount() {
		return count;
	}

	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * Constructor for QualitySettings.
	 */
	public QualitySettings() {
		super();
		count = QualitySettings.DEFAULT_SIZE;
		level = LEVEL_NORMAL;
		enabled = true;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int aSize) {
		size = aSize;
	}

}
