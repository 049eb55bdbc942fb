/*
 * Splits one line of HTML-like text into tokens using a state machine. States are 0 text, 1
 * comment, 2 declaration, 8 processing instruction, 5 entity, 6 tag name, 7 attribute, 9 attribute
 * value, and 3 or 4 for a double- or single-quoted value. Each addToken call emits the characters
 * from lastOffset, the start of the pending token, up to a cut point. The returned state is the
 * token argument for the next line, so comments, tags and quoted values continue across lines.
 */
package app.ui;

import javax.swing.text.Segment;

public class HtmlTokenScanner extends LineTokenizer {

    public byte scanToken(byte token, Segment line, int lineIndex) {
        char[] array = line.array;
        int offset = line.offset;
        int lastOffset = offset;
        // This is the exclusive end index of the segment, not its count.
        int length = line.count + offset;
        byte state = token;
        // a line that continues inside a tag treats its first character as an attribute
        boolean lastWasAttr = (token == 6);

        // Some branches advance i themselves to skip characters already matched by lookahead.
        for (int i = offset; i < length; i++) {
            int next = (i + 1);

            char c = array[i];
            switch (state) {
            case 0: // text
                switch (c) {
                case '<':
                    // Closes the preceding text token, which may be zero length when '<' starts
                    // the line. For "ab<p>" at offset 0, this emits "ab" and the '>' case later
                    // emits "<p>" with length 5-2=3.
                    addToken(i - lastOffset, state);
                    lastOffset = i;
                    // After the jump, the loop's i++ resumes scanning just past "<!--". For
                    // "<!--x-->", i goes from 0 to 3, scanning resumes at 4, and "-->" matches at
                    // 5, giving one token of length 5+3-0=8.
                    if (SyntaxUtils.regionMatchesString(false, line, next, "!--")) {
                        state = 1;
                        i += 3;
                    } else if (next < length && array[next] == '!') {
                        state = 2;
                        i++;
                    } else if (next < length && array[next] == '?') {
                        state = 8;
                        i++;
                    } else {
                        // Any other character after '<', including none at line end, starts a tag
                        // name.
                        state = 6;
                    }
                    break;
                case '&':
                    // An ampersand ends the text token and opens an entity that runs to ';'.
                    addToken(i - lastOffset, state);
                    lastOffset = i;
                    state = 5;
                    break;
                }
                break;
            case 1: // comment
                if (SyntaxUtils.regionMatchesString(false, line, i, "-->")) {
                    // The closing "-->" belongs to the comment token.
                    addToken(i + 3 - lastOffset, state);
                    lastOffset = i + 3;
                    state = 0;
                }
                break;
            case 2: // declaration
                // A declaration ends at the first '>', including one inside quotes.
                if (SyntaxUtils.regionMatchesString(false, line, i, ">")) {
                    addToken(next - lastOffset, state);
                    lastOffset = next;
                    state = 0;
                }
                break;
            case 8: // processing instruction
                if (SyntaxUtils.regionMatchesString(false, line, i, "?>")) {
                    addToken(i + 2 - lastOffset, state);
                    lastOffset = i + 2;
                    state = 0;
                }
                break;
            case 5: // entity
                // The ';' is included in the entity token.
                if (c == ';') {
                    addToken(next - lastOffset, state);
                    lastOffset = next;
                    state = 0;
                }
                break;
            case 6: // tag name
                switch (c) {
                case '>':
                    addToken(next - lastOffset, state);
                    lastOffset = next;
                    state = 0;
                    lastWasAttr = false;
                    break;
                case ' ':
                case '\t':
                    // Whitespace ends the tag-name token and becomes the start of an attribute
                    // token.
                    addToken(i - lastOffset, state);
                    lastOffset = i;
                    state = 7;
                    lastWasAttr = false;
                    break;
                default:
                    // This is true only when the line began inside a tag. The first non-space
                    // character then switches to attribute state without emitting anything, so the
                    // carried-over text is counted as attribute.
                    if (lastWasAttr) {
                        state = 7;
                        lastWasAttr = false;
                    }
                }
                break;
            case 7: // attribute
                switch (c) {
                case '/':
                    // A '/' sends attributes back to tag state, as in "<br />".
                    addToken(i - lastOffset, state);
                    lastOffset = i;
                    state = 6;
                    break;
                case '=':
                    // The '=' becomes the first character of the value token.
                    addToken(i - lastOffset, state);
                    lastOffset = i;
                    state = 9;
                    break;
                case '>':
                    // Here the closing '>' ends up inside the attribute token rather than a tag
                    // token.
                    addToken(next - lastOffset, state);
                    lastOffset = next;
                    state = 0;
                    break;
                }
                break;
            case 9: // attribute value
                switch (c) {
                case '"':
                case '\'':
                    // Emits the '=' and any spaces before the quote, then starts a quoted token
                    // that begins with the quote itself.
                    addToken(i - lastOffset, state);
                    lastOffset = i;
                    if (c == '"')
                        state = 3;
                    else
                        state = 4;
                    break;
                case '>':
                    addToken(next - lastOffset, state);
                    lastOffset = next;
                    state = 0;
                    break;
                case ' ':
                case '\t':
                    // Whitespace ends an unquoted value only after at least one value character.
                    // For "x=1 y", the space after '1' emits "=1" and returns to attribute state,
                    // while a space right after '=' stays inside the value.
                    if (i > lastOffset && array[i - 1] != '=' && array[i - 1] != ' '
                            && array[i - 1] != '\t') {
                        addToken(i - lastOffset, state);
                        lastOffset = i;
                        state = 7;
                    }
                    break;
                }
                break;
            case 3: // double-quoted value
            case 4: // single-quoted value
                // Only the matching quote closes the value. Control then returns to tag state,
                // where the following whitespace starts the next attribute.
                if ((state == 3 && c == '"') || (state == 4 && c == '\'')) {
                    addToken(next - lastOffset, state);
                    lastOffset = next;
                    state = 6;
                }
                break;
            default:
                // Reached when a token value passed in is none of the states above.
                throw new InternalError("Invalid state: " + state);
            }
        } 

        switch (state) {

        case 5:
            // An entity still open at line end is emitted with type 10 rather than 5, and the
            // state resets to text, so entities never carry over to the next line.
            addToken(length - lastOffset, (byte) 10);
            state = 0;
            break;
        default:
            addToken(length - lastOffset, state);
            break;
        }

        return state;
    }
}
