package app.ui;

/**
 * Each operation takes model elements and returns the RelationEndpoints produced. scale and mirror
 * also take a createReferer flag.
 */
public interface FormulaBuilder extends ConnectionFactory2 {

	RelationEndpoints combine(ModelElement5 m, ModelElement5 sup);
	
	RelationEndpoints subtract(ModelElement5 m, ModelElement5 sub);

	RelationEndpoints interpolate(
		ModelElement5 base,
		ModelElement5 end,
		ModelElement5 interp);

	RelationEndpoints scale(ModelElement5 p, boolean createReferer);

	RelationEndpoints difference(ModelElement5 to, ModelElement5 from);

	RelationEndpoints mirror(ModelElement5 p, boolean createReferer);

	RelationEndpoints multiply(ModelElement5 m, ModelElement5 mul);

	RelationEndpoints divide(ModelElement5 m, ModelElement5 div);

}
