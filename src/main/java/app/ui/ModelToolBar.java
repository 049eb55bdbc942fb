/*
 * Swing toolbar for editing a ModelTree. The constructor builds icon buttons, each wired to a
 * listener object that receives this toolbar, and registers a TreeSelectionEnabler on the tree;
 * the add and delete buttons start disabled. The add methods read the lead selection, prompt for
 * names with input dialogs, create elements from the factory supplied by the project item's owner,
 * attach them to the selected node, stamp their state, and finally call tree.updateUI. The mode
 * character chosen at construction decides which state letters are written and how a type name is
 * applied; only 'M' and 'm' have cases. The refresh, hide and reset operations visit every
 * selected path and recurse through a whole subtree when the selected node is a DefaultRootModel.
 */
package app.ui;

import java.awt.event.ActionListener;
import java.util.Random;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.tree.TreePath;

public class ModelToolBar extends JToolBar {
    /**
     * Supplies both the project, whose modification count stamps element priority, and the project
     * item whose owner creates new elements.
     */
    ErrorReporter project;
    ModelTree tree;
    /**
     * Only 'M' and 'm' are handled; with any other value the state changes are skipped and
     * setTypeName does nothing.
     */
    private char mode;

    // Actions
    JButton addClassButton;
    JButton addPackageButton;

    JButton addExtendButton;
    JButton addImplementButton;

    JButton addAttributeButton;
    JButton addMethodButton;
    JButton addParameterButton;

    JButton deleteButton;

    private JButton syncButton;
    private JButton consumeStateButton;
    private JButton refreshButton;

    JToggleButton syncToggleButton;
    private JButton updateCodeSignatureButton;
    private JButton updateUmlSignatureButton;

    private static final Random random = new Random();

    public ModelToolBar(ErrorReporter project, ModelTree tree, char mode) {
	super();
	this.project = project;
	this.tree = tree;
	this.mode = mode;
	// The listener receives this toolbar itself; the add and delete buttons created below all
	// start disabled.
	tree.getSelectionModel().addTreeSelectionListener(
		new TreeSelectionEnabler(this));
	refreshButton = new JButton(
		ResourceLoader.getSharedInstance()
			.getResourceIcon("icons/toolbar/Refresh.gif"));
	refreshButton.setToolTipText("Refresh");
	refreshButton.addActionListener(new ModelToolBarRefreshListener(this));
	add(refreshButton);
	syncToggleButton = new JToggleButton(
		ResourceLoader.getSharedInstance()
			.getResourceIcon("icons/VPIDE/debug/Run.gif"));
	syncToggleButton.setToolTipText("Start Synchronize");
	syncToggleButton.addActionListener(new SyncToggleListener(this));
	add(syncToggleButton);
	// addSyncListener attaches further listeners to this same button, next to the one registered
	// here.
	syncButton = new JButton(
		ResourceLoader.getSharedInstance()
			.getResourceIcon("icons/VPUML/diagram/GenericModel.gif"));
	syncButton.setToolTipText("Total Sync");
	syncButton.addActionListener(new ToggleActionListener4(this));
	add(syncButton);
	addSeparator();
	consumeStateButton = new JButton(
		ResourceLoader.getSharedInstance()
			.getResourceIcon("icons/toolbar/Home.gif"));
	consumeStateButton.setToolTipText("Consume State");
	consumeStateButton.addActionListener(new OwnerActionListener7(this));
	add(consumeStateButton);
	updateCodeSignatureButton = new JButton(
		ResourceLoader.getSharedInstance()
			.getResourceIcon("icons/VPUML/toolbar/TutorialOpen.gif"));
	updateCodeSignatureButton.setToolTipText("Update Code Signature");
	updateCodeSignatureButton
		.addActionListener(new ForwardingActionListener22(this));
	add(updateCodeSignatureButton);
	updateUmlSignatureButton = new JButton(
		ResourceLoader.getSharedInstance()
			.getResourceIcon("icons/application16.gif"));
	updateUmlSignatureButton.setToolTipText("Update Uml Signature");
	updateUmlSignatureButton
		.addActionListener(new OwnerActionListener14(this));
	add(updateUmlSignatureButton);
	addSeparator();
	addPackageButton = new JButton(
		ResourceLoader.getSharedInstance()
			.getResourceIcon("icons/class/Package.gif"));
	addPackageButton.setToolTipText("Add Package");
	addPackageButton.addActionListener(new RunActionListener6(this));
	addPackageButton.setEnabled(false);
	add(addPackageButton);
	addClassButton = new JButton(
		ResourceLoader.getSharedInstance()
			.getResourceIcon("icons/class/Class.gif"));
	addClassButton.setToolTipText("Add Class");
	addClassButton.addActionListener(new ViewRefreshListener3(this));
	addClassButton.setEnabled(false);
	add(addClassButton);
	addExtendButton = new JButton(
		ResourceLoader.getSharedInstance()
			.getResourceIcon("icons/class/Extends.gif"));
	addExtendButton.setToolTipText("Add Extend");
	addExtendButton.addActionListener(new ResetListener(this));
	addExtendButton.setEnabled(false);
	add(addExtendButton);
	addImplementButton = new JButton(
		ResourceLoader.getSharedInstance()
			.getResourceIcon("icons/VPUML/diagram/Realization.gif"));
	addImplementButton.setToolTipText("Add Implement");
	addImplementButton.addActionListener(new ActionForwarder5(this));
	addImplementButton.setEnabled(false);
	add(addImplementButton);
	addAttributeButton = new JButton(
		ResourceLoader.getSharedInstance()
			.getResourceIcon("icons/class/Attribute.gif"));
	addAttributeButton.setToolTipText("Add Attribute");
	addAttributeButton.addActionListener(new PerformActionListener3(this));
	addAttributeButton.setEnabled(false);
	add(addAttributeButton);
	addMethodButton = new JButton(
		ResourceLoader.getSharedInstance()
			.getResourceIcon("icons/class/Method.gif"));
	addMethodButton.setToolTipText("Add Method");
	addMethodButton.addActionListener(new FinishActionListener3(this));
	addMethodButton.setEnabled(false);
	add(addMethodButton);
	addParameterButton = new JButton(
		ResourceLoader.getSharedInstance()
			.getResourceIcon("icons/class/PublicAttribute.gif"));
	addParameterButton.setToolTipText("Add Parameter");
	addParameterButton.addActionListener(new ResetActionListener19(this));
	addParameterButton.setEnabled(false);
	add(addParameterButton);
	deleteButton = new JButton(
		ResourceLoader.getSharedInstance()
			.getResourceIcon("icons/toolbar/Delete.gif"));
	deleteButton.setToolTipText("Delete");
	deleteButton.addActionListener(new TreeDeleteListener(this));
	deleteButton.setEnabled(false);
	add(deleteButton);
    }

