package app.ui;

/**
* A linked node holding a character sequence and its kind.
*/
class CharNode {
    private final KeywordMap owner;
    public byte kind;
    public char[] chars;
    public CharNode next;


    /**
     * Prepends the new node in front of next. Chains are built by linking through next.
     */
    public CharNode(KeywordMap owner, char[] chars, byte kind, CharNode next) {
        this.owner = owner;
        this.chars = chars;
        this.kind = kind;
        this.next = next;
    }
}
