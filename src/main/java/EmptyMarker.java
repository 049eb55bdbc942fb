/**
 * Class with no fields or behaviour beyond a public no-argument constructor.
 */
public class EmptyMarker
{
	public EmptyMarker()
	{
	}
}
