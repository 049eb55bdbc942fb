package app.ui;

import java.awt.geom.Dimension2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * Number Formatter is a utility class used for formatting numbers,
 * characters, strings, points, dimensions and rectangles following the
 * flag, width and precision rules of C printf specifications.
 */
class NumberFormatter implements AttributeHashes
{

    /**
     * Scratch buffer shared by every format method, as are the flag fields; an instance formats
     * one value at a time, and each value needs a fresh parseSpec since methods change precision,
     * padChar and stripZeros.
     */
    private StringBuffer buffer;
    private int precision;
    private char padChar;
    private int width;
    /* flags */
    private boolean alternateForm;
    private boolean leftAlign;
    private boolean showPlus;
    private boolean spaceFlag;
    private boolean zeroPad;
    private boolean stripZeros;
    /**
     * Printed before non-negative numbers: "+" for the '+' flag, otherwise " " for the ' ' flag,
     * otherwise empty.
     */
    private String signPrefix;
    private static final double LN_10 = Math.log(10);
	
	
    NumberFormatter()
    {
        buffer = new StringBuffer();
    }
	
    /**
     * Format the magnitude of a double with the current precision, sign
     * prefix and zero padding.
     *
     * @param   n   value to be converted
     * @param   suffix   A suffix to be appended to the converted value before doing padding.
     * @return  the string representation of n
     */

    private String formatDouble(double n, String suffix)
    {
        buffer.setLength(0); // reset the buffer
        // Digits are built from the magnitude; the sign goes in front only after zero padding.
        String prefix = (n >= 0) ? signPrefix : "-";
        double x, y;
        x = (n < 0) ? -n : n;

        y = Math.floor(x);
        if (precision != 0)
        {
            double pow10 = Math.pow(10, precision);
            // The fraction is scaled to precision digits and rounded, e.g. 3.14159 at precision 2
            // gives y 3 and f 14.159, printed "3.14".
            double f = ((x - y) * pow10);
            if (Math.round(f) >= pow10)
            {
                y += 1;
                f = 0;
            }
            buffer.append((long)y);

            String tb = "" + Math.round(f);
            if (stripZeros)
            {
                // Scan the tb string backwards to find out how many zeros we have.
                int len = tb.length();
                int j = 0;
                // Trailing zeros are cut and precision shrinks by the same count, so the padding
                // below keeps leading zeros; e.g. precision 3 and 2.05: tb "50" becomes "5",
                // precision 2, output "2.05".
                while (j < len && tb.charAt(len - j - 1) == '0')
                    j++;

                if (j == len)
                {    // nothing left wipe the .
                    // An all-zero fraction leaves no decimal point, except before an exponent
                    // suffix, which gets ".0" as in "1.0e+02".
                    if (suffix.length() > 0)
                        tb = ".0";
                    else
                        tb = "";
                    precision = 0;
                }
                else if (j > 0)
                {
                    buffer.append('.');
                    tb = tb.substring(0, len - j);
                    precision -= j;
                }
                else
                    buffer.append('.');
            }
            else
                buffer.append('.');

            // Leading zeros lost by the long conversion are restored: precision 3 and f 50 give
            // "050".
            if (precision > 0 && (pow10 / 10) > f)
                pad(buffer, tb, '0', precision, false);
            else
                buffer.append(tb);
            buffer.append(suffix);
        }
        else
        {
            buffer.append((long)y);
            // With '#' and no suffix a bare decimal point is kept, so 5 at precision 0 prints
            // "5.".
            if (alternateForm && suffix.length() == 0)
                buffer.append('.');
            buffer.append(suffix);
        }

        // Zero fill is counted without the sign so the prefix inserted afterwards still fits, e.g.
        // width 8, precision 2 and -3.14 give "-0003.14".
        if (zeroPad && !leftAlign)
        {
            String s = buffer.toString();
            buffer.setLength(0);
            pad(buffer, s, '0', width - prefix.length(), false);
        }

        buffer.insert(0, prefix);
        return buffer.toString();
    }

