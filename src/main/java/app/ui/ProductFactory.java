package app.ui;

/**
 * An implementation of the factory method pattern
 */
public class ProductFactory
{
	/**
	 * Created once when the class loads. The private constructor keeps it the only instance.
	 */
	private static ProductFactory instance = new ProductFactory();

	/**
	 * Returns a new document editor panel
	 */
	public DocumentPanel create(ElementFilter4 filter)
	{
		// Each call builds a new DocumentPanel.
		return new DocumentPanel(filter);
	}

	/**
	 * Hidden constructor
	 */
	private ProductFactory()
	{
	}

	/**
	 * Returns single instance of the ProductFactory
	 */
	public static final ProductFactory getInstance()
	{
		return instance;
	}
}
