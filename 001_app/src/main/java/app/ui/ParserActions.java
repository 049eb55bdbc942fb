package app.ui;

import java.util.Stack;

/**
 * Semantic actions of ShiftReduceParser, one per grammar production, building into the graph
 * (factory) that the parser was given. The parser's production table is empty in this build, so
 * no production has an action and every action number is invalid.
 */
public class ParserActions {
    private final ShiftReduceParser parser;
    DotGraph factory;

    public ParserActions(ShiftReduceParser parser) {
        this.parser = parser;
    }

    public Slot doAction(int actNum, ParserBase parser, Stack stack, int top) throws Exception {
        switch (actNum) {
            default:
                throw new Exception("Invalid action number found in internal parse table");
        }
    }
}