    /**
     * Builds the string one independent random letter at a time; a length of zero or less gives an
     * empty string, and 3 might give "qLz".
     */
    public static String randomString(int length) {
	StringBuffer result = new StringBuffer();
	for (int i = 0; i < length; i++) {
	    char c = randomLetter();
	    result.append(c);
	}
	return result.toString();
    }

    /**
     * nextInt(26) gives 0 to 25, offset from 'A' or 'a' by a coin flip, so 0 maps to 'A' or 'a'
     * and 25 to 'Z' or 'z', covering 52 letters.
     */
    private static char randomLetter() {
	int val = random.nextInt(26);
	boolean upper = random.nextBoolean();
	if (upper) {
	    return (char) (val + 'A');
	} else {
	    return (char) (val + 'a');
	}
    }

    /**
     * Acts only when the selected node is a Figure; a null selection passes the cast and fails the
     * instanceof test. The tree is refreshed even when nothing was added.
     */
    final void addAttribute() {
	CodeElement parent = (CodeElement) getSelectedNode();
	if (parent instanceof Figure) {
	    Figure figure = (Figure) parent;
	    String name = askName("name");
	    if (name != null) {
		CodeField field = getElementFactory().getSelectionFactory();
		field.setName(name);
		field.setModifiers(0);
		// A cancelled or blank type prompt gives null, which is still handed to setTypeName.
		String type = askName("type");
		// The field's container is created from its info's renderer factory only when the field
		// has none yet.
		AttributeTypeResolver resolver = field.getContainer();
		if (resolver == null) {
		    resolver = field.getInfo().getRendererFactory();
		    field.setContainer(resolver);
		}
		setTypeName(field, resolver, type);
		figure.canContain(field);
		applyVisibility(field);
	    }
	}
	tree.updateUI();
    }

