package app.ui;

/**
 * Selects a run of consecutive text nodes from head to tail whose kinds are in a filter list. It
 * keeps that run in step as kinds are added or removed.
 */
public class ShapeSelector {
    public static final int[] linkKinds = new int[] { 47, 46, 45, 50, 29, 57, 61 };
    public static final int[] rootKinds = new int[] { 29 };

    public static final int[] sequenceKinds = new int[] { 13, 50, 29, 47, 46,
            45, 63 };

    public static final int[] classKinds = new int[] { 13, 50, 29, 47, 46, 45,
            63 };

    public final static int[] nameKinds = new int[] { 13, 29, 47, 63 };
    public final static int[] pairKinds = new int[] { 13, 47 };
    public final static int[] pathKinds = new int[] { 47, 46, 45 };

    public final static int[] connectorKinds = new int[] { 47, 46, 45, 50, 29,
            13, 41, 53, 63 };

    private TextNode tail;
    private TextNode head;
    private final int[] filterKinds;
    private final ParseNode2 listener;

    /**
     * ShapeSelector constructor.
     * 
     * @param headNode
     *            a textnode
     * @param filter
     *            the array of filtered token kinds
     * @param listener
     *            the delegating listener
     */
    public ShapeSelector( TextNode headNode, int[] filter,
            ParseNode2 listener ) {
        super();
        this.filterKinds = filter;
        this.listener = listener;
        this.head = headNode;
        this.tail = headNode;
        //  extend the tail over the following nodes of a filtered kind
        while ( true ) {
            TextNode node = tail.next;
            boolean b = false;
            // Scans the filter from last to first and stops on the first match.
            for ( int i = filterKinds.length - 1; i >= 0 && !b; --i ) {
                b = node.kind == filterKinds[i];
            }
            if ( b ) {
                tail = node;
            } else {
                //  done!
                break;
            }
        }
    }

    /**
     * Returns the head.
     * 
     * @return TextNode
     */
    public TextNode getHead() {
        return head;
    }

    /**
     * Tells whether a node of the given kind is selected.
     * 
     * @param kind
     *            kind
     * @return boolean
     */
    public boolean contains( int kind ) {
        return findNode( kind ) != null;
    }

    /**
     * Finds the node of the given kind.
     * 
     * @param kind
     *            kind
     * @return the node representing the given kind
     */
    public TextNode findNode( int kind ) {
        // Covers head through tail, and also tests the node just after tail before stopping.
        for ( TextNode node = head; node != null; node = node.next ) {
            if ( node.kind == kind ) {
                return node;
            } else if ( node == tail.next ) {
                break;
            }
        }
        return null;
    }

    /**
     * Returns the node before the given one within the selection.
     * 
     * @param node
     *            the node
     * @return TextNode
     */
    public TextNode findPrevious( TextNode node ) {
        if ( node == null || node == head ) {
            return null;
        }

        TextNode result = head;
        // Walks forward from head and returns null once tail is reached without node being the
        // next one.
        while ( true ) {
            TextNode next = result.next;
            if ( next == node ) {
                return result;
            } else if ( next == tail ) {
                return null;
            }
            result = next;
        }
    }

    /**
     * matches method comment.
     * 
     * @param node
     *            node
     * @param filter
     *            filter
     * @return boolean
     */
    public boolean matchesAny( TextNode node, int[] filter ) {
        for ( int i = filter.length - 1; i >= 0; --i ) {
            if ( node.kind == filter[i] ) {
                return true;
            }
        }
        return false;
    }

    /**
     * update method comment.
     * 
     * @param kind
     *            kind
     * @param include
     *            include
     */
    public void update( int kind, boolean include ) {
        TextNode existing = findNode( kind );
        if ( existing != null ) {
            // Adding a kind that is already present is a no-op.
            if ( include ) {
                return;
            }

            // head and tail are moved off the node before it is unlinked, so the run stays valid;
            // the listener hears of every new head.
            if ( existing == tail && existing == head ) {
                head = tail.next;
                tail = head;
                tail.prev = existing.prev;
                listener.propagateFirstToken( head );
            } else if ( existing == tail ) {
                tail = existing.previous;
            } else if ( existing == head ) {
                head = head.next;
                head.prev = existing.prev;
                listener.propagateFirstToken( head );
            }
            LinkedNodes.unlink( existing );
            return;
        } else if ( !include ) {
            return;
        }

        TextNode node = PetalStringParser.createToken( kind );

        // When the tail's kind is outside the filter, the new token takes over the tail's previous
        // link, goes in front of it and becomes both head and tail. Otherwise it is appended after
        // the tail.
        if ( !matchesAny( tail, filterKinds ) ) {
            TextNode before = tail.prev;
            tail.prev = node.prev;
            node.prev = before;
            listener.propagateFirstToken( node );
            LinkedNodes.linkBefore( node, tail );
            head = node;
            tail = head;
        } else {
            LinkedNodes.linkAfter( tail, node );
            tail = node;
        }
    }

    /**
     * Returns the tail.
     * 
     * @return TextNode
     */
    public TextNode getTail() {
        return tail;
    }
}
