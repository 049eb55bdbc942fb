/*
 * Splits one line into tokens by reporting consecutive token lengths with a state code to
 * addToken, and returns the state to resume with on the next line. State 0 is the starting state,
 * 6 follows a backslash met in state 0, 7 is the $ state, 100 and 101 are the named intermediate $
 * states, and 1 marks the % tail. _limit marks where the pending token starts, so each emitted
 * length is measured from it and the tokens cover the line without gaps.
 */
package app.ui;

import javax.swing.text.Segment;

/**
 * A simple token marker that splits text into $-delimited tokens,
 * backslash escapes and a trailing part starting at %.
 */
public class DollarPercentTokenMarker extends LineTokenizer
{

    public static final byte STATE_DOLLAR_PAIR = 101;

    public static final byte STATE_DOLLAR = 100;

    public byte scanToken (byte state, Segment _s, int _index)
    {
        // Lengths passed to addToken are distances from _limit within this array, never absolute
        // indexes.
        final char[] _a = _s.array;

        int _start = _s.offset;

        // keep track for comparison;
        int _limit = _start;

        int _end = _start + _s.count;

        // Used for escaping \ character.
        boolean wasKeyword = false;

        scan:
        for (int i = _start; i < _end; i++)
        {
            int next = i + 1;

            char current = _a[i];

            // Letters never end a token. They also cancel a pending backslash, so a backslash
            // escapes only a following non-letter.
            if (Character.isLetter(current))
            {
                wasKeyword = false;
            }
            else
            {
                // the escaped character closes the escape token
                if (wasKeyword)
                {
                    // For an escaped character, the token from the backslash through this
                    // character is emitted and the switch is skipped. For example, "a\$b" from
                    // state 0 emits "a" as 0, "\$" as 6 and then "b" as 0, and the $ opens no $
                    // token.
                    wasKeyword = false;

                    if (state == 7
                            || state == STATE_DOLLAR_PAIR)
                    {
                        state = 7;
                    }

                    addToken(next - _limit, state);

                    _limit = next;

                    // update the state
                    if (state == 6)
                    {
                        state = 0;
                    }
                    continue;
                }

                // Any other non-letter first flushes the pending text before it under the current
                // state, reporting 100 and 101 as 7.
                if (state == STATE_DOLLAR
                        || state == STATE_DOLLAR_PAIR)
                {
                    state = 7;
                }

                addToken(i - _limit, state);

                // A state-6 run ends at the first unescaped non-letter.
                if (state == 6)
                {
                    state = 0;
                }

                _limit = i;
            }

            switch (current)
            {
            // For example, "$x$" from state 0 emits "$x" as 7, then the closing "$" as 7, and
            // leaves state 0 for the text that follows.
            case '$':

                wasKeyword = false;

                // first scan of $
                if (state == 0)
                {
                    state = 7;

                    addToken(i - _limit, (byte) 0);

                    _limit = i;
                }
                else if (state == 6)
                {
                    // this is $ caused by escaping
                    state = 7;

                    addToken(i - _limit, (byte) 6);

                    _limit = i;
                }
                else if (state == 7)
                {
                    // handle case of in between '$' '$'
                    if ((i - _limit) == 1
                            && _a[i - 1] == '$')
                    {
                        state = STATE_DOLLAR;
                    }
                    else
                    {
                        // 2nd scan
                        state = 0;

                        addToken(next - _limit,
                                (byte) 7);

                        _limit = next;
                    }
                }
                else if (state == STATE_DOLLAR)
                {
                    state = STATE_DOLLAR_PAIR;
                }
                else if (state == STATE_DOLLAR_PAIR)
                {
                    // 2nd scan
                    state = 0;

                    addToken(next - _limit,
                            (byte) 7);

                    _limit = next;
                }

                break;

            case '%':
                if (wasKeyword)
                {
                    wasKeyword = false;
                    break;
                }

                // the rest of the line is one token
                addToken(i - _limit, state);
                // The tail starts at the % itself. For example, "ab%cd" emits "ab" under the
                // current state and "%cd" as state 1.
                addToken(_end - i, (byte) 1);

                // Moving _limit to _end means the emit after the loop adds nothing, and break scan
                // ends the loop.
                _limit = _end;
                break scan;

            case '\\':
                wasKeyword = true;

                // Only a backslash in state 0 enters state 6; in other states the state is kept
                // and wasKeyword alone marks the escape.
                if (state == 0)
                {
                    // first case escaping
                    state = 6;

                    addToken(i - _limit, (byte) 0);

                    _limit = i;
                }

                break;

            default:
                break;
            }

        }

        // Text left after the loop is emitted, with 100 and 101 reported as 7.
        if (_limit != _end)
        {
            addToken(_end - _limit,
                    state != STATE_DOLLAR && state != STATE_DOLLAR_PAIR ? state : (byte) 7);
        }

        // State 6 is never carried into the next line, while other states are returned as they
        // are. For example, an unclosed "$x" returns 7.
        return state != 6 ? state : (byte) 0;
    }

}
