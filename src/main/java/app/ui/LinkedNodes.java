/*
 * Static helpers that read and rewire TextNode chains. They copy a chain together with each node's
 * side chain, and they splice, relink or drop single nodes or the span from a ParseNode's first
 * token to its last. They also build text from a span and compare node positions by line and
 * column. Only newNode and the two copy helpers create nodes; every other method changes fields of
 * the nodes it is given and of their direct neighbours. A side chain is always read by walking
 * prev to its head and then following next.
 */
package app.ui;

/**
 * Nodes form a main chain linked by next (forward) and previous (backward). A node's prev points at the
 * tail of a side chain whose members link through prev and next.
 */
public abstract class LinkedNodes {

    /**
     * Copies node and every node reached from it through next, each together with its side chain,
     * and links the copies forward and backward. The copy of node is returned, and its previous
     * field is not assigned here.
     */
    public static TextNode copyChain(TextNode node) {
        TextNode current = copyNode(node);
        TextNode result = current;
        // Step past node, because its copy already heads the result.
        node = node.next;
        for (; node != null; node = node.next) {
            TextNode nextNode = copyNode(node);
            nextNode.previous = current;
            current.next = nextNode;
            current = nextNode;
        }

        return result;
    }

    // copies the node together with its left-hand chain
    public static TextNode copyNode(TextNode node) {
        // Only text is copied into each new node; fields such as kind and the line and column
        // positions are left as newNode creates them.
        TextNode result = newNode(node.text);
        // Walk prev to the head of the side chain, which is the member whose prev is null.
        TextNode left = node.prev;
        for (; left != null && left.prev != null; left = left.prev) {
        }

        // Rebuild the side chain from head to tail through next, linking each copy back through
        // prev. prev ends at the copied tail and becomes the result's prev; it stays null when
        // node has no side chain.
        TextNode prev = null;
        for (; left != null; left = left.next) {
            TextNode nextNode = newNode(left.text);
            if (prev != null) {
                prev.next = nextNode;
                nextNode.prev = prev;
            }
            prev = nextNode;
        }

        result.prev = prev;
        return result;
    }

    /**
     * Moved becomes the new head of anchor's side chain. When there is no chain, it becomes
     * anchor.prev.
     */
    public static void insertBefore(TextNode moved, TextNode anchor) {
        // Walks from anchor.prev (the tail) to the head of the chain and links moved in front of
        // it through next and prev, so anchor.prev still points at the tail.
        TextNode updated = anchor.prev;
        if (updated != null) {
            for (; updated.prev != null; updated = updated.prev) {
            }

            if (updated != null) {
                moved.next = updated;
                updated.prev = moved;
            }
        }

        // updated is null here only when anchor had no side chain, so moved becomes a one-node
        // chain.
        if (updated == null) {
            anchor.prev = moved;
        }
    }

    /**
     * Bridges node's neighbours over it on the main chain. node's own previous and next are left
     * unchanged, so node still points into the chain.
     */
    public static void unlink(TextNode node) {
        TextNode previous = node.previous;
        TextNode next = node.next;
        if (previous != null) {
            previous.next = next;
        }

        if (next != null) {
            next.previous = previous;
        }
    }

    /**
     * Example: for the chain P-A-B-C-N with target A and source C, C gets newText and previous P,
     * and A.next becomes N. No back link of P or N is changed.
     */
    public static void relabel(TextNode target, TextNode source, String newText) {
        TextNode temp = source.next;
        source.text = newText;
        source.previous = target.previous;
        target.next = temp;
    }

    /**
     * Joins two main-chain nodes in both directions, overwriting whatever left.next and
     * right.previous held before.
     */
    public static void linkNodes(TextNode left, TextNode right) {
        left.next = right;
        right.previous = left;

    }

    /**
     * Appends inserted after the side chain's tail, then makes it the tail that anchor.prev points
     * to.
     */
    public static void insertAfter(TextNode inserted, TextNode anchor) {
        // When anchor has no side chain, inserted.prev becomes null and inserted forms a one-node
        // chain.
        inserted.prev = anchor.prev;
        if (inserted.prev != null) {
            inserted.prev.next = inserted;
        }

        anchor.prev = inserted;
    }

