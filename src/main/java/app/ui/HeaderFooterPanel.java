/*
 * Lays out and paints one printed header or footer made of three text panes, placed left, center
 * and right. loadStyles copies each source document's default style and takes its text as a
 * template. setDocumentInfo then stores the page number, page count, date, time, file name and
 * diagram name, expands the &[...] placeholders into each pane, applies the style and sizes the
 * pane to the measured text. doLayout positions the panes from those preferred sizes, and paint
 * draws each child at its own offset. loadStyles must come before setDocumentInfo, because a pane
 * whose template is still null is skipped.
 */
package app.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.text.BadLocationException;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

public class HeaderFooterPanel extends JComponent 
        implements PrintingConstants {
    /**
     * Each pane gets its own style, copied from a source document, and its own template text; the
     * texts stay null until loadStyles reads them.
     */
    private NoBorderTextPane leftPane;private NoBorderTextPane centerPane;private NoBorderTextPane rightPane;private Style rightStyle;private Style leftStyle;private Style centerStyle;private String leftText;private String centerText;private String rightText;
    private int pageNumber;
    private int pageCount;
    private String date;
    private String time;
    private String diagramName;
    private String fileName;
    private int spacing;
    private int offset;

    /**
     * Replaces the &[Page], &[Pages], &[Date], &[Time], &[FileName] and
     * &[DiagramName] placeholders in the text and puts the result in the pane.
     */
    public void substitutePlaceholders(final NoBorderTextPane pan,
            final String text) {
        // Scans for each '&'. Text before it is copied. An '&[Name]' for one of the six known
        // names is replaced by the stored value, an unknown bracketed name is copied literally,
        // and any other '&' is copied as is. Example: "Page &[Page] of &[Pages]" with page 2 of 5
        // becomes "Page 2 of 5".
        final StringBuffer result = new StringBuffer();
        result.setLength(0);
        int pos = 0;
        int end = 0;
        int placepos = text.indexOf("&",pos);
        while (placepos != -1) {
            result.append(text.substring(pos,placepos));
            // An '&' that is the last character of the text ends the scan.
            if (text.length() <= placepos + 1)
                break;            
            if (text.substring(placepos + 1,placepos + 2)
                    .equals("[")) {
                // The first ']' after the '&' closes the placeholder. If there is none, end is set
                // to placepos and scanning resumes just after the '&'.
                end = text.indexOf("]",placepos);
                if (end != -1) {
                    final StringBuffer temp = new StringBuffer();
                    temp.append(text.substring(placepos + 2,end));
                    if(temp.toString().equals("Page")){
                        result.append(pageNumber);
                    }else if(temp.toString().equals("Pages")){
                        result.append(pageCount);
                    }else if(temp.toString().equals("Date")){
                        result.append(date);
                    }else if(temp.toString().equals("Time")){
                        result.append(time);
                    }else if(temp.toString().equals("FileName")){
                        result.append(fileName);
                    }else if(temp.toString().equals("DiagramName")){
                        result.append(diagramName);
                    }else{
                        // An unknown name is kept verbatim with its brackets, so "&[Foo]" stays
                        // "&[Foo]".
                        result.append(text.substring(placepos,end+1));
                    }
                } else
                    end = placepos;
            } else {
                // An end of -1 marks a lone '&', which is copied as is; scanning then resumes at
                // the next character.
                end = -1;
                result.append(text.substring(placepos,placepos+1));
            }
            if (end == -1)
                pos = placepos + 1;
            else
                pos = end + 1;
            placepos = text.indexOf("&",pos);
        }
        // Copies whatever follows the last handled '&'.
        result.append(text.substring(pos,text.length()));
        pan.setText(result.toString());
    }
    /**
     * The panes start empty and take their empty preferred size; their real sizes come later from
     * setDocumentInfo.
     */
    public HeaderFooterPanel() {
        leftPane = new NoBorderTextPane(this);
        leftPane.setText("");
        
        centerPane = new NoBorderTextPane(this);
        centerPane.setText("");
        rightPane = new NoBorderTextPane(this);
        rightPane.setText("");
        add(leftPane);
        add(centerPane);
        add(rightPane);
        leftPane.setSize(leftPane.getPreferredSize());
        centerPane.setSize(centerPane.getPreferredSize());
        rightPane.setSize(rightPane.getPreferredSize());
        

    }
    
    /**
     * Copies the attributes of each source document's "default" style into the matching pane's own
     * default style, so no pane shares a source style object. It also keeps each document's full
     * text as that pane's template.
     */
    public void loadStyles(final StyledDocument left,final StyledDocument center,final StyledDocument right){
        Style newStyle = leftPane.getStyledDocument().getStyle("default");
        copyStyle(newStyle,left.getStyle("default"));
        leftStyle = newStyle;
        
        newStyle = centerPane.getStyledDocument().getStyle("default");
        copyStyle(newStyle,center.getStyle("default"));
        centerStyle = newStyle;
        
        newStyle = rightPane.getStyledDocument().getStyle("default");
        copyStyle(newStyle,right.getStyle("default"));
        rightStyle = newStyle;
        
        // The ranges span each whole document; if an exception is thrown, it is swallowed and the
        // texts not yet read keep their earlier values.
        try{
            leftText = left.getText(0,left.getLength());
            centerText = center.getText(0,center.getLength());
            rightText = right.getText(0,right.getLength());
        }catch(BadLocationException e){
        }
    }
    
    /**
     * Builds an AWT font from the style's family, size, bold and italic flags, then measures the
     * text line by line. The width is that of the widest line, and the height is the line count
     * times ascent plus descent plus leading. Example: two lines with ascent 10, descent 3 and
     * leading 1 give a height of 28.
     */
    public Dimension measureText(final String text, final Style sty){
        int fontStyle = 0;
        
        if(StyleConstants.isBold(sty))
            fontStyle |= Font.BOLD;
        if(StyleConstants.isItalic(sty))
            fontStyle |= Font.ITALIC;
        
        final Font f = new Font(StyleConstants.getFontFamily(sty),fontStyle,
                StyleConstants.getFontSize(sty));
        final FontMetrics fm = getFontMetrics(f);
        final int ascent = fm.getAscent();
        final int descent = fm.getDescent();
        final int leading = fm.getLeading();
        double width = 0;
        int lines = 0;
        
        int mark = 0;
        int pos = text.indexOf('\n');
        while (pos != -1) {
            String line = text.substring(mark,pos);
            lines++;
            width = Math.max(width,fm.stringWidth(line));
            
            mark = pos + 1;
            pos = text.indexOf('\n',mark);

        }
        // The last segment is always counted, so text with no newline, even empty text, measures
        // as one line.
        String line = text.substring(mark,text.length());
        lines++;
        width = Math.max(width,fm.stringWidth(line));
        
        return 
            new Dimension((int)width,((ascent + descent + leading))*lines);
    }
    
    
    /**
     * Paints each child with the graphics origin shifted to that child's location, then shifts
     * back so the next child starts from the original origin.
     */
    public void paint(Graphics g){
        super.paint(g);
        Component[] comp = this.getComponents();
        for(int i = 0;i<comp.length;i++){
            g.translate(comp[i].getX(),comp[i].getY());
            comp[i].paint(g);
            g.translate(-1*comp[i].getX(),-1*comp[i].getY());
        }
        
    }
    
    /**
     * Reports the height of the tallest of the three panes rather than the component's own bounds.
     */
    public int getHeight(){
        int height = 0;
        height = Math.max(leftPane.getHeight(),centerPane.getHeight());
        height = Math.max(height,rightPane.getHeight());
        
        return height;
    }
    
    public void setDocumentInfo(String date, String time, int pageNumber, int pageCount
            , String fileName, String diagramName){
        this.date = date;
        this.time = time;
        this.pageNumber = pageNumber;
        this.pageCount = pageCount;
        this.fileName = fileName;
        this.diagramName = diagramName;
        
        // Each pane is filled, styled, measured and resized only if loadStyles has supplied its
        // template text.
        if(leftText != null){
            substitutePlaceholders(leftPane,leftText);
            leftPane.setCharacterAttributes(leftStyle,false);
            Dimension dim = measureText(leftPane.getText(),leftStyle);
            
            // Both sizes are set because doLayout reads the preferred size while getHeight reads
            // the actual height.
            leftPane.setPreferredSize(dim);
            leftPane.setSize(dim);
            
        }
        
        if(centerText != null){
            substitutePlaceholders(centerPane,centerText);
            centerPane.setCharacterAttributes(centerStyle,false);
            Dimension dim = measureText(centerPane.getText(),centerStyle);
            
            centerPane.setPreferredSize(dim);
            centerPane.setSize(dim);
        }
        
        if(rightText != null){
            substitutePlaceholders(rightPane,rightText);
            rightPane.setCharacterAttributes(rightStyle,false);
            Dimension dim = measureText(rightPane.getText(),rightStyle);
            
            rightPane.setPreferredSize(dim);
            rightPane.setSize(dim);
        }
    }

    /**
     * Copies only the alignment, background and foreground colors, font family and size, and the
     * bold, italic and underline flags; no other attributes are carried over.
     */
    private void copyStyle(Style copy, Style copyFrom){
        StyleConstants.setAlignment(copy,StyleConstants.getAlignment(
                copyFrom));
        StyleConstants.setBackground(copy,StyleConstants.
                getBackground(copyFrom));
        StyleConstants.setForeground(copy,StyleConstants.
                getForeground(copyFrom));
        StyleConstants.setFontFamily(copy,StyleConstants.
                getFontFamily(copyFrom));
        StyleConstants.setFontSize(copy,StyleConstants.
                getFontSize(copyFrom));
        StyleConstants.setBold(copy,StyleConstants.
                isBold(copyFrom));
        StyleConstants.setItalic(copy,StyleConstants.
                isItalic(copyFrom));
        StyleConstants.setUnderline(copy,StyleConstants.
                isUnderline(copyFrom));
    }
    
    /**
     * The left pane sits at x 0, the center pane is centered on the component width and the right
     * pane is flush right. All three sit at y 0 with their preferred sizes. Example: a width of
     * 600 and a center width of 100 put the center pane at x 250.
     */
    public void doLayout(){
        Dimension leftDim = leftPane.getPreferredSize();
        Dimension centerDim = centerPane.getPreferredSize();
        Dimension rightDim = rightPane.getPreferredSize();
        
        leftPane.setBounds(0,0,leftDim.width,leftDim.height);
        centerPane.setBounds(this.getWidth()/2-(centerDim.width)/2,0,centerDim.width
                ,centerDim.height);
        rightPane.setBounds(this.getWidth()-rightDim.width,0,rightDim.width,
                rightDim.height);
    }
}