    final StringBuffer formatChar(StringBuffer sb, int c)
    {
        buffer.setLength(0); // reset the buffer
        buffer.append((char)c);
        // Always space padding; the '0' flag does not apply to characters.
        return pad(sb, buffer.toString(), ' ', width, leftAlign);

    }

    /**
     * Format a double using %e, %E, %g style notation.
     *
     * @param   sb   the StringBuffer to append the formatted value
     * @param   d    the value to format
     * @param   e    true if an upper case E is to be used
     * @return         the StringBuffer argument
     */

    final StringBuffer formatExponent(StringBuffer sb, double d, boolean e)
    {
        // Unset precision (-1) means 6 mantissa decimals.
        if (precision < 0)
            precision = 6;

        double r, d1 = d;
        double exp;
        int sign = ((d1 >= 0.0) ? 1 : -1);
        d1 = ((d1 < 0.0) ? -d1 : d1);

        if (d1 >= 1.0)
        {
            // The integer part of log10 is the exponent and 10 to its fraction part the mantissa,
            // e.g. 1234.5: log10 about 3.09, mantissa 1.2345, "e+03".
            exp = Math.log(d1) / LN_10;
            r = Math.pow(10, (exp - ((double)(int)exp)));
        }
        else
        {
            // Below 1 the value is divided by 10 first, e.g. 0.05: log10(0.005) is about -2.30,
            // printed "e-02", mantissa 10^0.70, about 5.0.
            exp = Math.log(d1 / 10) / LN_10;
            r = Math.pow(10, 1 + (exp - ((double)(int)exp)));
        }
        buffer.setLength(0); // reset the buffer
        buffer.append((e ? "E" : "e"));
        buffer.append((exp > 0 ? '+' : '-'));
        // The exponent has at least two digits; its sign is '+' only when the logarithm is
        // positive.
        pad(buffer, "" + (int)((exp > 0) ? exp : -exp), '0', 2, false);

        // precision is never negative here, so the outer pad always uses spaces; zero fill is
        // already done inside formatDouble.
        if (padChar == '0' && precision >= 0)
            padChar = ' ';
        // The suffix is read from the shared buffer before formatDouble clears it.
        return pad(sb, formatDouble(sign * r, buffer.toString()), padChar, width, leftAlign);
    }

    /**
     * Format a double using f style formatting.
     *
     * @param   sb The StringBuffer to receive the output
     * @param   d  The double to be formatted
     * @return    the StringBuffer argument
     */

    final StringBuffer formatFixed(StringBuffer sb, double d)
    {
        if (precision < 0)
            precision = 6;

        // As in formatExponent, zero fill happens inside formatDouble, not in this outer pad.
        if (padChar == '0' && precision >= 0)
            padChar = ' ';
        return pad(sb, formatDouble(d, ""), padChar, width, leftAlign);
    }

    /**
     * Format a long.
     * <P>
     * The precision value defines the number of digits to be displayed.
     * <BR>
     * @param   sb the StringBuffer to append the converted number to
     * @param   l  the value to be converted
     * @return   the StringBuffer argument
     */

    final StringBuffer formatLong(StringBuffer sb, long l)
    {
        buffer.setLength(0); // reset the buffer

        String prefix = (l >= 0) ? signPrefix : "-";
        String value = "" + (l < 0 ? -l : l);

        // precision is the minimum digit count without the sign, e.g. precision 5 and -42 give
        // "-00042".
        if (precision > value.length())
        {
            pad(buffer, value, '0', precision, false);
            buffer.insert(0, prefix);
        }
        else
        {
            buffer.append(prefix);
            if (padChar == '0' && precision < 0)
                pad(buffer, value, '0', width - prefix.length(), false);
            else
                buffer.append(value);
        }

        // Zero fill across the width applies only when no precision was given.
        if (padChar == '0' && precision >= 0)
            padChar = ' ';
        return pad(sb, buffer.toString(), padChar, width, leftAlign);

    }

