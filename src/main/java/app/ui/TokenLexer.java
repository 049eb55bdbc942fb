/*
 * getNextToken first gathers whitespace into a chain with one node per character, then classifies
 * the next character as the start of an identifier or keyword, an integer, a quoted literal, a
 * single-character operator or OTHER, and reads the rest of that token. The stream signals its end
 * by throwing IOException: getNextToken turns this into an EOF token, and the read helpers take it
 * as the end of the current token. reInit swaps in a new stream, so one lexer can be reused.
 */
package app.ui;

import java.io.IOException;

/**
 * Splits the notation text read from an InputCharStream into the tokens of ParserConstants.
 * White space does not reach the parser: it is chained to the following token as special
 * tokens (through parent, and next between the special tokens themselves), so the original text
 * can be rebuilt.
 */
public class TokenLexer implements ParserConstants {
    private InputCharStream input;

    public TokenLexer(InputCharStream input) {
        this.input = input;
    }

    public void reInit(InputCharStream input) {
        this.input = input;
    }

    /**
     * Each call consumes one non-whitespace token and the whitespace before it. The token's parent
     * is the last whitespace node, and each whitespace node's parent is the one before it.
     */
    public TreeNode7 getNextToken() {
        TreeNode7 special = null;
        char c;
        while (true) {
            try {
                c = input.beginToken();
            } catch (IOException end) {
                TreeNode7 eof = new TreeNode7();
                eof.kind = EOF;
                eof.name = "";
                eof.parent = special;
                return eof;
            }
            // Each whitespace character gets kind index plus 1: space 1, tab 2, newline 3,
            // carriage return 4, form feed 5.
            int space = " \t\n\r\f".indexOf(c);
            if (space < 0) {
                break;
            }
            TreeNode7 token = newToken(space + 1);
            token.parent = special;
            if (special != null) {
                special.next = token;
            }
            special = token;
        }
        int kind;
        if (Character.isJavaIdentifierStart(c)) {
            readWhile(true);
            kind = keywordKind(input.getImage());
        } else if (Character.isDigit(c)) {
            readWhile(false);
            kind = INTEGER_LITERAL;
        } else if (c == '"' || c == '\'') {
            readQuoted(c);
            kind = c == '"' ? STRING_LITERAL : CHARACTER_LITERAL;
        } else {
            // The index in this string picks the kind from the array below, and characters not in
            // it become OTHER. Example: ';' is at index 10, which gives SEMICOLON.
            int single = "+-#~(){}[];,.=<>:*/".indexOf(c);
            kind = single < 0 ? OTHER : new int[] { PLUS, MINUS, HASH, TILDE, LPAREN, RPAREN, LBRACE,
                    RBRACE, LBRACKET, RBRACKET, SEMICOLON, COMMA, DOT, ASSIGN, LT, GT, COLON, STAR, SLASH }[single];
        }
        TreeNode7 token = newToken(kind);
        token.parent = special;
        return token;
    }

    private TreeNode7 newToken(int kind) {
        TreeNode7 token = new TreeNode7();
        token.kind = kind;
        token.name = input.getImage();
        // left, top, width and height receive the begin line, begin column, end line and end
        // column.
        token.left = input.getBeginLine();
        token.top = input.getBeginColumn();
        token.width = input.getEndLine();
        token.height = input.getEndColumn();
        return token;
    }

    /**
     * Reads identifier characters (or digits only) up to the first other character, which is left
     * for the next token.
     */
    private void readWhile(boolean identifier) {
        try {
            while (true) {
                char c = input.readChar();
                if (identifier ? !Character.isJavaIdentifierPart(c) : !Character.isDigit(c)) {
                    input.backup(1);
                    return;
                }
            }
        } catch (IOException end) {
        }
    }

    /**
     * Reads up to and including the closing quote; a backslash escapes the next character. An
     * unclosed literal runs to the end of the input.
     */
    private void readQuoted(char quote) {
        try {
            while (true) {
                char c = input.readChar();
                if (c == '\\') {
                    // The escaped character is consumed without being tested, so an escaped quote
                    // does not end the literal.
                    input.readChar();
                } else if (c == quote) {
                    return;
                }
            }
        } catch (IOException end) {
        }
    }

    private static int keywordKind(String image) {
        // Keyword kinds run from CHANGEABLE to PROTECTED and are compared with their quoted image
        // in tokenImages; a word that matches none of them is an IDENTIFIER.
        for (int kind = CHANGEABLE; kind <= PROTECTED; kind++) {
            if (tokenImages[kind].equals("\"" + image + "\"")) {
                return kind;
            }
        }
        return IDENTIFIER;
    }
}
