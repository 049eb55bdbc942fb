/*
 * One-pixel empty border available to any class that implements or references this interface.
 */
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

/**
 * shared border constant definitions.
 */
public interface BorderConstants {

    final public Border DEFAULT_BORDER = new EmptyBorder(1, 1, 1, 1);
}