    final StringBuffer formatPoint(StringBuffer sb, Point2D p, boolean useUpperCase)
    {
        int exp[] = {0, 0};
        double logs[] = {0, 0};
        int i;
        int origPrecision;
        StringBuffer rVal = null;
        double d[] = {0, 0};
        double td[] = {0, 0};
        double logVal[] = {0, 0};
        // Stays set after return; only the next parseFlags clears it.
        stripZeros = true;
        d[0] = p.getX();
        // the y axis is reflected while the global autoSize flag is set
        d[1] = (GraphDefaults.autoSize) ? -p.getY() : p.getY();

        // Integers keep the given precision; other values use f notation
        // unless the exponent is below -4 or above the precision.

        td[0] = d[0];
        td[1] = d[1];

        origPrecision = precision;
        for (i = 0; i < 2; i++)
        {
            // Each coordinate restarts from the parsed precision because the branches below change
            // it.
            precision = origPrecision;
            logVal[i] = (int)td[i];

            td[i] = (td[i] < 0) ? -td[i] : td[i];

            // compute the logarithms (base 10)
            if (td[i] >= 1.0)
                logs[i] = Math.log(td[i]) / LN_10;
            else
                logs[i] = Math.log(td[i] / 10) / LN_10;

            // get the integer portion of the logarithms
            exp[i] = ((int)logs[i]);

            // remove redundant precision
            precision = ((precision >= 0) ? (precision - 1) : 5);

            // test for integer value
            if (td[i] == (logVal[i]))
            {

                // this is an integer value
                if (alternateForm)
                {
                    if (precision < 0 || exp[i] <= precision)
                    {
                        precision -= exp[i];
                        rVal = formatFixed(sb, d[i]);
                    }
                    else
                        rVal = formatExponent(sb, d[i], useUpperCase);
                }
                else
                {
                    if (precision < 0 || exp[i] <= precision)
                    {
                        precision = -1;
                        rVal = formatLong(sb, (long)d[i]);
                    }
                    else
                        rVal = formatExponent(sb, d[i], useUpperCase);
                }
            }
            else if (exp[i] < -4 || exp[i] > precision)
                rVal = formatExponent(sb, d[i], useUpperCase);

            else
                rVal = formatFixed(sb, d[i]);

            if (i == 0)
            {
                // The comma follows the first coordinate and the second appends to the same
                // buffer, giving "x,y".
                rVal = rVal.append(',');
                sb = rVal;
            }
        }

        return rVal;
    }

    final StringBuffer formatHex(StringBuffer sb, int n, boolean useUpperCase)
    {
        buffer.setLength(0); // reset the buffer
        // Negative ints appear as their two's-complement digits, e.g. -1 gives "ffffffff".
        String hex = ((useUpperCase) ? Integer.toHexString(n).toUpperCase() :
                Integer.toHexString(n));

        // precision counts hex digits only, the prefix goes before them, e.g. precision 4, '#' and
        // 31 give "0x001f".
        if (precision > hex.length())
        {
            if (alternateForm)
                buffer.append(((useUpperCase) ? "0X" : "0x"));
            pad(buffer, hex, '0', precision, false);
            pad(sb, buffer.toString(), ' ', width, leftAlign);
        }
        else
        {
            // Zero fill is used only without a precision.
            if (zeroPad && !leftAlign && precision < 0)
            {
                if (alternateForm)
                {
                    // Two columns are kept for the prefix, e.g. width 6, '#' and 31 give "0x001f";
                    // width 2 or less pads nothing.
                    if (width > 2)
                    {
                        pad(buffer, hex, '0', width - 2, leftAlign);
                        sb.append(((useUpperCase) ? "0X" : "0x"));
                        sb.append(buffer.toString());
                    }
                    else
                        sb.append(((useUpperCase) ? "0X" : "0x")).append(hex);
                }
                else
                    pad(sb, hex, '0', width, leftAlign);
            }
            else
            {
                if (alternateForm)
                {
                    buffer.append(((useUpperCase) ? "0X" : "0x"));
                    buffer.append(hex);
                    hex = buffer.toString();
                }
                pad(sb, hex, ' ', width, leftAlign);
            }
        }
        return sb;
    }

