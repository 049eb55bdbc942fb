/*
 * A JTextField whose document model is a NumericDocument built around the field itself.
 * JTextField's constructor calls createDefaultModel, so every instance gets this model.
 */
import javax.swing.JTextField;
import javax.swing.text.Document;

public class DocumentTextField2 extends JTextField
{
	protected Document createDefaultModel()
	{
		try
		{
			return new NumericDocument(this);
		}
		catch (Throwable unhandledConvertedException)
		{
			// rethrow never returns normally; the throw statement only satisfies the compiler's
			// return check.
			throw rethrow(unhandledConvertedException);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// T is erased, so the cast does nothing at run time and a checked exception passes through
		// undeclared.
		throw (T) thrown;
	}
}
