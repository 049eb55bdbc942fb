/*
 * Fixed token kind numbers for the attribute, operation, parameter and action notation. Each kind
 * is also an index into tokenImages, so a kind found or expected by the parser can be printed in
 * an error message.
 */
package app.ui;

/**
 * Token kinds of the notation that GrammarParser reads (attributes, operations, parameters and
 * actions), and their images for error messages, indexed by kind.
 */
public interface ParserConstants {

    /**
     * Every constant must equal the position of its image in tokenImages. For example, PLUS is 6
     * and tokenImages[6] is "+" in quotes, so renumbering one side alone mislabels messages.
     */
    int EOF = 0;
    int PLUS = 6;
    int MINUS = 7;
    int HASH = 8;
    int TILDE = 9;
    int CHANGEABLE = 10;
    int FROZEN = 11;
    int ADD_ONLY = 12;
    int QUERY = 13;
    int SEQUENTIAL = 14;
    int GUARDED = 15;
    int CONCURRENT = 16;
    int ORDERED = 17;
    int UNORDERED = 18;
    int IN = 19;
    int OUT = 20;
    int INOUT = 21;
    /**
     * The three literal kinds have images in angle brackets, which name the kind and not a fixed
     * spelling.
     */
    int INTEGER_LITERAL = 22;
    int STRING_LITERAL = 23;
    int CHARACTER_LITERAL = 24;
    int LPAREN = 27;
    int RPAREN = 28;
    int LBRACE = 29;
    int RBRACE = 30;
    int LBRACKET = 31;
    int RBRACKET = 32;
    int SEMICOLON = 33;
    int COMMA = 34;
    int DOT = 35;
    int ASSIGN = 36;
    int LT = 37;
    int GT = 38;
    int PACKAGE = 40;
    int COLON = 42;
    int PUBLIC = 43;
    int PRIVATE = 44;
    int STAR = 45;
    int SLASH = 46;
    int PROTECTED = 47;
    int IDENTIFIER = 48;
    /**
     * OTHER is the highest kind, so tokenImages needs 54 entries, indexes 0 to 53.
     */
    int OTHER = 53;

    /**
     * Kinds 1 to 5 are the white space kept as special tokens; kinds 25, 26, 39, 41 and 49 to 52
     * are not produced.
     */
    String[] tokenImages = {
        "<EOF>", "\" \"", "\"\\t\"", "\"\\n\"", "\"\\r\"", "\"\\f\"",
        "\"+\"", "\"-\"", "\"#\"", "\"~\"",
        "\"changeable\"", "\"frozen\"", "\"addOnly\"",
        "\"query\"", "\"sequential\"", "\"guarded\"", "\"concurrent\"",
        "\"ordered\"", "\"unordered\"",
        "\"in\"", "\"out\"", "\"inout\"",
        "<INTEGER_LITERAL>", "<STRING_LITERAL>", "<CHARACTER_LITERAL>", "<25>", "<26>",
        "\"(\"", "\")\"", "\"{\"", "\"}\"", "\"[\"", "\"]\"", "\";\"", "\",\"", "\".\"", "\"=\"",
        "\"<\"", "\">\"", "<39>", "\"package\"", "<41>", "\":\"",
        "\"public\"", "\"private\"", "\"*\"", "\"/\"", "\"protected\"",
        "<IDENTIFIER>", "<49>", "<50>", "<51>", "<52>", "<OTHER>",
    };
}
