/*
 * Lays out and paints a single page of a candidate-class report. The page has a title taken from
 * the model's source name, a wrapped "Problem Statement" text in which candidate names are
 * highlighted, and a "Data Dictionary" table with one row per model item. buildLayouts turns the
 * model's text into LineBreakMeasurers, cached per item in rowLayouts. paint2 then walks the page
 * from top to bottom with those measurers. The same walk, run with a null Graphics through moveTo,
 * only measures and stores the page height. Width must therefore be set through moveTo before
 * painting, or every line wraps at zero width.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.font.FontRenderContext;
import java.awt.font.LineBreakMeasurer;
import java.awt.font.TextAttribute;
import java.awt.font.TextLayout;
import java.awt.geom.RectangularShape;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.SwingUtilities;

public class CandidateClassRenderer implements ViewMarker2 {
    private DiagramModel model;
    /**
     * Identity transform with anti-aliasing on and fractional metrics off; every TextLayout and
     * LineBreakMeasurer here is built with it.
     */
    private FontRenderContext fontRenderContext = new FontRenderContext(null, true, false);
    private static final String PROBLEM_STATEMENT_LABEL = "Problem Statement";
    private static final String DATA_DICTIONARY_HEADING = "Data Dictionary";
    private static final Font titleFont = new Font("Monospaced", Font.BOLD, 18);
    private static final float titleRatio = 0.1F;
    /**
     * The six column ratios (number 0.05, candidate 0.2, extracted 0.2, type 0.1, description
     * 0.35, and type again for occurrences) add up to 1.0, so the columns fill exactly the page
     * width.
     */
    private static final float numberColumnRatio = 0.05F;
    private static final float candidateColumnRatio = 0.2F;
    private static final float extractedTextColumnRatio = 0.2F;
    private static final float typeColumnRatio = 0.1F;
    private static final float descriptionColumnRatio = 0.35F;
    /**
     * Body font attributes plus a yellow background, laid over each character range where
     * applyHighlights finds a candidate name.
     */
    private Map highlightAttributes;
    private static final int SECTION_GAP = 10;
    private static final int CELL_PADDING = 2;

    private TextLayout problemStatementLayout;
    private TextLayout dataDictionaryLayout;
    private TextLayout nameLayout;
    private Font bodyFont = new Font("Times New Roman", Font.ITALIC, 12);
    private float spacing;
    /**
     * Page width in pixels, set by moveTo; it is both the wrap width of the problem statement and
     * the table width.
     */
    private int width;
    private float scale;
    private static final Font headingFont = new Font("Arial", Font.PLAIN, 14);
    /**
     * Page height in pixels, left by the last paint2 run or by the fallback in moveTo.
     */
    private int height;
    /**
     * Stays null until buildLayouts sees non-empty statement text, and paint2 checks for null
     * before using it.
     */
    private LineBreakMeasurer descriptionMeasurer;
    public static final String NO_LABEL = "No.";
    public static final String CANDIDATE_CLASS_LABEL = "Candidate Class";
    public static final String EXTRACTED_TEXT_LABEL = "Extracted Text";
    public static final String TYPE_LABEL = "Type";
    public static final String CLASS_DESCRIPTION_LABEL = "Class Description";
    public static final String OCCUR_LABEL = "Occur.";
    /**
     * Only its metrics are used, to size the header row of the table.
     */
    private TextLayout headerRowLayout;
    private TextLayout numberHeaderLayout;
    private TextLayout candidateHeaderLayout;
    private TextLayout extractedTextLayout;
    private TextLayout typeLayout;
    private TextLayout descriptionHeaderLayout;
    private TextLayout occurLayout;
    /**
     * Only its metrics are used, for the baseline of the number and occurrence cells and for the
     * height of a row that has no cached text.
     */
    private TextLayout rowNumberLayout;
    /**
     * Maps each model item to its TextLayoutCache; paint2 looks entries up with the items returned
     * by model.iterator().
     */
    private Hashtable rowLayouts;
    private Font labelFont = new Font("Arial", Font.PLAIN, 10);
    /**
     * Together with startIndex, the character range of the problem statement that paint2 wraps;
     * the two are equal when there is no text.
     */
    private int endIndex = 0;
    private int startIndex = 0;


    public String getName3() {
        return model.getSourceName();
    }

    public CandidateClassRenderer(DiagramModel model) {
        numberHeaderLayout = new TextLayout(NO_LABEL, labelFont, fontRenderContext);
        candidateHeaderLayout = new TextLayout(CANDIDATE_CLASS_LABEL, labelFont, fontRenderContext);
        extractedTextLayout = new TextLayout(EXTRACTED_TEXT_LABEL, labelFont, fontRenderContext);
        typeLayout = new TextLayout(TYPE_LABEL, labelFont, fontRenderContext);
        descriptionHeaderLayout = new TextLayout(CLASS_DESCRIPTION_LABEL, labelFont, fontRenderContext);
        occurLayout = new TextLayout(OCCUR_LABEL, labelFont, fontRenderContext);
        rowNumberLayout = new TextLayout(NO_LABEL, labelFont, fontRenderContext);

        // rowLayouts and model must be assigned before createFixedLayouts runs, because it reads
        // the source name and buildLayouts fills rowLayouts; in any other order this throws a
        // NullPointerException.
        rowLayouts = new Hashtable();
        this.model = model;
        createFixedLayouts();
    }

    private void createFixedLayouts() {
        highlightAttributes = bodyFont.getAttributes();
        // Adding the background to the body font's own attributes means highlighted runs keep the
        // italic body font when addAttributes lays them over the statement.
        highlightAttributes.put(TextAttribute.BACKGROUND, new Color(255, 255, 0));

        // TextLayout rejects an empty string with IllegalArgumentException, so an empty source
        // name makes construction fail.
        nameLayout = new TextLayout(model.getSourceName(), titleFont, fontRenderContext);
        problemStatementLayout = new TextLayout(PROBLEM_STATEMENT_LABEL, headingFont, fontRenderContext);
        dataDictionaryLayout = new TextLayout(DATA_DICTIONARY_HEADING, headingFont, fontRenderContext);
        headerRowLayout = new TextLayout(NO_LABEL, labelFont, fontRenderContext);
        buildLayouts();
    }

    public int getIndex() {
        return width;
    }

    // marks every candidate class name found in the problem statement
    private void applyHighlights(String content, AttributedString description) {
        // Copies the items into an array once, because the inner loop below goes through every
        // name again for each token.
        int count = model.size();

        CandidateItemPresenter[] array = new CandidateItemPresenter[count];
        for (int index = 0; index < count; index++) {
            array[index] = model.get(index);
        }

        // The third argument true returns delimiters as tokens too, so the token lengths add up to
        // character offsets in content.
        StringTokenizer stringtokenizer = new StringTokenizer(content, new String(DelimiterUtil.delimiters), true);
        Vector atoken = new Vector();

        for (; stringtokenizer.hasMoreTokens(); ) {
            atoken.addElement(stringtokenizer.nextToken());
        }

        int position = 0;
        String string[] = new String[atoken.size()];
        atoken.toArray(string);

        // position is the offset of string[token] in content; it grows by the current token's
        // length after each token, delimiter or not. For example, the tokens "a", " ", "Bank" have
        // positions 0, 1 and 2.
        for (int token = 0, count1 = 1; token < string.length; count1 = 1, position += string[token++].length()) {
            String token1 = string[token];
            boolean canStartMatch = true;
            // A token that is a single delimiter character cannot begin a name.
            if (string[token].length() == 1 && DelimiterUtil.isDelimiter(string[token].charAt(0))) {
                canStartMatch = false;
            }

            if (canStartMatch) {
                for (int index = 0; index < array.length; index++) {
                    // Names are trimmed and compared exactly, so matching is case-sensitive and a
                    // name must line up with token boundaries.
                    String name = array[index].getDisplayName().trim();
                    if (name.equals(token1)) {
                        // The whole name is one token, so it is highlighted over name.length()
                        // characters from the token's start.
                        description.addAttributes(highlightAttributes, position, position + name.length());
                    } else if (name.startsWith(token1)) {
                        // The name may span several tokens. For example, if "Bank Account"
                        // tokenizes as "Bank", " ", "Account" at position 4, the buffer grows
                        // "Bank", "Bank ", "Bank Account", and that equals the name, so characters
                        // 4 to 16 are highlighted.
                        boolean keepExtending = true;
                        int next = token + 1;
                        StringBuffer stringbuffer = new StringBuffer();
                        for (stringbuffer.append(token1); keepExtending; ) {
                            if (next < string.length) {
                                stringbuffer.append(string[next++]);
                                // Once the buffer is longer than the name it can never match, so
                                // extending stops; after a match, the next append passes this
                                // limit and ends the loop.
                                if (stringbuffer.length() > name.length()) {
                                    keepExtending = false;
                                }
                                if (name.equals(stringbuffer.toString())) {
                                    description.addAttributes(highlightAttributes, position, position + name.length());
                                }
                            } else {
                                // Running out of tokens before the buffer reaches the name's
                                // length means there is no match at this start.
                                keepExtending = false;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws from top to bottom, keeping the running y in paintedHeight and later in headingHeight.
     * When g is null every draw is skipped but the positions still advance, so the final height
     * matches what would be painted. Until buildLayouts has seen non-empty problem statement text
     * there is no descriptionMeasurer, and the statement takes no lines.
     */
    public void paint2(Graphics g) throws Exception {
        // With a null g, g2 stays null and every draw below is guarded, while the y values still
        // advance.
        Graphics2D g2 = null;
        if (g != null) {
            g2 = (Graphics2D) g;
            g2.setColor(Color.BLACK);
        }
        float dx = 0.0F;

        float paintedHeight = 0;
        // The title baseline sits one ascent down, so the top of the title touches y = 0.
        float dy = paintedHeight + nameLayout.getAscent();
        if (g2 != null) {
            g2.setColor(Color.BLACK);
            nameLayout.draw(g2, dx, dy);
        }
        paintedHeight = dy + (nameLayout.getDescent() + nameLayout.getLeading());

        if (g2 != null) {
            g2.setColor(Color.BLACK);
            g2.drawLine(0, (int) paintedHeight, width - 1, (int) paintedHeight);
        }
        // SECTION_GAP pixels of space separate the rule from the blue section heading.
        dy = paintedHeight + SECTION_GAP + problemStatementLayout.getAscent();
        if (g2 != null) {
            g2.setColor(Color.BLUE);
            problemStatementLayout.draw(g2, dx, dy);
        }

        paintedHeight = dy + (problemStatementLayout.getDescent() + problemStatementLayout.getLeading());

        if (g2 != null) {
            g2.setColor(Color.BLACK);
            g2.drawLine(0, (int) paintedHeight, width - 1, (int) paintedHeight);
        }
        // Moves one pixel past the rule just drawn, so text does not overlap it.
        paintedHeight += 1;
        float linePosition = paintedHeight;
        if (descriptionMeasurer != null)
            descriptionMeasurer.setPosition(startIndex);
        // Each call to nextLayout consumes the characters that fit in width, and the loop ends
        // when the measurer reaches endIndex; linePosition adds ascent before drawing and descent
        // plus leading after it.
        for (; descriptionMeasurer != null && descriptionMeasurer.getPosition() < endIndex; ) {
            TextLayout textlayout = descriptionMeasurer.nextLayout(width);
            linePosition += textlayout.getAscent();
            // Right-to-left lines are right-aligned by starting them at width minus their advance.
            if (textlayout.isLeftToRight()) {
                dx = 0.0F;
            } else {
                dx = width - textlayout.getAdvance();
            }
            if (g2 != null) textlayout.draw(g2, dx, linePosition);
            linePosition += (textlayout.getDescent() + textlayout.getLeading());
        }

        paintedHeight = linePosition;

        paintedHeight = paintedHeight + SECTION_GAP + dataDictionaryLayout.getAscent();
        if (g2 != null) {
            g2.setColor(Color.BLUE);
            dataDictionaryLayout.draw(g2, dx, paintedHeight);
        }
        paintedHeight = paintedHeight + (dataDictionaryLayout.getDescent() + dataDictionaryLayout.getLeading());

        if (g2 != null) {
            g2.setColor(Color.BLACK);
            g2.drawLine(0, (int) paintedHeight, width - 1, (int) paintedHeight);
        }
        // Leaves 5 pixels below the Data Dictionary rule, then draws the table's top border.
        paintedHeight += 5;
        // For example, with width 500 the widths are 25, 100, 100, 50, 175 and 50.
        float width1 = width * numberColumnRatio;
        float width2 = width * candidateColumnRatio;
        float width3 = width * extractedTextColumnRatio;
        float width4 = width * typeColumnRatio;
        float width5 = width * descriptionColumnRatio;
        float width6 = width * typeColumnRatio;
        if (g2 != null) {
            g2.setColor(Color.BLACK);
            g2.drawLine(0, (int) paintedHeight, width - 1, (int) paintedHeight);
        }
        paintedHeight += 1;
        // From here on headingHeight is the running y of the table; it starts at the top of the
        // header row.
        float headingHeight = paintedHeight;

        if (g2 != null) {
            int x = 0;
            int y = 0;
            // Bottom of the header row: one full line of the label font below its top.
            int height1 = (int) (headingHeight + headerRowLayout.getAscent()
                    + headerRowLayout.getDescent() + headerRowLayout.getLeading());

            g2.setColor(Color.LIGHT_GRAY);
            Rectangle rect = new Rectangle(x, (int) headingHeight, width - 1, height1 - (int) headingHeight);

            g2.fillRect(rect.x, rect.y, rect.width, rect.height);
            g2.setColor(Color.BLACK);
            g2.drawLine(x + y, (int) headingHeight, x + y, height1);
            // x is an int, so each += truncates the float width. With width 500 the boundaries
            // fall at 0, 25, 125, 225, 275 and 450, and the right edge at 499.
            x += width1;
            g2.drawLine(x + y, (int) headingHeight, x + y, height1);

            x += width2;
            g2.drawLine(x + y, (int) headingHeight, x + y, height1);

            x += width3;
            g2.drawLine(x + y, (int) headingHeight, x + y, height1);

            x += width4;
            g2.drawLine(x + y, (int) headingHeight, x + y, height1);

            x += width5;
            g2.drawLine(x + y, (int) headingHeight, x + y, height1);

            g2.drawLine(width - 1, (int) headingHeight, width - 1, height1);
        }
        // Moves headingHeight to the baseline of the header labels.
        headingHeight += headerRowLayout.getAscent();

        if (g2 != null) {
            dx = 0.0F;
            float xs[] = new float[6];
            // Each entry is the centre of a column, made from the previous centre plus two half
            // widths; with width 500 this gives 12.5, 75, 175, 250, 362.5 and 475.
            xs[0] = width1 / 2.0F;
            xs[1] = xs[0] + width1 / 2.0F + width2 / 2.0F;
            xs[2] = xs[1] + width2 / 2.0F + width3 / 2.0F;
            xs[3] = xs[2] + width3 / 2.0F + width4 / 2.0F;
            xs[4] = xs[3] + width4 / 2.0F + width5 / 2.0F;
            xs[5] = xs[4] + width5 / 2.0F + width6 / 2.0F;
            float widths[] = {width1, width2, width3, width4, width5, width6};

            int clipY = (int) ((headingHeight - headerRowLayout.getAscent()) + headerRowLayout.getDescent()
                    + headerRowLayout.getLeading() - 1);
            TextLayout alayout[] = {numberHeaderLayout, candidateHeaderLayout, extractedTextLayout, typeLayout,
                    descriptionHeaderLayout, occurLayout};
            // The incoming clip is kept so it can be restored after each label is clipped to its
            // own column.
            Rectangle savedClip = g2.getClipBounds();
            int savedX = savedClip.x;
            int savedY = savedClip.y;
            int savedWidth = savedClip.width;
            int savedHeight = savedClip.height;
            for (int i = 0; i < alayout.length; i++) {
                RectangularShape rect = alayout[i].getBounds();
                g2.setColor(Color.BLACK);
                Rectangle oldClip = g2.getClipBounds();

                Rectangle newClip = new Rectangle((int) (xs[i] - widths[i] / 2), clipY, (int) widths[i],
                        (int) rect.getHeight() + 2);

                // Intersecting with the current clip keeps each label inside its column and inside
                // the area the caller allowed.
                g2.setClip(SwingUtilities.computeIntersection(newClip.x, newClip.y, newClip.width, newClip.height, oldClip));

                // Centres the label by taking half its bounds width from the column centre.
                dx = xs[i] - (int) (rect.getWidth() / 2D);

                alayout[i].draw(g2, dx, headingHeight);

                g2.setClip(savedX, savedY, savedWidth, savedHeight);
            }


        }
        // Moves from the header baseline to the bottom of the header row, ready for that row's
        // bottom rule.
        headingHeight += (headerRowLayout.getDescent() + headerRowLayout.getLeading());

        if (g2 != null) {
            g2.setColor(Color.BLACK);
            g2.drawLine(0, (int) headingHeight, width - 1, (int) headingHeight);
        }
        headingHeight += 1;

        // Left edges of the text in the candidate, extracted, type and description columns, 2
        // pixels inside each boundary.
        int splitX1 = (int) (width1 + 2);
        int splitX2 = (int) (width1 + width2 + 2);
        int splitX3 = (int) (width1 + width2 + width3 + 2);
        int splitX4 = (int) (width1 + width2 + width3 + width4 + 2);

        Font oldFont = null;
        // Rows use the label font so the FontMetrics used below to centre the number and
        // occurrence strings match the drawn text; the caller's font is restored after the loop.
        if (g2 != null) {
            oldFont = g2.getFont();
            g2.setFont(labelFont);
        }

        // Rows are numbered from 1 in iterator order.
        int lineSequence = 1;
        for (Iterator it = model.iterator(); it.hasNext(); lineSequence++) {
            CandidateItemPresenter candidateItem = (CandidateItemPresenter) it.next();

            int descriptionEndPosition = 0;
            // An item added to the model after the last buildLayouts has no cache entry; its row
            // is drawn with borders, number and occurrence count but no wrapped text, at the
            // height of one label line.
            TextLayoutCache cache = (TextLayoutCache) rowLayouts.get(candidateItem);
            if (cache != null) {
//candidate class name layout
                int maxDy = 0;
                if (cache.fifthLayout != null && cache.thirdLayout != null) {
                    cache.fifthLayout.setPosition(cache.thirdLayout.startIndex);
                    // The update runs after each line, so maxDy ends up as the column's full text
                    // height, including the last line's descent and leading; linePos is an int, so
                    // each += truncates.
                    for (int linePos = 0; cache.fifthLayout.getPosition() < cache.thirdLayout.endIndex; maxDy = linePos) {
                        // The wrap width is the column width less 2 pixels of padding on each
                        // side, which matches the splitX offsets.
                        TextLayout line = cache.fifthLayout.nextLayout(width2 - 2 * 2);
                        linePos += line.getAscent();

                        if (g2 != null) line.draw(g2, splitX1, headingHeight + linePos);
                        linePos += line.getDescent() + line.getLeading();
                    }

                }
//paint extracted text
                int extractedTextHeight = 0;
//extracted text layout
                if (cache.secondMeasurer != null && cache.secondLayout != null) {
                    cache.secondMeasurer.setPosition(cache.secondLayout.startIndex);
                    // Same pattern as the candidate column: wrap, draw when painting, and record
                    // the total height in extractedTextHeight.
                    for (int linePos = 0; cache.secondMeasurer.getPosition() < cache.secondLayout.endIndex; extractedTextHeight = linePos) {
                        TextLayout line = cache.secondMeasurer.nextLayout(width3 - 2 * 2);
                        linePos += line.getAscent();

                        if (g2 != null) line.draw(g2, splitX2, headingHeight + linePos);
                        linePos += line.getDescent() + line.getLeading();
                    }

                }

                //paint type
                int typeHeight = 0;
//type layout
                cache.firstMeasurer.setPosition(cache.firstLayout.startIndex);
                // No null check is needed here, because buildLayouts always sets the type range
                // and measurer; typeName never returns empty text.
                for (int linePos = 0; cache.firstMeasurer.getPosition() < cache.firstLayout.endIndex; typeHeight = linePos) {
                    TextLayout line = cache.firstMeasurer.nextLayout(width4 - 2 * 2);
                    linePos += line.getAscent();

                    if (g2 != null) line.draw(g2, splitX3, headingHeight + linePos);
                    linePos += line.getDescent() + line.getLeading();
                }
//paint description
                int descriptionLinePos = 0;
                if (cache.sixthMeasurer != null && cache.fourthLayout != null) {
                    cache.sixthMeasurer.setPosition(cache.fourthLayout.startIndex);
                    // The description column wraps the same way, into the widest column.
                    for (int linePos = 0; cache.sixthMeasurer.getPosition() < cache.fourthLayout.endIndex; descriptionLinePos = linePos) {
                        TextLayout line = cache.sixthMeasurer.nextLayout(width5 - 2 * 2);
                        linePos += line.getAscent();

                        if (g2 != null) line.draw(g2, splitX4, headingHeight + linePos);
                        linePos += line.getDescent() + line.getLeading();
                    }

                }
                // A row is as tall as its tallest wrapped column; it stays 0 only when there is no
                // cache for the item.
                descriptionEndPosition = Math.max(maxDy, Math.max(extractedTextHeight,
                        Math.max(typeHeight, descriptionLinePos)));
            }
            // cell borders, row number and occurrence count
            if (g2 != null) {
                Rectangle oldClip = g2.getClipBounds();
                int savedX = oldClip.x;
                int savedY = oldClip.y;
                int savedWidth = oldClip.width;
                int savedHeight = oldClip.height;
                int x = 0;
                int y = 0;
                int height1;

                // height1 is the bottom of the row, using the same height that headingHeight
                // advances by below.
                if (descriptionEndPosition > 0)
                    height1 = (int) (headingHeight + descriptionEndPosition);
                else
                    height1 = (int) (headingHeight + rowNumberLayout.getAscent() +
                            rowNumberLayout.getLeading() + rowNumberLayout.getDescent());

                // Baseline for the number and occurrence strings: one label ascent below the row
                // top, raised by the leading.
                int posAscent = (int) (headingHeight + rowNumberLayout.getAscent() - rowNumberLayout.getLeading());

                g2.drawLine(x + y, (int) (headingHeight), x + y, height1);
                FontMetrics fm = g2.getFontMetrics();
                g2.setColor(Color.LIGHT_GRAY);
                // The number cell is shaded gray, starting one pixel right of the left border so
                // the border line stays visible.
                Rectangle rect = new Rectangle(x + 1, (int) headingHeight, (int) width1, height1 - (int) headingHeight);

                g2.fillRect(rect.x, rect.y, rect.width, rect.height);
                g2.setColor(Color.BLACK);
                String lineNumberString = String.valueOf(lineSequence);
                // Centres the row number. For example, a 12-pixel-wide "12" in a 25-pixel column
                // starts at 12.5 minus 6, which is 6.5; the halving of the text width is integer
                // division.
                int lineNumberWidth = fm.charsWidth(lineNumberString.toCharArray(), 0, lineNumberString.length());
                Rectangle newClip = new Rectangle ((int)((x + width1 / 2) - lineNumberWidth / 2) , (int) headingHeight, (int) width1, height1 - (int) headingHeight + 2);

                g2.setClip(SwingUtilities.computeIntersection(newClip.x, newClip.y, newClip.width, newClip.height, oldClip));

                g2.drawString(lineNumberString, (x + width1 / 2) - lineNumberWidth / 2, posAscent);
                g2.setClip(savedX, savedY, savedWidth, savedHeight);

                // Row borders use the same truncated int boundaries as the header, so the two sets
                // of lines line up.
                x += width1;
                g2.drawLine(x + y, (int) (headingHeight), x + y, height1);
                x += width2;
              g2.drawLine(x + y, (int) (headingHeight), x + y, height1);
                x += width3;
              g2.drawLine(x + y, (int) (headingHeight), x + y, height1);
                x += width4;
              g2.drawLine(x + y, (int) (headingHeight), x + y, height1);
                x += width5;
                g2.drawLine(x + y, (int) (headingHeight), x + y, height1);

                //display occurences
                int occurs = candidateItem.getOccurrence();
                int cellLeft = x;
                // Centre of the occurrence column; with width 500 it is (int)(450 + 25), which is
                // 475.
                int xx = (int) (cellLeft + width6 / 2);
                 String occurString = String.valueOf(occurs);

                int occurWidth = fm.charsWidth(occurString.toCharArray(), 0, occurString.length());

                 Rectangle currentClip = g2.getClipBounds();
                 // The clip here is only as wide as the occurrence text, which keeps it inside the
                 // row's height.
                 newClip = new Rectangle(xx - occurWidth / 2 , (int) headingHeight, occurWidth, height1- (int) headingHeight  + 2);
                g2.setClip(SwingUtilities.computeIntersection(newClip.x, newClip.y, newClip.width, newClip.height, currentClip));

                g2.drawString(occurString, xx - occurWidth / 2, posAscent);

                 g2.setClip(savedX, savedY, savedWidth, savedHeight);
                g2.drawLine(width - 1, (int) (headingHeight), width - 1, height1);
            }
            // Moves to the bottom of the row, using the same height rule as height1, then draws
            // the row's bottom rule and steps one pixel past it.
            if (descriptionEndPosition > 0) {
                headingHeight += descriptionEndPosition;
            } else {
                headingHeight += (rowNumberLayout.getAscent() + rowNumberLayout.getDescent() + rowNumberLayout.getLeading());
            }
            if (g2 != null) {
                g2.setColor(Color.BLACK);
                g2.drawLine(0, (int) headingHeight, width - 1, (int) headingHeight);
            }
            headingHeight += 1;
        }
        if (g2 != null) {
            g2.setFont(oldFont);
        }
        // The final running y is the full page height, which getType reports.
        height = (int) headingHeight;
    }

    public void reset() {
    }

    public void setZoom(float zoom) {
    }

    public void attach(Component component) {
        // Rebuilds the text measurers from the model's current content, so new items get cache
        // entries and edited text is laid out again.
        buildLayouts();
    }

    /**
     * Maps type codes 1 to 4 to fixed labels and anything else to "Unspecified", so the result is
     * never empty.
     */
    private String typeName(int type) {
        String typeName;
        switch (type) {
            case 1:
                typeName = "Actor";
                break;
            case 2:
                typeName = "Class";
                break;
            case 3:
                typeName = "Use Case";
                break;
            case 4:
                typeName = "Work Flow";
                break;
            default:
                typeName = "Unspecified";
                break;
        }
        return typeName;
    }

    private void buildLayouts() {
        //build lines
        String description = model.getLayout().getName();
        // Null or empty text leaves descriptionMeasurer unchanged and an empty range, so no line is
        // laid out.
        if (description != null && description.length() > 0) {
            // The body font covers the whole statement first; applyHighlights then lays the
            // yellow-background attributes over the matched ranges.
            AttributedString descriptionAttributedString = new AttributedString(description);
            descriptionAttributedString.addAttributes(bodyFont.getAttributes(), 0, description.length());
            applyHighlights(description, descriptionAttributedString);

            AttributedCharacterIterator descriptionCharacterIterator = descriptionAttributedString.getIterator();
            // For a fresh AttributedString iterator these are 0 and the text length; paint2 wraps
            // exactly this range.
            startIndex = descriptionCharacterIterator.getBeginIndex();
            endIndex = descriptionCharacterIterator.getEndIndex();
            descriptionMeasurer = new LineBreakMeasurer(descriptionCharacterIterator, fontRenderContext);
        } else {
            endIndex = startIndex;
        }
        // Each item's non-empty texts become a Range over the characters plus a LineBreakMeasurer,
        // so paint2 can wrap each cell on every pass without rebuilding it.
        for (Iterator it = model.iterator(); it.hasNext(); ) {
            CandidateItemPresenter candidateItem = (CandidateItemPresenter) it.next();
            TextLayoutCache collectionOfLayouts = (TextLayoutCache) rowLayouts.get(candidateItem);
            // An existing cache is reused: the fields for non-empty text are replaced, and those for
            // text that is now empty are cleared.
            if (collectionOfLayouts == null) {
                // A new cache is created only for an item not seen before; otherwise the existing
                // one is updated in place.
                collectionOfLayouts = new TextLayoutCache(this);
            }
            if (candidateItem.getDisplayName() != null && candidateItem.getDisplayName().length() > 0) {
                AttributedString text = new AttributedString(candidateItem.getDisplayName());
                text.addAttributes(labelFont.getAttributes(), 0, candidateItem.getDisplayName().length());
                AttributedCharacterIterator iterator = text.getIterator();
                collectionOfLayouts.thirdLayout = new Range(this, iterator.getBeginIndex(), iterator.getEndIndex());
                collectionOfLayouts.fifthLayout = new LineBreakMeasurer(iterator, fontRenderContext);
            } else {
                collectionOfLayouts.thirdLayout = null;
                collectionOfLayouts.fifthLayout = null;
            }
            if (candidateItem.getExtractedText() != null && candidateItem.getExtractedText().length() > 0) {
                AttributedString text = new AttributedString(candidateItem.getExtractedText());
                text.addAttributes(labelFont.getAttributes(), 0, candidateItem.getExtractedText().length());
                AttributedCharacterIterator iterator = text.getIterator();
                collectionOfLayouts.secondLayout = new Range(this, iterator.getBeginIndex(), iterator.getEndIndex());
                collectionOfLayouts.secondMeasurer = new LineBreakMeasurer(iterator, fontRenderContext);
            } else {
                collectionOfLayouts.secondLayout = null;
                collectionOfLayouts.secondMeasurer = null;
            }

            // The type text always exists, so, unlike the other columns, it has no empty-text
            // branch.
            String typeName = typeName(candidateItem.getCandidateType());
            AttributedString textString = new AttributedString(typeName);
            textString.addAttributes(labelFont.getAttributes(), 0, typeName.length());
            AttributedCharacterIterator iterator = textString.getIterator();
            collectionOfLayouts.firstLayout = new Range(this, iterator.getBeginIndex(), iterator.getEndIndex());
            collectionOfLayouts.firstMeasurer = new LineBreakMeasurer(iterator, fontRenderContext);

            if (candidateItem.getDescription() != null && candidateItem.getDescription().length() > 0) {
                AttributedString text1 = new AttributedString(candidateItem.getDescription());
                text1.addAttributes(labelFont.getAttributes(), 0, candidateItem.getDescription().length());
                AttributedCharacterIterator iterator1 = text1.getIterator();
                collectionOfLayouts.fourthLayout = new Range(this, iterator1.getBeginIndex(), iterator1.getEndIndex());
                collectionOfLayouts.sixthMeasurer = new LineBreakMeasurer(iterator1, fontRenderContext);
            } else {
                collectionOfLayouts.fourthLayout = null;
                collectionOfLayouts.sixthMeasurer = null;
            }
            // Putting the entry back is harmless for a reused cache and needed for a new one.
            rowLayouts.put(candidateItem, collectionOfLayouts);
        }
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public int getType() {
        return height;
    }

    // measures the height by painting without a graphics context
    public void moveTo(double x, double y) {
        // Only x is used for layout; it becomes the page width and wrap width.
        width = (int) x;
        try {
            // Painting with a null Graphics only measures: paint2 leaves the page height in height
            // for getType.
            paint2(null);
        } catch (Exception e) {
            // If measuring fails for any reason, the y passed in is used as the height instead.
            height = (int) y;
        }
    }

    public String getLabel() {
        return model.getLabel();
    }

    public Icon getIcon() {
        return Icons.candidateClassIcon;
    }
}