    /**
     * Creates a node with only its text set; every other field keeps the value the TextNode
     * no-argument constructor gives it.
     */
    public static TextNode newNode(String text) {
        TextNode result = new TextNode();
        result.text = text;
        return result;
    }

    /**
     * Places the range's first..last tokens between from and to in both directions, so any tokens
     * that used to lie between from and to are no longer reached from them.
     */
    public static void replaceRange(TextNode from, ParseNode range, TextNode to) {
        TextNode first = range.getFirstToken();
        TextNode last = range.getLastToken();
        linkNodes(from, first);
        linkNodes(last, to);
    }

    /**
     * Places the range directly before replacement. first takes replacement's old previous, last
     * points to replacement, and both neighbours are linked back. replacement must not be null
     * because its previous field is read.
     */
    public static void replaceSegment(ParseNode range, TextNode replacement) {
        TextNode first = range.getFirstToken();
        TextNode last = range.getLastToken();

        last.next = replacement;
        first.previous = replacement.previous;
        if (first.previous != null) {
            first.previous.next = first;
        }
        last.next.previous = last;
    }

    /**
     * Places the range directly after inserted, between inserted and its old next. When the old
     * next is null, last becomes the end of the chain.
     */
    public static void spliceBefore(TextNode inserted, ParseNode range) {
        TextNode first = range.getFirstToken();
        TextNode last = range.getLastToken();
        first.previous = inserted;
        last.next = inserted.next;
        first.previous.next = first;
        if (last.next != null) {
            last.next.previous = last;
        }
    }

    /**
     * Inserts newNode between node and node's old next and fixes both back links; node must not be
     * null.
     */
    public static void linkAfter(TextNode node, TextNode newNode) {
        TextNode right = node.next;
        newNode.previous = node;
        newNode.next = right;
        newNode.previous.next = newNode;
        if (newNode.next != null) {
            newNode.next.previous = newNode;
        }
    }

    /**
     * Inserts newNode between node's old previous and node. When node was the head, newNode
     * becomes the new head.
     */
    public static void linkBefore(TextNode newNode, TextNode node) {
        TextNode left = node.previous;
        newNode.next = node;
        newNode.previous = left;
        if (left != null) {
            left.next = newNode;
        }

        newNode.next.previous = newNode;
    }


    /**
     * Range form of linkBefore: puts the range's tokens directly before node.
     */
    public static void linkBefore(ParseNode range, TextNode node) {
        // Uses the same wiring as the single-node form, with first facing left and last facing
        // node. Tokens inside the range keep their links.
        TextNode first = range.getFirstToken();
        TextNode last = range.getLastToken();
        TextNode left = node.previous;
        first.previous = left;
        last.next = node;
        if (left != null) {
            left.next = first;
        }
        node.previous = last;
    }

    /**
     * Returns the range's text with every token, the last one included, passed through
     * UnicodeEscaper.serialize.
     */
    public static String fullPath
            (ParseNode range) {
        return pathLabel(range.getFirstToken(), range.getLastToken(), true);
    }

    /**
     * Joins the escaped text of each member of token's side chain from head to tail. token's own
     * text is not included, and the result is empty when token.prev is null.
     */
    public static String pathName
            (TextNode token) {
        StringBuffer buffer = new StringBuffer();
        TextNode left = token.prev;
        if (left != null) {
            for (; left.prev != null; left = left.prev) {
            }

            while (left != null) {
                buffer.append(UnicodeEscaper.escapeString(left.text));
                left = left.next;
            }
        }

        return buffer.toString();
    }

    public static String pathNames
            (TextNode first, TextNode last) {
        return pathLabel(first, last, true);
    }

    /**
     * register chooses serialize (true) or raw text (false) for each token.
     */
    public static String fullPathString
            (ParseNode range, boolean register) {
        return pathLabel(range.getFirstToken(), range.getLastToken(), register);
    }

    /**
     * Returns the escaped text of the tokens strictly between first and last.
     */
    public static String pathBetweenNames
            (TextNode first, TextNode last) {
        return pathBetween(first, last, true);
    }


