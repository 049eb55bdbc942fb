/**
 * Declares two integer state codes: STATE_ONE as 1 and STATE_TWO as 2.
 */
public interface ToolBarConstants {
    int STATE_TWO = 2;
    int STATE_ONE = 1;
}
