/**
 * Describes ordered sequence group for content Particle.
 */
public class SequenceGroup extends ParticleContainer {
	/** sequence group tag name */
	public static final String SEQUENCE_TAG = "xs:sequence"; //$NON-NLS-1$

	/**
	 * Constructor to create sequence group from specified xml element.
	 * 
	 * @param element
	 *            xml element to create sequence from.
	 */
	SequenceGroup(XmlElementWrapper element) {
		// All state comes from ParticleContainer; this class adds only the tag constant.
		super(element);
	}
}
