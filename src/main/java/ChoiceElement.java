/**
 * Particle container for an xs:choice schema element that wraps the given XML node.
 */
public class ChoiceElement extends ParticleContainer
{

	ChoiceElement(XmlElementWrapper _xmlnode)
	{
		super(_xmlnode);
	}

	public static final String CHOICE_ELEMENT = "xs:choice";
}
