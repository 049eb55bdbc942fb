/**
 * Wraps an xs:all node, whose elements may appear in any order; its behaviour comes from
 * ParticleContainer.
 */
public class AllModel extends ParticleContainer {

	/**
	 * Tag name of the compositor this model stands for; the constructor only hands the node to
	 * ParticleContainer.
	 */
	public static final String ALL_TAG = "xs:all";

	AllModel(XmlElementWrapper node) {
		super(node);
	}
}
