/*
 * Each reduction reads its right-hand values off the parse stack by distance from the top. It
 * returns a Slot holding the production's left-hand symbol and a value: attribute lists are
 * Vectors of {name, value} String pairs, and edge chains are Vectors of node names. A stack of
 * graphs tracks which graph or subgraph the statements belong to; a graph is pushed when its head
 * is reduced and popped at its closing brace.
 */
package app.ui;

import java.util.Enumeration;
import java.util.Stack;
import java.util.Vector;

/**
 * Semantic actions of ShiftReduceParser, one per grammar production, building into the graph
 * (factory) that the parser was given. Its tables were generated (LALR) from the dot grammar the
 * cases below list, over DotLexer's token codes. Elements of that graph are found by name and get
 * the attributes read (the layout's pos, width, height, bb); names it doesn't have yet are created
 * in the (sub)graph being read. Node and edge default statements are read but not kept.
 */
public class ParserActions {
    private final ShiftReduceParser parser;
    /**
     * Must be set before parsing starts, because the graph head reduction pushes it as the
     * outermost graph that current() returns.
     */
    DotGraph factory;
    /**
     * The top graph receives new nodes, edges and subgraphs, as well as graph attributes.
     */
    private final Stack graphs = new Stack();
    /**
     * Holds edges already claimed by an edge statement. This lets a repeated a -> b statement take
     * the next parallel edge rather than the same edge again.
     */
    private final Vector readEdges = new Vector();

    public ParserActions(ShiftReduceParser parser) {
        this.parser = parser;
    }

    public Slot doAction(int actNum, ParserBase parser, Stack stack, int top) throws Exception {
        Object result = null;
        switch (actNum) {
            case 0: // $START ::= graph EOF
                parser.doneParsing();
                break;
            case 1: // graph ::= graph_head LBR stmt_list RBR
            case 2: // graph ::= graph_head SUBGRAPH LBR stmt_list RBR
            case 43: // subgraph ::= subgraph_head LBR stmt_list RBR
                graphs.pop();
                break;
            case 3: // graph_head ::= graph_type ATOM
            case 4: // graph_head ::= graph_type
                graphs.push(factory);
                break;
            case 19: // stmt ::= ATOM EQUAL ATOM
                // The first ATOM, two below the top, is the attribute name and the last is the
                // value; both go onto the current graph.
                current().setAttribute((String) value(stack, top, 2), (String) value(stack, top, 0));
                break;
            case 20: // attr_stmt ::= GRAPH attr_list
                setAttributes(current(), (Vector) value(stack, top, 0));
                break;
            case 23: // attr_list ::= LBK a_list RBK
                result = value(stack, top, 1);
                break;
            case 24: // attr_list ::= attr_list LBK a_list RBK
                // The earlier list, three below the top, is kept, and the new a_list's pairs are
                // appended to it.
                result = value(stack, top, 3);
                ((Vector) result).addAll((Vector) value(stack, top, 1));
                break;
            case 25: // opt_attr_list ::=
            case 27: // a_list ::=
                result = new Vector();
                break;
            case 26: // opt_attr_list ::= attr_list
            case 35: // node_id ::= ATOM
                result = value(stack, top, 0);
                break;
            case 28: // a_list ::= a_list attr opt_sep
                result = value(stack, top, 2);
                ((Vector) result).addElement(value(stack, top, 1));
                break;
            case 32: // attr ::= ATOM EQUAL ATOM
                result = new String[] {(String) value(stack, top, 2), (String) value(stack, top, 0)};
                break;
            case 33: // attr ::= ATOM
                // A bare attribute name is stored with the value "true".
                result = new String[] {(String) value(stack, top, 0), "true"};
                break;
            case 34: // node_stmt ::= node_id opt_attr_list
                setAttributes(node((String) value(stack, top, 1)), (Vector) value(stack, top, 0));
                break;
            case 36: // node_id ::= ATOM COLON ATOM (the port is not kept)
                // Both port forms keep only the first ATOM, the node name.
                result = value(stack, top, 2);
                break;
            case 37: // node_id ::= ATOM COLON ATOM COLON ATOM
                result = value(stack, top, 4);
                break;
            case 38: // edge_stmt ::= node_id edge_rhs opt_attr_list
                ((Vector) value(stack, top, 1)).insertElementAt(value(stack, top, 2), 0);
                edges((Vector) value(stack, top, 1), (Vector) value(stack, top, 0));
                break;
            case 39: // edge_rhs ::= edge_op node_id
                result = new Vector();
                ((Vector) result).addElement(value(stack, top, 0));
                break;
            case 40: // edge_rhs ::= edge_rhs edge_op node_id
                result = value(stack, top, 2);
                ((Vector) result).addElement(value(stack, top, 0));
                break;
            case 44: // subgraph_head ::= SUBGRAPH ATOM
                graphs.push(subgraph((String) value(stack, top, 0)));
                break;
            case 45: // subgraph_head ::= SUBGRAPH
            case 46: // subgraph_head ::= SUBGRAPH SUBGRAPH ("subgraph {")
                graphs.push(subgraph(null));
                break;
            default:
                // 5-10 graph_type, 11-12 stmt_list, 13-14 opt_semi, 15-18 stmt, 21-22 node and
                // edge defaults, 29-31 opt_sep, 41-42 edge_op: nothing to build
                if (actNum < 0 || actNum > 46)
                    throw new Exception("Invalid action number found in internal parse table");
        }
        // productionTab[actNum][0] is the production's left-hand symbol.
        return new Slot(parser.productionTab[actNum][0], result);
    }

