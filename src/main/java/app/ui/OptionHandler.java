package app.ui;

/**
 * A handler for the options of an <code>ObservableModel</code>.
 */
public interface OptionHandler 
{
	/**
	 * apply and revert receive both the model and an XML element; all three operations may fail
	 * with NotPersistableException.
	 */
	public void initialize(ObservableModel model) throws NotPersistableException;
	public void apply(ObservableModel model, XmlElementWrapper element) throws NotPersistableException;
	public String getOptionTitleFor();
	public void revert(ObservableModel model, XmlElementWrapper element) throws NotPersistableException;
}
