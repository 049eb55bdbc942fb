/*
 * Static text helpers for labels: one resolves an element's bound text with a fallback, and the
 * other shortens a string with an ellipsis so it fits a pixel width.
 */
package app.ui;

import java.awt.FontMetrics;

import javax.swing.SwingUtilities;

public class TextUtils {
    public static String resolveText(ModelElement5 bindable,
            String aspectName, String defaultText) {
        String text = null;

        if (bindable != null && aspectName != null) {
            // The binding is cast to ValueBinding and used without a null check, so the aspect
            // must have one; a literal takes precedence over the target's name.
            ValueBinding binding = (ValueBinding) bindable
                    .getBinding(aspectName);

            if (binding.hasLiteral()) {
                text = binding.getLiteralText();
            } else if (binding.hasTarget()) {
                text = binding.getTarget().getName();
            }
        }
        // Null or blank text falls back to defaultText, which may itself be null.
        if (text != null) {
            if (text.trim().length() == 0) {
                text = defaultText;
            }
        } else {
            text = defaultText;
        }
        return text;
    }

    public static String truncateToWidth(FontMetrics metrics, String text,
            double width) {
        String retval = text;
        double maxWidth = width;
        int textLen = text.length();
        int textWidth = 0;

        // this is a potentially expensive operation
        // and each loop may call computeStringWidth() as many times as there
        // are characters in the text
        for (int truncLen = 1; truncLen <= textLen
                && (textWidth = SwingUtilities.computeStringWidth(metrics,
                        retval)) > maxWidth; ++truncLen) {
            StringBuffer buf = new StringBuffer();

            buf.append(text.substring(0, textLen - truncLen)).append("...");
            retval = buf.toString();
        }
        // nothing is left when even the bare ellipsis does not fit
        String ellipsis = "...";

        // Null is returned only when the text was cut down to the bare ellipsis and even that is
        // wider than the allowed width.
        if (ellipsis.equals(retval)) {
            textWidth = SwingUtilities.computeStringWidth(metrics, ellipsis);
            if (textWidth > maxWidth) {
                retval = null;
            }
        }
        return retval;
    }
}