    private static Object value(Stack stack, int top, int fromTop) {
        // top is the index of the last right-hand symbol. So fromTop 0 is the production's last
        // symbol, and fromTop 2 in ATOM EQUAL ATOM is its first.
        return ((Slot) stack.elementAt(top - fromTop)).value;
    }

    private Graph current() {
        return (Graph) graphs.peek();
    }

    private Graph subgraph(String name) {
        GraphObject found = factory.lookup(name);
        // The name is looked up in the whole factory; a new subgraph is created inside the current
        // graph only if that lookup gives no Graph.
        return found instanceof Graph ? (Graph) found : (Graph) current().create(LayoutProvider.SUBGRAPH, new Object[] {name}, null);
    }

    private GraphvizNode node(String name) {
        GraphvizNode found = factory.findNode(name);
        // Nodes are likewise looked up graph-wide and created in the current (sub)graph only when
        // absent.
        return found != null ? found : (GraphvizNode) current().create(LayoutProvider.NODE, new Object[] {name}, null);
    }

    /** Each tail/head pair of the chain is matched to an edge between them not read yet. */
    private void edges(Vector names, Vector attrs) {
        // A chain of n names yields n - 1 edges, one per neighbouring pair; a single name yields
        // none.
        for (int i = 0; i + 1 < names.size(); i++) {
            GraphvizNode tail = node((String) names.elementAt(i));
            GraphvizNode head = node((String) names.elementAt(i + 1));
            Edge edge = null;
            // Out edges are tried in the order tail.outEdges() gives them, so parallel edges are
            // claimed in that order.
            for (Enumeration e = tail.outEdges(); edge == null && e.hasMoreElements();) {
                Edge out = (Edge) e.nextElement();
                if (out.getHead() == head && !readEdges.contains(out))
                    edge = out;
            }
            if (edge == null)
                edge = (Edge) current().create(LayoutProvider.EDGE, new Object[] {head, null, tail, null}, null);
            // Newly created edges are recorded too, so later statements for the same pair cannot
            // claim them.
            readEdges.addElement(edge);
            setAttributes(edge, attrs);
        }
    }

    private static void setAttributes(GraphObject element, Vector attrs) {
        for (int i = 0; i < attrs.size(); i++) {
            String[] attr = (String[]) attrs.elementAt(i);
            element.setAttribute(attr[0], attr[1]);
        }
    }
}