    /**
     * Example: for the chain A-B-C-D with start A and aim D, it appends B, then C, and stops
     * because C.next is D. When start.next is aim the result is empty. aim must be reachable from
     * start through next.
     */
    public static String pathBetween
            (TextNode start, TextNode aim, boolean register) {
        if (start.next == aim) {
            return "";
        } else {
            StringBuffer buffer = new StringBuffer();
            TextNode next = start.next;

            while (next.next != aim) {
                if (register) {
                    buffer.append(UnicodeEscaper.serialize(next));
                } else {
                    buffer.append(next.text);
                }

                next = next.next;
            }

            if (register) {
                buffer.append(UnicodeEscaper.serialize(next));
            } else {
                buffer.append(next.text);
            }

            return buffer.toString();
        }
    }

    /**
     * Returns the head of token's side chain, or null when token has none.
     */
    public static TextNode findFirst
            (TextNode token) {
        TextNode left = token.prev;
        if (left != null) {
            for (; left.prev != null; left = left.prev) {
            }
        }

        return left;
    }

    /**
     * Returns true only when start begins strictly before aim, comparing beginLine first and then
     * beginColumn. For example, 3:5 against 3:9 gives true, and equal positions give false.
     */
    public static boolean comparePosition(TextNode start, TextNode aim) {
        if (start.beginLine < aim.beginLine) {
            return true;
        } else if (start.beginLine > aim.beginLine) {
            return false;
        } else {
            return start.beginColumn < aim.beginColumn;
        }
    }


    /**
     * Returns true only when node ends strictly after token, comparing endLine first and then
     * endColumn; equal ends give false.
     */
    public static boolean isHigherThan(TextNode node, TextNode token) {
        if (node.endLine > token.endLine) {
            return true;
        } else if (node.endLine < token.endLine) {
            return false;
        } else {
            return node.endColumn > token.endColumn;
        }
    }

    /**
     * Walks through next starting at token itself and returns the first node whose kind equals
     * depth. It stops with null at the end of the chain or at the first node whose kind is not
     * positive, so a depth of zero or less never matches.
     */
    public static TextNode findByDepth
            (TextNode token, int depth) {
        while (token != null && token.kind > 0) {
            if (token.kind == depth) {
                return token;
            }

            token = token.next;
        }

        return null;
    }


    /**
     * The loop appends every token before aim, and aim is appended afterwards, so a one-token
     * range (start == aim) still yields its text. aim must follow start through next.
     */
    public static String pathLabel
            (TextNode start, TextNode aim, boolean register) {
        StringBuffer buffer = new StringBuffer();

        while (start != aim) {
            if (register) {
                buffer.append(UnicodeEscaper.serialize(start));
            } else {
                buffer.append(start.text);
            }

            start = start.next;
        }

        if (register) {
            buffer.append(UnicodeEscaper.serialize(aim));
        } else {
            buffer.append(aim.text);
        }

        return buffer.toString();
    }

    /**
     * Bridges the neighbours around first..last. The range keeps its internal links, and its outer
     * links still point at the old neighbours.
     */
    public static void unlinkRange(ParseNode range) {
        TextNode first = range.getFirstToken();
        TextNode last = range.getLastToken();
        if (first.previous != null) {
            first.previous.next = last.next;
        }

        if (last.next != null) {
            last.next.previous = first.previous;
        }
    }

    /**
     * Passes first as target and last as source to relabel, so the new text lands on the last
     * token.
     */
    public static void setRangeLabel(ParseNode range, String newText) {
        TextNode first = range.getFirstToken();
        TextNode last = range.getLastToken();
        relabel(first, last, newText);
    }

    /**
     * Drops the node before node from the chain. node.previous must not be null.
     */
    public static void removeNode(TextNode node) {
        // Only node and the node two steps back are rejoined; the dropped node keeps its own
        // links.
        node.previous = node.previous.previous;
        if (node.previous != null) {
            node.previous.next = node;
        }

    }

    /**
     * Drops the node after node. node.next must not be null.
     */
    public static void removeNext(TextNode node) {
        // Only node and the node two steps ahead are rejoined; the dropped node keeps its own
        // links.
        node.next = node.next.next;
        if (node.next != null) {
            node.next.previous = node;
        }

    }

    /**
     * Takes index steps through next from the head of node's side chain, so index 0 returns the
     * head. With no side chain the head is null, so index 0 yields null, and an index past the
     * tail runs into null.
     */
    public static TextNode nodeAt(TextNode node, int index) {
        TextNode first = findFirst(node);
        TextNode result = first;

        for (int i = 0; i != index; ++i) {
            result = result.next;
        }

        return result;
    }
}
