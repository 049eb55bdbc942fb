/*
 * Parses Java source text with PetalStringParser.parseCu and checks the node kinds of the
 * resulting tree and the null result on a syntax error. collect walks the tree depth-first in
 * preorder and records each node's toString, so list positions follow source order.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * Reverse engineering reads Java sources through the outline parser; these go through
 * PetalStringParser as the code engine calls it.
 */
public class JavaSourceParserTest {

    private static void collect(ParseNode2 node, List<String> names) {
        names.add(node.toString());
        for (int i = 0; i < node.getChildCount(); i++) {
            // Children are visited in index order after their parent, which gives the preorder the
            // ordering assertion relies on.
            collect((ParseNode2) node.getChild(i), names);
        }
    }

    @Test
    public void classOutlineBecomesDeclarationNodes() {
        ElementVisitable unit = PetalStringParser.parseCu("package shop;\n"
                + "import java.util.List;\n\n"
                + "/** An order. */\n"
                + "public class Order extends Base implements Item {\n"
                + "    private List lines = null;\n"
                + "    public Order(int n) { }\n"
                + "    public int total(int tax) { return tax + lines.size(); }\n"
                + "}\n");
        assertNotNull(unit);
        List<String> names = new ArrayList<String>();
        collect(unit, names);
        assertEquals("CompilationUnit", names.get(0));
        String[] kinds = { "PackageDeclaration", "ImportDeclaration", "UnmodifiedClassDeclaration",
                "FieldDeclaration", "ConstructorDeclaration", "MethodDeclaration", "FormalParameter",
                "Block" };
        for (int i = 0; i < kinds.length; i++) {
            assertTrue(kinds[i], names.contains(kinds[i]));
        }
        // In preorder the field, declared first in the source, precedes the method.
        assertTrue(names.indexOf("FieldDeclaration") < names.indexOf("MethodDeclaration"));
    }

    @Test
    public void sourceWithSyntaxErrorGivesNoTree() {
        // Malformed input yields null instead of a tree; the following parse succeeding shows that
        // the failure leaves no state behind for the next call.
        assertNull(PetalStringParser.parseCu("public class { int"));
        // the shared parser is reset for the next source
        assertNotNull(PetalStringParser.parseCu("class A { }"));
    }
}
