/*
 * Reads the comment that opens a JDT member's source. findCommentRange scans the member's source
 * for its first token. If that token is a comment, the method maps it to offsets in the enclosing
 * file. getCommentText reads that range from the compilation unit's buffer, or from the class
 * file's when there is no compilation unit. The result is null when there is no source, no leading
 * comment, or scanning fails.
 */
package app.ui;

import org.eclipse.jdt.core.IBuffer;
import org.eclipse.jdt.core.IMember;
import org.eclipse.jdt.core.IOpenable;
import org.eclipse.jdt.core.ISourceRange;
import org.eclipse.jdt.core.ISourceReference;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jdt.core.ToolFactory;
import org.eclipse.jdt.core.compiler.IScanner;
import org.eclipse.jdt.core.compiler.InvalidInputException;
import org.eclipse.jdt.internal.corext.SourceRange;
import org.eclipse.jdt.internal.corext.dom.TokenScanner;

public class MemberCommentExtractor {

  public static String getCommentText( IMember m ) throws JavaModelException {
    if ( m.getCompilationUnit() != null ) {
      return readRange( m.getCompilationUnit(), findCommentRange( m ) );
    }
    else {
      if ( m.getClassFile() != null ) {
        return readRange( m.getClassFile(), findCommentRange( m ) );
      }

      return null;
    }
  }


  public static ISourceRange findCommentRange( IMember m ) throws JavaModelException {
    String source = ( (ISourceReference)m ).getSource();
    if ( source == null ) {
      return null;
    }
    // tokenizeComments is true, so comments come back as tokens instead of being skipped.
    // Whitespace is not tokenized, so a comment preceded by blanks is still the first token.
    IScanner s = ToolFactory.createScanner( true, false, false, false );
    s.setSource( source.toCharArray() );
    try {
      if ( !TokenScanner.isComment( s.getNextToken() ) ) {
        return null;
      }
      // Token positions are relative to the member's source, so the member's own offset is added.
      // The end position is inclusive, hence the +1: start 0 and end 24 give a length of 25.
      return new SourceRange( ( (ISourceReference)m ).getSourceRange().getOffset() + s.getCurrentTokenStartPosition(), s.getCurrentTokenEndPosition() - s.getCurrentTokenStartPosition() + 1 );
    }
    catch ( InvalidInputException e ) {
      return null;
    }
  }


  private static String readRange( IOpenable openable, ISourceRange range ) throws JavaModelException {
    if ( range == null ) {
      return null;
    }
    IBuffer buffer = openable.getBuffer();
    return buffer.getText( range.getOffset(), range.getLength() );
  }


  private MemberCommentExtractor() {}

}
