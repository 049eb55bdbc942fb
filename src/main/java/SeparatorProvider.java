/*
 * Implements SeparatorFactory by delegating both methods to LabeledSeparator.createSeparator,
 * always with left alignment. The untitled variant passes a null title.
 */
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

public class SeparatorProvider implements SeparatorFactory {


	/**
	 * @see SeparatorFactory#createSeparator()
	 */
	public JSeparator createSeparator() {
		return LabeledSeparator.createSeparator(null, SwingConstants.LEFT);
	}

	/**
	 * @see SeparatorFactory#createTitledSeparator(java.lang.String)
	 */
	public JSeparator createSeparator(String title) {
		return LabeledSeparator.createSeparator(title, SwingConstants.LEFT);
	}

}