    final StringBuffer formatGeneral(StringBuffer sb, double d, boolean useUpperCase)
    {
        double logVal;
        int exp;
        // Trailing fraction zeros are stripped; the flag stays set until the next parseFlags.
        stripZeros = true;
        double d1 = d;
        double logs = (int)d;

        d1 = ((d1 < 0) ? -d1 : d1);

        // compute the logarithms (base 10)
        if (d1 >= 1.0)
            logVal = Math.log(d1) / LN_10;
        else
            logVal = Math.log(d1 / 10) / LN_10;

        // get the integer portion of the logarithms
        exp = ((int)logVal);

        // remove redundant precision
        precision = ((precision >= 0) ? (precision - 1) : 5);

        // With precision unset (5 after reduction), 1234567.5 has exponent 6 and uses exponent
        // notation, 0.0001234 has -4 and stays fixed as "0.00012", 0.00001234 has -5 and uses
        // exponent notation.
        StringBuffer rVal;
        // test for integer value
        if (d1 == logs)
        {

            // this is an integer value
            if (alternateForm)
            {
                // Alternate-form integers print fixed with precision reduced by the exponent,
                // keeping the significant-digit count.
                if (precision < 0 || exp <= precision)
                {
                    precision -= exp;
                    rVal = formatFixed(sb, d);
                }
                else
                    rVal = formatExponent(sb, d, useUpperCase);
            }
            else
            {
                if (precision < 0 || exp <= precision)
                {
                    // precision -1 makes formatLong add no leading zeros and lets a '0' flag fill
                    // the width.
                    precision = -1;
                    rVal = formatLong(sb, (long)d);
                }
                else
                    rVal = formatExponent(sb, d, useUpperCase);
            }
        }
        else if (exp < -4 || exp > precision)
            rVal = formatExponent(sb, d, useUpperCase);
        else
            rVal = formatFixed(sb, d);
        return rVal;
    }

    /**
     * Parse the format specification string to extract format information
     * from the specification.
     * <p/>
     * <TABLE BORDER="2">
     * <TR><TD>Flags</TD><TD>&nbsp;&nbsp;'#&nbsp;' | '-' | '+' | ' ' | '0'
     * <TR><TD>Length</TD><TD>&nbsp;&nbsp;1..n digits
     * <TR><TD>Precision</TD><TD>&nbsp;&nbsp;.1..n digits
     * </TABLE>
     *
     * @param   f     Format specification string to be parsed
     * @return          the index just past the parsed specification
     */

    final int parseSpec(char f[])
    {
        // Flags are parsed from index 0; the returned index is the first character after the
        // precision.
        return parseFlags(f, 0);
    }


