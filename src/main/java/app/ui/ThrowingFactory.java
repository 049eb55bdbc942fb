package app.ui;

/**
 * Token factory a parser can be built with (ShiftReduceParser(ThrowingFactory)); ParserBase keeps
 * it as its symbolFactory.
 */
public interface ThrowingFactory {
}
