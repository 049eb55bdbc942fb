package app.ui;

/**
 * The context ComponentHelper.configure is given; configure reads nothing from it.
 */
public interface ComponentContext {
}