    /**
     * Marks a newly added element: update then reset, a priority stamp equal to the project's
     * modification count, then state 'C' in mode 'M' or 'c' in mode 'm'.
     */
    protected void applyVisibility(CodeElement element) {
	element.update();
	element.reset();
	element.setPriority(project.getProject().getModificationCount());
	switch (getMode()) {
	case 'M':
	    element.setState('C');
	    break;
	case 'm':
	    element.setState('c');
	    break;
	default:
	    break;
	}
    }

    /**
     * Depth-first walk stamping every node in the subtree with the same modification count; a null
     * children array counts as a leaf.
     */
    private void refreshNodes(CodeElement root) {
	root.reset();
	root.setPriority(project.getProject().getModificationCount());
	CodeElement[] nodes = root.getChildren();
	int length = 0;
	if (nodes != null) {
	    length = nodes.length;
	}
	for (int i = 0; i < length; i++) {
	    refreshNodes(nodes[i]);
	}
    }

    /**
     * In mode 'M' the name is given as both arguments of updateIdeString; in mode 'm' the locator
     * receives the element and the name is not used.
     */
    private void setTypeName(CodeElement element, ElementLocator loc,
	    String name) {
	project.getProject();
	if (getMode() == 'M') {
	    loc.updateIdeString(name, name);
	}
	else if (getMode() == 'm') {
	    loc.accept(element);
	}
    }

    private ProviderSet getElementFactory() {
	return project.getProjectItem().getOwner();
    }

    protected char getMode() {
	return mode;
    }

    /**
     * Packages can be added only under a CompositeNode2. The label is computed after the leaf is
     * attached, so the qualified name is built with the new parent in place.
     */
    final void addPackage() {
	CodeElement parent = (CodeElement) getSelectedNode();
	if (parent instanceof CompositeNode2) {
	    CompositeNode2 package0 = (CompositeNode2) parent;
	    String name = askName("name");
	    if (name != null) {
		CompositeNode2 leaf = getElementFactory().getEditorFactory();
		leaf.setModifiers(0);
		leaf.setName(name);
		package0.canContain(leaf);
		leaf.setLabel(ModelUtils.getQualifiedName(leaf));
		applyVisibility(leaf);
	    }
	}
	tree.updateUI();
    }

    /**
     * Same flow as addAttribute, except that a missing return-type resolver is created from the
     * method info's listener factory.
     */
    final void addMethod() {
	CodeElement parent = (CodeElement) getSelectedNode();
	if (parent instanceof Figure) {
	    Figure figure = (Figure) parent;
	    String name = askName("name");
	    if (name != null) {
		CodeMethodBase method = getElementFactory().getCellFactory();
		method.setName(name);
		method.setModifiers(0);
		String returntype = askName("returntype");
		ReturnTypeAccessor resolver = method.getReturnType();
		if (resolver == null) {
		    resolver = method.getInfo().getListenerFactory();
		    method.setReturnType(resolver);
		}
		setTypeName(method, resolver, returntype);
		figure.canContain(method);
		applyVisibility(method);
	    }
	}
	tree.updateUI();
    }

    /**
     * Returns null both when the dialog is cancelled and when the entry is blank; any other input
     * is returned untrimmed, so "  x " keeps its spaces.
     */
    private String askName(String prompt) {
	String name = JOptionPane.showInputDialog(null, prompt, prompt,
		JOptionPane.QUESTION_MESSAGE);
	if (name != null && name.trim().length() == 0) {
	    name = null;
	}
	return name;
    }

    /**
     * Sets state '2' and then calls update on every node of the subtree, parents before children.
     */
    private void resetNodes(CodeElement root) {
	root.setState('2');
	root.update();
	CodeElement[] nodes = root.getChildren();
	int length = 0;
	if (nodes != null) {
	    length = nodes.length;
	}
	for (int i = 0; i < length; i++) {
	    resetNodes(nodes[i]);
	}
    }

    /**
     * The DefaultRootModel test comes first because such a node is also passed to methods taking a
     * CodeElement; it gets a full subtree refresh, while any other CodeElement is stamped alone
     * and other objects are ignored.
     */
    final void refreshSelection() {
	TreePath[] paths = tree.getSelectionModel().getSelectionPaths();
	int length = 0;
	if (paths != null) {
	    length = paths.length;
	}
	for (int i = 0; i < length; i++) {
	    TreePath path = paths[i];
	    Object object = path.getLastPathComponent();
	    if (object instanceof DefaultRootModel) {
		DefaultRootModel node = (DefaultRootModel) object;
		refreshNodes(node);
	    } else if (object instanceof CodeElement) {
		CodeElement element = (CodeElement) object;
		element.reset();
		element.setPriority(project.getProject().getModificationCount());
	    }
	}
    }

