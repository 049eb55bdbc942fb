package app.ui;

/**
 * Forwards almost everything to the superclass unchanged. removeAllConstraints and setComment
 * route to different superclass methods.
 */
public class NamedElementWrapper2 extends AbstractDiagramPanel {

	@Override
	public void setModelRule(PlaceholderClass pRenderer) {
		super.setModelRule(pRenderer);
	}

	@Override
	public void addLink(PresentationBase pChild) {
		super.addLink(pChild);
	}

	@Override
	public void setName(String pName) {
		super.setName(pName);
	}

	@Override
	public void removeAllConstraints() {
		// Passes the constraint at index 0 to the superclass removal.
		super.removeAllConstraints(super.retrieveConstraintAt(0));
	}

	@Override
	public void setLinks(PresentationBase[] pChildren) {
		super.setLinks(pChildren);
	}

	@Override
	public void setComment(DefaultPresentationBase pComment) {
		super.applyComment(pComment);
	}

	/**
	 * Left empty on purpose, so no layout happens here.
	 */
	public void layout() {
		// no-op
	}

	@Override
	public void setLevel(int pLevel) {
		super.setLevel(pLevel);
	}

	@Override
	public void setName3(String name) {
		super.setName3(name);
	}

	@Override
	public void setParent(CodeElement parent) {
		super.setParent(parent);
	}

	@Override
	public boolean removeLink(PresentationBase pChild) {
		return super.removeLink(pChild);
	}

	/**
	 * Package-private, so only code in this package creates it.
	 */
	NamedElementWrapper2(ProviderSet pRepository) {
		super(pRepository);
	}
}
