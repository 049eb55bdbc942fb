package app.ui;

/**
 * Nodes form a main chain linked by right (forward) and up (backward). A node's left points at the
 * tail of a side chain whose members link through left and right.
 */
public abstract class LinkedNodes {

    /**
     * Copies node and every node reached through right. The copy's head has no up.
     */
    public static TextNode copyChain(TextNode node) {
        TextNode current = copyNode(node);
        TextNode result = current;
        node = node.right;
        for (; node != null; node = node.right) {
            TextNode nextNode = copyNode(node);
            nextNode.up = current;
            current.right = nextNode;
            current = nextNode;
        }

        return result;
    }

    // copies the node together with its left-hand chain
    public static TextNode copyNode(TextNode node) {
        TextNode result = newNode(node.text);
        TextNode left = node.left;
        for (; left != null && left.left != null; left = left.left) {
        }

        TextNode prev = null;
        for (; left != null; left = left.right) {
            TextNode nextNode = newNode(left.text);
            if (prev != null) {
                prev.right = nextNode;
                nextNode.left = prev;
            }
            prev = nextNode;
        }

        result.left = prev;
        return result;
    }

    /**
     * Moved becomes the new head of anchor's side chain. When there is no chain, it becomes
     * anchor.left.
     */
    public static void insertBefore(TextNode moved, TextNode anchor) {
        TextNode updated = anchor.left;
        if (updated != null) {
            for (; updated.left != null; updated = updated.left) {
            }

            if (updated != null) {
                moved.right = updated;
                updated.left = moved;
            }
        }

        if (updated == null) {
            anchor.left = moved;
        }
    }

    /**
     * Joins the node's neighbours. The node keeps its own up and right.
     */
    public static void unlink(TextNode node) {
        TextNode previous = node.up;
        TextNode next = node.right;
        if (previous != null) {
            previous.right = next;
        }

        if (next != null) {
            next.up = previous;
        }
    }

    /**
     * Source takes the new text and target's predecessor. Target's right becomes source's old
     * successor.
     */
    public static void relabel(TextNode target, TextNode source, String newText) {
        TextNode temp = source.right;
        source.text = newText;
        source.up = target.up;
        target.right = temp;
    }

    public static void linkNodes(TextNode left, TextNode right) {
        left.right = right;
        right.up = left;

    }

    /**
     * Appends inserted after the side chain's tail, then makes it the tail that anchor.left points
     * to.
     */
    public static void insertAfter(TextNode inserted, TextNode anchor) {
        inserted.left = anchor.left;
        if (inserted.left != null) {
            inserted.left.right = inserted;
        }

        anchor.left = inserted;
    }

    public static TextNode newNode(String text) {
        TextNode result = new TextNode();
        result.text = text;
        return result;
    }

    /**
     * Links from→first and last→to. The old neighbours of the range are not updated.
     */
    public static void replaceRange(TextNode from, ParseNode range, TextNode to) {
        TextNode first = range.getFirstToken();
        TextNode last = range.getLastToken();
        linkNodes(from, first);
        linkNodes(last, to);
    }

    /**
     * Puts the range between replacement's predecessor and replacement. Replacement must not be
     * null.
     */
    public static void replaceSegment(ParseNode range, TextNode replacement) {
        TextNode first = range.getFirstToken();
        TextNode last = range.getLastToken();

        last.right = replacement;
        first.up = replacement.up;
        if (first.up != null) {
            first.up.right = first;
        }
        last.right.up = last;
    }

    /**
     * Puts the range directly after inserted, before inserted's old successor.
     */
    public static void spliceBefore(TextNode inserted, ParseNode range) {
        TextNode first = range.getFirstToken();
        TextNode last = range.getLastToken();
        first.up = inserted;
        last.right = inserted.right;
        first.up.right = first;
        if (last.right != null) {
            last.right.up = last;
        }
    }

    public static void linkAfter(TextNode node, TextNode newNode) {
        TextNode right = node.right;
        newNode.up = node;
        newNode.right = right;
        newNode.up.right = newNode;
        if (newNode.right != null) {
            newNode.right.up = newNode;
        }
    }

    /**
     * Node must not be null, because its up is rewritten.
     */
    public static void linkBefore(TextNode newNode, TextNode node) {
        TextNode left = node.up;
        newNode.right = node;
        newNode.up = left;
        if (left != null) {
            left.right = newNode;
        }

        newNode.right.up = newNode;
    }


