/**
 * Anything that can supply a text label through getLabel.
 */
public interface Labeled {
	String getLabel();
}