    final StringBuffer formatRectangle(StringBuffer sb, Rectangle2D r, boolean useUpperCase, boolean autoSize)
    {
        int exp[] = {0, 0, 0, 0};
        double logs[] = {0, 0, 0, 0};
        int i;
        int origPrecision;
        StringBuffer rVal = null;
        double d[] = {0, 0, 0, 0};
        double td[] = {0, 0, 0, 0};
        double logVal[] = {0, 0, 0, 0};
        stripZeros = true;
        // the y axis is reflected while the global autoSize flag is set
        if (!autoSize)
        {
            // Corner form: the second point is origin plus size, and both y values are reflected
            // together.
            d[0] = r.getX();
            d[1] = r.getY();
            d[2] = d[0] + r.getWidth();
            d[3] = d[1] + r.getHeight();
            d[1] = (GraphDefaults.autoSize) ? -d[1] : d[1];
            d[3] = (GraphDefaults.autoSize) ? -d[3] : d[3];
        }
        else
        {
            // Size form: x, y, width, height; width and height are never reflected.
            d[0] = r.getX();
            d[1] = (GraphDefaults.autoSize) ? -r.getY() : r.getY();
            d[2] = r.getWidth();
            d[3] = r.getHeight();
        }
        // Integers keep the given precision; other values use f notation
        // unless the exponent is below -4 or above the precision.

        td[0] = d[0];
        td[1] = d[1];
        td[2] = d[2];
        td[3] = d[3];

        origPrecision = precision;
        for (i = 0; i < 4; i++)
        {
            precision = origPrecision;
            logVal[i] = (int)td[i];

            td[i] = (td[i] < 0) ? -td[i] : td[i];

            // compute the logarithms (base 10)
            if (td[i] >= 1.0)
                logs[i] = Math.log(td[i]) / LN_10;
            else
                logs[i] = Math.log(td[i] / 10) / LN_10;

            // get the integer portion of the logarithms
            exp[i] = ((int)logs[i]);

            // remove redundant precision
            precision = ((precision >= 0) ? (precision - 1) : 5);

            // test for integer value
            if (td[i] == (logVal[i]))
            {

                // this is an integer value
                if (alternateForm)
                {
                    if (precision < 0 || exp[i] <= precision)
                    {
                        precision -= exp[i];
                        rVal = formatFixed(sb, d[i]);
                    }
                    else
                        rVal = formatExponent(sb, d[i], useUpperCase);
                }
                else
                {
                    if (precision < 0 || exp[i] <= precision)
                    {
                        precision = -1;
                        rVal = formatLong(sb, (long)d[i]);
                    }
                    else
                        rVal = formatExponent(sb, d[i], useUpperCase);
                }
            }
            else if (exp[i] < -4 || exp[i] > precision)
                rVal = formatExponent(sb, d[i], useUpperCase);

            else
                rVal = formatFixed(sb, d[i]);

            // Commas follow the first three values, giving "a,b,c,d".
            if (i < 3)
            {
                rVal = rVal.append(',');
                sb = rVal;
            }
        }

        return rVal;
    }

    final StringBuffer formatOctal(StringBuffer sb, int n)
    {
        buffer.setLength(0); // reset the buffer
        // The '#' leading zero counts toward precision, e.g. precision 4, '#' and 8 give "0010".
        if (alternateForm)
            buffer.append('0');
        buffer.append(Integer.toOctalString(n));
        if (precision > buffer.length())
        {
            String s = buffer.toString();
            buffer.setLength(0);
            pad(buffer, s, '0', precision, false);
        }

        if (padChar == '0' && precision >= 0)
            padChar = ' ';

        return pad(sb, buffer.toString(), padChar, width, leftAlign);
    }

    final int parseFlags(char f[], int i)
    {
        char c;
        boolean done;

        // All flags are reset so nothing carries over from an earlier specification.
        alternateForm = false;
        leftAlign = false;
        showPlus = false;
        spaceFlag = false;
        zeroPad = false;
        stripZeros = false;
        done = false;
        while (i < f.length && !done)
        {
            switch(f[i])
            {
            case ' ':
                spaceFlag = true;
                break;
            case '#':
                alternateForm = true;
                break;
            case '-':
                leftAlign = true;
                break;
            case '+':
                showPlus = true;
                break;
            case '0':
                zeroPad = true;
                break;
            default:
                done = true;
                // Steps back so the i++ below leaves i on the first non-flag character.
                i--;
            }
            i++;
        }
        signPrefix = ((showPlus) ? "+" : ((spaceFlag) ? " " : ""));

        width = 0;
        while (i < f.length && Character.isDigit( (c = f[i])))
        {
            // 48 is the code of '0'; a '0' before the width digits was already taken as a flag, so
            // "010" gives zeroPad and width 10.
            width = width * 10 + (((int)c) - 48);
            i++;
        }

        if (i < f.length && f[i] == '.')
        {
            i++;
            // A '.' without digits means precision 0; no '.' leaves -1, read as unset by the
            // format methods.
            precision = 0;
            while (i < f.length && Character.isDigit( (c = f[i])))
            {
                precision = precision * 10 + (((int)c) - 48);
                i++;
            }
        }

        else
            precision = -1;

        // '-' overrides '0', e.g. "-08.3" gives left alignment, width 8, precision 3 and space
        // padding.
        padChar = ((zeroPad && !leftAlign) ? '0' : ' ');

        return i;
    }