    public static String fullPath
            (ParseNode range) {
        return pathLabel(range.getFirstToken(), range.getLastToken(), true);
    }

    /**
     * Escaped texts of token's side chain from head to tail. Token itself is not included. Returns
     * "" when there is no chain.
     */
    public static String pathName
            (TextNode token) {
        StringBuffer buffer = new StringBuffer();
        TextNode left = token.left;
        if (left != null) {
            for (; left.left != null; left = left.left) {
            }

            while (left != null) {
                buffer.append(UnicodeEscaper.escapeString(left.text));
                left = left.right;
            }
        }

        return buffer.toString();
    }

    public static String pathNames
            (TextNode first, TextNode last) {
        return pathLabel(first, last, true);
    }

    public static String fullPathString
            (ParseNode range, boolean register) {
        return pathLabel(range.getFirstToken(), range.getLastToken(), register);
    }

    public static String pathBetweenNames
            (TextNode first, TextNode last) {
        return pathBetween(first, last, true);
    }


    /**
     * Text of nodes strictly between start and aim, and "" when they are adjacent. aim must follow
     * start through right.
     */
    public static String pathBetween
            (TextNode start, TextNode aim, boolean register) {
        if (start.right == aim) {
            return "";
        } else {
            StringBuffer buffer = new StringBuffer();
            TextNode next = start.right;

            while (next.right != aim) {
                if (register) {
                    buffer.append(UnicodeEscaper.serialize(next));
                } else {
                    buffer.append(next.text);
                }

                next = next.right;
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
     * Head of token's side chain, or null when it has none.
     */
    public static TextNode findFirst
            (TextNode token) {
        TextNode left = token.left;
        if (left != null) {
            for (; left.left != null; left = left.left) {
            }
        }

        return left;
    }

    /**
     * True only when start is strictly earlier. An equal line and column give false.
     */
    public static boolean comparePosition(TextNode start, TextNode aim) {
        if (start.line < aim.line) {
            return true;
        } else if (start.line > aim.line) {
            return false;
        } else {
            return start.column < aim.column;
        }
    }


    /**
     * Compares rank first, then order. Equal nodes give false.
     */
    public static boolean isHigherThan(TextNode node, TextNode token) {
        if (node.rank > token.rank) {
            return true;
        } else if (node.rank < token.rank) {
            return false;
        } else {
            return node.order > token.order;
        }
    }

    /**
     * Stops at the first node with depth 0 or less, so a depth of 0 or less never matches.
     */
    public static TextNode findByDepth
            (TextNode token, int depth) {
        while (token != null && token.depth > 0) {
            if (token.depth == depth) {
                return token;
            }

            token = token.right;
        }

        return null;
    }


    /**
     * Includes both start and aim. aim must be reachable from start through right.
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

            start = start.right;
        }

        if (register) {
            buffer.append(UnicodeEscaper.serialize(aim));
        } else {
            buffer.append(aim.text);
        }

        return buffer.toString();
    }

    /**
     * Joins the range's outer neighbours. The range's own end pointers stay as they were.
     */
    public static void unlinkRange(ParseNode range) {
        TextNode first = range.getFirstToken();
        TextNode last = range.getLastToken();
        if (first.up != null) {
            first.up.right = last.right;
        }

        if (last.right != null) {
            last.right.up = first.up;
        }
    }

    /**
     * First gets last's successor as right. Last gets first's predecessor and the new text.
     */
    public static void setRangeLabel(ParseNode range, String newText) {
        TextNode first = range.getFirstToken();
        TextNode last = range.getLastToken();
        relabel(first, last, newText);
    }

    /**
     * Drops the node before node from the chain. node.up must not be null.
     */
    public static void removeNode(TextNode node) {
        node.up = node.up.up;
        if (node.up != null) {
            node.up.right = node;
        }

    }

    /**
     * Drops the node after node. node.right must not be null.
     */
    public static void removeNext(TextNode node) {
        node.right = node.right.right;
        if (node.right != null) {
            node.right.up = node;
        }

    }

    public static TextNode nodeAt(TextNode node, int index) {
        TextNode first = findFirst(node);
        TextNode result = first;

        for (int i = 0; i != index; ++i) {
            result = first.right;
        }

        return result;
    }
}