    /**
     * Uses only the lead selection path and returns null when nothing is selected.
     */
    final Object getSelectedNode() {
	Object node = null;
	TreePath path = tree.getSelectionPath();
	if (path != null) {
	    node = path.getLastPathComponent();
	}
	return node;
    }

    public void addSyncListener(ActionListener l) {
	syncButton.addActionListener(l);
    }

    /**
     * Calls update on each selected element, or on the whole subtree for a DefaultRootModel.
     */
    final void hideSelection() {
	TreePath[] paths = tree.getSelectionModel().getSelectionPaths();
	int length = 0;
	if (paths != null) {
	    length = paths.length;
	}
	for (int i = 0; i < length; i++) {
	    TreePath path = paths[i];
	    Object object = path.getLastPathComponent();
	    if (object instanceof DefaultRootModel) {
		DefaultRootModel node = (DefaultRootModel) object;
		hideNodes(node);
	    } else if (object instanceof CodeElement) {
		CodeElement element = (CodeElement) object;
		element.update();
	    }
	}
    }

    /**
     * The state is read after the first call: in mode 'm', reset runs and update follows only if
     * the state is then 'c'; mode 'M' mirrors this with update, then reset if the state is 'C'.
     */
    final void toggleVisibility(CodeElement element) {
	if (mode == 'm') {
	    element.reset();
	    if (element.getState() == 'c') {
		element.update();
	    }
	} else if (mode == 'M') {
	    element.update();
	    if (element.getState() == 'C') {
		element.reset();
	    }
	}
    }

    /**
     * Sets state '2' and calls update on each selected element, or on the whole subtree for a
     * DefaultRootModel.
     */
    final void resetSelection() {
	TreePath[] paths = tree.getSelectionModel().getSelectionPaths();
	int length = 0;
	if (paths != null) {
	    length = paths.length;
	}
	for (int i = 0; i < length; i++) {
	    TreePath path = paths[i];
	    Object object = path.getLastPathComponent();
	    if (object instanceof DefaultRootModel) {
		DefaultRootModel node = (DefaultRootModel) object;
		resetNodes(node);
	    } else if (object instanceof CodeElement) {
		CodeElement element = (CodeElement) object;
		element.setState('2');
		element.update();
	    }
	}
    }

    /**
     * A class can go under a CompositeNode2 or be nested in a Figure; both branches set the nested
     * name after attaching, so it is computed with the parent in place.
     */
    final void addClass() {
	CodeElement parent = (CodeElement) getSelectedNode();
	if (parent instanceof CompositeNode2) {
	    CompositeNode2 package0 = (CompositeNode2) parent;
	    String name = askName("name");
	    if (name != null) {
		Figure leaf = getElementFactory().getLayoutFactory();
		leaf.setName(name);
		leaf.setModifiers(0);
		package0.canContain(leaf);
		leaf.setName3(ModelUtils.getNestedName(leaf));
		applyVisibility(leaf);
	    }
	} else if (parent instanceof Figure) {
	    Figure figure = (Figure) parent;
	    String name = askName("name");
	    if (name != null) {
		Figure leaf = getElementFactory().getLayoutFactory();
		leaf.setName(name);
		leaf.setModifiers(0);
		figure.canContain(leaf);
		leaf.setName3(ModelUtils.getNestedName(leaf));
		applyVisibility(leaf);
	    }
	}
	tree.updateUI();
    }

    /**
     * Sets only the state letter, 'D' or 'd', without the update and reset calls that
     * applyVisibility makes.
     */
    protected void applyAbstract(CodeElement element) {
	switch (getMode()) {
	case 'M':
	    element.setState('D');
	    break;
	case 'm':
	    element.setState('d');
	    break;
	default:
	    break;
	}
    }

