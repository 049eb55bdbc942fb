package app.ui;

/**
 * The class synchroniser's edits (JavaSynchronizer): each takes model elements and returns the
 * RelationEndpoints produced. updateAbstract and updateVisibility take the new flag.
 */
public interface FormulaBuilder extends ConnectionFactory2 {

	RelationEndpoints addAttribute(ModelElement5 m, ModelElement5 sup);
	
	RelationEndpoints removeAttribute(ModelElement5 m, ModelElement5 sub);

	RelationEndpoints changeParent(
		ModelElement5 base,
		ModelElement5 end,
		ModelElement5 interp);

	RelationEndpoints updateAbstract(ModelElement5 p, boolean createReferer);

	RelationEndpoints updateJavaDetail(ModelElement5 to, ModelElement5 from);

	RelationEndpoints updateVisibility(ModelElement5 p, boolean createReferer);

	RelationEndpoints addOperation(ModelElement5 m, ModelElement5 mul);

	RelationEndpoints removeOperation(ModelElement5 m, ModelElement5 div);

}
