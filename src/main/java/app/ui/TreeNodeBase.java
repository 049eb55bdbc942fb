package app.ui;

/**
 * Base tree node that carries optional links to a use case model, an actor, a destructible
 * element, a sequence diagram model and a tree node, each null until its setter is called. getType
 * and getName7 take their names from the use case model and the diagram model, and each returns
 * null when that model is missing.
 */
public abstract class TreeNodeBase extends AbstractNode
{
    private UseCaseModel useCaseModel = null;
    private ObjectActor actor = null;
    private DestructibleElement element = null;
    private SequenceDiagramUIModel diagramModel=null;
    private TreeNode9 treeNode = null;
    
    public void setDiagramModel(SequenceDiagramUIModel diagramModel) {
        this.diagramModel = diagramModel;
    }
    
    public void setUseCaseModel(UseCaseModel model) {
        this.useCaseModel = model;
    }
    
    public TreeNode9 getTreeNode() {
        return this.treeNode;
    }
    
    /**
     * The type is the use case's id (the key findById matches), and is null when none is set.
     */
    public String getType() {
    	// The name is read on each call, so renaming the use case model changes what later calls
    	// return.
    	if (useCaseModel != null) return useCaseModel.getName();
    	return null;
    }
    
    public void setTreeNode(TreeNode9 treeNode) {
        this.treeNode = treeNode;
    }
    
    public void setActor(ObjectActor actor) {
        this.actor = actor;
    }
    
    public ObjectActor getActor() {
        return this.actor;
    }
    
    public SequenceDiagramUIModel getDiagramModel() {
        return this.diagramModel;
    }

    public String getName7() {
    	// Read on each call from the diagram model, like getType.
    	if (diagramModel != null) return this.diagramModel.getName();
		return null;
    }
    
    public void setElement(DestructibleElement element) {
        this.element = element;
    }
    
    public DestructibleElement getElement() {
        return this.element;
    }
    
    public UseCaseModel getUseCaseModel() {
        return useCaseModel;
    }
    public TreeNodeBase() {
        super();
    }
}
