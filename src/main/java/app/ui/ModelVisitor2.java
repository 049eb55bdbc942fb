/*
 * Declares a visitor with one visit overload for each of thirty node types. Every overload takes
 * the node plus a caller-supplied argument and returns an Object. Java selects the overload from
 * the compile-time type of the node expression, so a caller holding only a general reference
 * cannot pick a specific overload directly.
 */
package app.ui;

/** 模型访问接口，遵循经典的双派发访问者模式。 */
public interface ModelVisitor2 {
    /**
     * arg carries caller context through a traversal. Both it and the return value are left
     * entirely to the implementation.
     */
    Object visit(VisitableValue node, Object arg);

    Object visit(VisitableNode14 node, Object arg);

    Object visit(ExpressionNode node, Object arg);

    Object visit(VisitableValue2 node, Object arg);

    Object visit(TypedNode2 node, Object arg);

    Object visit(ValueAttribute node, Object arg);

    Object visit(IndexedItem2 node, Object arg);

    Object visit(VisitableNode2 node, Object arg);

    Object visit(OrderedNodeList node, Object arg);

    Object visit(VisitableItem node, Object arg);

    Object visit(VisitableNode16 node, Object arg);

    Object visit(ParseNode2 node, Object arg);

    Object visit(IdentifiedElement node, Object arg);

    Object visit(VisitableNode4 node, Object arg);

    Object visit(VisitableModelNode node, Object arg);

    Object visit(VisitableElement node, Object arg);

    Object visit(VisitableElement3 node, Object arg);

    Object visit(VisitableIntValue node, Object arg);

    Object visit(AcceptingNode node, Object arg);

    Object visit(VisitorNode2 node, Object arg);

    Object visit(VisitableNode10 node, Object arg);

    Object visit(VisitableItem3 node, Object arg);

    Object visit(VisitableNode13 node, Object arg);

    Object visit(VisitableNode node, Object arg);

    Object visit(ConstantNode node, Object arg);

    Object visit(VisitableItem2 node, Object arg);

    Object visit(DispatchNode node, Object arg);

    Object visit(VisitableElement4 node, Object arg);

    Object visit(VisitableNode3 node, Object arg);

    Object visit(ElementVisitable node, Object arg);
}
