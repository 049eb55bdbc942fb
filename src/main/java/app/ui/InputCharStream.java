/*
 * Buffers characters from a Reader and records, for each one, the line and column where it
 * appeared. position is the next character to hand out and tokenStart marks the current token, so
 * backup only moves position back and later reads come from the buffer. The getters give the token
 * text and the line and column of its first and last characters.
 */
package app.ui;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

/**
 * Character source of TokenLexer: reads a Reader one character at a time, keeps the line and
 * column of each character read, and can step back over the characters of a token.
 */
public class InputCharStream {
    private Reader reader;
    /**
     * Holds every character read since the last reInit; lines and columns are parallel arrays with
     * the same index.
     */
    private StringBuffer buffer = new StringBuffer();
    private int[] lines = new int[256];
    private int[] columns = new int[256];
    private int position;
    private int tokenStart;
    private int line;
    private int column;
    private boolean previousCR;
    private boolean pendingBreak;

    public InputCharStream(Reader reader, int startLine, int startColumn) {
        reInit(reader, startLine, startColumn);
    }

    public InputCharStream(InputStream stream, int startLine, int startColumn) {
        reInit(stream, startLine, startColumn);
    }

    public void reInit(Reader reader, int startLine, int startColumn) {
        this.reader = reader;
        buffer.setLength(0);
        position = 0;
        tokenStart = 0;
        line = startLine;
        // One less than startColumn because readChar adds one before recording, so the first
        // character gets startColumn.
        column = startColumn - 1;
        previousCR = false;
        pendingBreak = false;
    }

    public void reInit(InputStream stream, int startLine, int startColumn) {
        // A null stream leaves reader null, and the first readChar then reports end of input;
        // InputStreamReader decodes with the platform default charset.
        reInit(stream == null ? null : new InputStreamReader(stream), startLine, startColumn);
    }

    /**
     * Marks the start of a token and returns its first character.
     */
    public char beginToken() throws IOException {
        tokenStart = position;
        return readChar();
    }

    /**
     * The next character; IOException at the end of the input.
     */
    public char readChar() throws IOException {
        // A new character is pulled from the Reader only when every buffered one has been handed
        // out.
        if (position == buffer.length()) {
            int c = reader == null ? -1 : reader.read();
            if (c == -1) {
                throw new IOException("end of input");
            }
            // A line starts after a line break; "\r\n" counts as one break.
            if (pendingBreak && !(c == '\n' && previousCR)) {
                line++;
                column = 0;
            }
            pendingBreak = c == '\n' || c == '\r';
            previousCR = c == '\r';
            column++;
            // Doubles both arrays together when full, so they always cover the whole buffer.
            if (buffer.length() == lines.length) {
                int[] l = new int[lines.length * 2];
                int[] k = new int[lines.length * 2];
                System.arraycopy(lines, 0, l, 0, lines.length);
                System.arraycopy(columns, 0, k, 0, columns.length);
                lines = l;
                columns = k;
            }
            lines[buffer.length()] = line;
            columns[buffer.length()] = column;
            buffer.append((char) c);
        }
        return buffer.charAt(position++);
    }

    /**
     * Steps back over the last count characters read.
     */
    public void backup(int count) {
        // count is not checked; position must stay at or above tokenStart for getImage and the
        // getters to work.
        position -= count;
    }

    public String getImage() {
        return buffer.substring(tokenStart, position);
    }

    public int getBeginLine() {
        return lines[tokenStart];
    }

    public int getBeginColumn() {
        return columns[tokenStart];
    }

    public int getEndLine() {
        // Needs at least one character read, since position - 1 must be a valid index.
        return lines[position - 1];
    }

    public int getEndColumn() {
        return columns[position - 1];
    }
}