    final StringBuffer formatString(StringBuffer sb, String s)
    {

        // A positive precision truncates, e.g. precision 3 turns "abcdef" into "abc"; precision 0
        // or unset keeps the whole string.
        String value = ((precision > 0) ?
                ((precision < s.length()) ? s.substring(0, precision) : s) : s);
        return pad(sb, value, padChar, width, leftAlign);

    }

    final StringBuffer formatDimension(StringBuffer sb, Dimension2D d, boolean useUpperCase)
    {
        int exp[] = {0, 0};
        double logs[] = {0, 0};
        int i;
        int origPrecision;
        StringBuffer rVal = null;
        double num[] = {0, 0};
        double temp[] = {0, 0};
        double logVal[] = {0, 0};
        stripZeros = true;

        // Width and height follow the formatPoint rules without axis reflection, joined as "w,h".
        num[0] = d.getWidth();
        num[1] = d.getHeight();

        // Integers keep the given precision; other values use f notation
        // unless the exponent is below -4 or above the precision.

        temp[0] = num[0];
        temp[1] = num[1];

        origPrecision = precision;
        for (i = 0; i < 2; i++)
        {
            precision = origPrecision;
            logVal[i] = (int)temp[i];

            temp[i] = (temp[i] < 0) ? -temp[i] : temp[i];

            // compute the logarithms (base 10)
            if (temp[i] >= 1.0)
                logs[i] = Math.log(temp[i]) / LN_10;
            else
                logs[i] = Math.log(temp[i] / 10) / LN_10;

            // get the integer portion of the logarithms
            exp[i] = ((int)logs[i]);

            // remove redundant precision
            precision = ((precision >= 0) ? (precision - 1) : 5);

            // test for integer value
            if (temp[i] == (logVal[i]))
            {

                // this is an integer value
                if (alternateForm)
                {
                    if (precision < 0 || exp[i] <= precision)
                    {
                        precision -= exp[i];
                        rVal = formatFixed(sb, num[i]);
                    }
                    else
                        rVal = formatExponent(sb, num[i], useUpperCase);
                }
                else
                {
                    if (precision < 0 || exp[i] <= precision)
                    {
                        precision = -1;
                        rVal = formatLong(sb, (long)num[i]);
                    }
                    else
                        rVal = formatExponent(sb, num[i], useUpperCase);
                }
            }
            else if (exp[i] < -4 || exp[i] > precision)
                rVal = formatExponent(sb, num[i], useUpperCase);

            else
                rVal = formatFixed(sb, num[i]);

            if (i == 0)
            {
                rVal = rVal.append(',');
                sb = rVal;
            }
        }

        return rVal;
    }

    /**
     * Append s to sb, padded to the given length.
     *
     * @param sb            StringBuffer to receive the result
     * @param s             text to pad
     * @param padChar       character to use for padding
     * @param padLen        length to pad
     * @param leftAlignFlag true to left align, false to right align
     * @return the StringBuffer argument
     */

    private StringBuffer pad(StringBuffer sb, String s,
                             int padChar, int padLen, boolean leftAlignFlag)
    {

        // Text at least padLen long, or a padLen of 0 or less, is appended unchanged and never
        // truncated; e.g. "42" with padLen 5 gives "   42" or "42   ".
        if (padLen > 0)
        {
            int i = padLen - s.length();
            if (i > 0)
            {
                if (leftAlignFlag)
                    sb.append(s);
                for (int j = 0; j < i; j++)
                    sb.append((char)padChar);
                if (!leftAlignFlag)
                    sb.append(s);
            }
            else
                sb.append(s);
        }
        else
            sb.append(s);
        return sb;
    }

}
