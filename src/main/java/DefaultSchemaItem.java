/**
 * ModelParser whose createModel returns null instead of building a model.
 */
public class DefaultSchemaItem extends ModelParser
{

	public ElementLocationMapper createModel()
	{
		return null;
	}
}
