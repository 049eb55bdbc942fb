package app.ui;

/**
 * Forwards almost everything to the superclass unchanged. removeAllConstraints and setComment
 * route to different superclass methods.
 */
public class NamedElementWrapper2 extends AbstractDiagramPanel {

	@Override
	public void setRenderer(ElementRenderer pRenderer) {
		super.setRenderer(pRenderer);
	}

	@Override
	public void addLink(PresentationBase pChild) {
		super.addLink(pChild);
	}

	@Override
	public void setName(String pName) {
		super.setName(pName);
	}

	public void removeAllConstraints() {
		// Passes the label at index 0 to the superclass removal.
		super.removeLabel(super.getLabel(0));
	}

	@Override
	public void setLinks(PresentationBase[] pChildren) {
		super.setLinks(pChildren);
	}

	public void setComment(DefaultPresentationBase pComment) {
		super.addLabel(pComment);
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

	/** Whether the IDE type is anonymous. */
	public void setAnonymous(boolean anonymous) {
		this.anonymous = anonymous;
	}

	/** Project-relative path of the type's source file. */
	public void setSourcePath(String sourcePath) {
		this.sourcePath = sourcePath;
	}

	/** Switched off while the node is moved under another parent. */
	public void setNotifying(boolean notifying) {
		this.notifying = notifying;
	}

	private boolean anonymous;
	private String sourcePath;
	private boolean notifying = true;
}
