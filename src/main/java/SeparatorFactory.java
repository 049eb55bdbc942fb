/*
 * Contract for creating Swing separators, either with no arguments or from a given string.
 */
import javax.swing.JSeparator;

public interface SeparatorFactory {
  public JSeparator createSeparator();
  public JSeparator createSeparator(String textSeparator);
}
