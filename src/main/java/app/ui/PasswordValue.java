package app.ui;

/**
 * Value class of an option whose value is a password, edited in a password field. Only its Class is used, to pick the editor; it
 * holds no state.
 */
public class PasswordValue
{
}
