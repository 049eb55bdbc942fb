package app.ui;

/**
 * Value class of an option whose value is long text, edited in a text area panel. Only its Class is used, to pick the editor; it
 * holds no state.
 */
public class TextValue
{
}