    /**
     * If the element already holds the added state ('C' or 'c'), it runs the full update/reset
     * pair; otherwise it marks the element 'U' or 'u' and runs a single call. A parameter's parent
     * receives the same calls.
     */
    protected void applyModifiers(CodeElement element) {
	switch (getMode()) {
	case 'M':
	    boolean public0 = element.getState() == 'C';
	    if (public0) {
		element.update();
		element.reset();
		if (element instanceof AbstractParameter) {
		    CodeElement owner = element.getParent();
		    owner.update();
		    owner.reset();
		}
	    } else {
		element.setState('U');
		element.update();
		if (element instanceof AbstractParameter) {
		    CodeElement owner = element.getParent();
		    owner.update();
		}
	    }
	    break;
	case 'm':
	    public0 = element.getState() == 'c';
	    if (public0) {
		element.reset();
		element.update();
		if (element instanceof AbstractParameter) {
		    CodeElement owner = element.getParent();
		    owner.reset();
		    owner.update();
		}
	    } else {
		element.setState('u');
		element.reset();
		if (element instanceof AbstractParameter) {
		    CodeElement owner = element.getParent();
		    owner.reset();
		}
	    }
	    break;
	default:
	    break;
	}
    }

    private void hideNodes(CodeElement root) {
	root.update();
	CodeElement[] nodes = root.getChildren();
	int length = 0;
	if (nodes != null) {
	    length = nodes.length;
	}
	for (int i = 0; i < length; i++) {
	    hideNodes(nodes[i]);
	}
    }

    /**
     * Creates an element from the figure info's menu factory and links it to the figure. The name
     * goes through setTypeName against that new element, and modifiers are applied to the figure,
     * not to the new element.
     */
    final void addImplement() {
	CodeElement parent = (CodeElement) getSelectedNode();
	if (parent instanceof Figure) {
	    Figure figure = (Figure) parent;
	    String name = askName("name");
	    if (name != null) {
		PresentationBase element = figure.getInfo()
			.getMenuFactory();
		figure.addLink(element);
		setTypeName(figure, element, name);
		applyModifiers(figure);
	    }
	}
	tree.updateUI();
    }

    /**
     * Same as addImplement, but the element comes from the action factory and is attached with
     * addLabel.
     */
    final void addGenericElement() {
	CodeElement parent = (CodeElement) getSelectedNode();
	if (parent instanceof Figure) {
	    Figure figure = (Figure) parent;
	    String name = askName("name");
	    if (name != null) {
		DefaultPresentationBase element = figure.getInfo()
			.getActionFactory();
		figure.addLabel(element);
		setTypeName(figure, element, name);
		applyModifiers(figure);
	    }
	}
	tree.updateUI();
    }

    /**
     * With a method selected, the new parameter is attached through canContain. With a parameter
     * selected, the new one is inserted into the owning method at the selected parameter's index.
     * In both cases the method is toggled before the parameter is marked.
     */
    final void addParameter() {
	CodeElement parent = (CodeElement) getSelectedNode();
	if (parent instanceof CodeMethodBase) {
	    CodeMethodBase method = (CodeMethodBase) parent;
	    String name = askName("name");
	    if (name != null) {
		AbstractParameter param = getElementFactory().getModelFactory();
		param.setName(name);
		param.setModifiers(0);
		String type = askName("type");
		TypedElementSupport resolver = param.getLinkedItem();
		if (resolver == null) {
		    resolver = param.getInfo().getIconFactory();
		    param.setLinkedItem(resolver);
		}
		setTypeName(param, resolver, type);
		method.canContain(param);
		toggleVisibility(method);
		applyVisibility(param);
	    }
	} else if (parent instanceof AbstractParameter) {
	    AbstractParameter param = (AbstractParameter) parent;
	    // The owner must be a CodeMethodBase or the cast throws; the index is read before the
	    // prompts run.
	    CodeMethodBase method = (CodeMethodBase) param.getOwner();
	    int index = method.indexOf(param);
	    String name = askName("name");
	    if (name != null) {
		param = getElementFactory().getModelFactory();
		param.setName(name);
		param.setModifiers(0);
		String type = askName("type");
		TypedElementSupport resolver = param.getLinkedItem();
		if (resolver == null) {
		    resolver = param.getInfo().getIconFactory();
		    param.setLinkedItem(resolver);
		}
		setTypeName(param, resolver, type);
		method.insertChild(param, index);
		toggleVisibility(method);
		applyVisibility(param);
	    }
	}
	tree.updateUI();
    }
}
