/*
 * Turns source strings into parse trees through one static parser that every parse method shares.
 * setupParser builds that parser on first use and resets it with a new reader on each later call.
 * Each parse method feeds its input to one entry rule, catches any Throwable, logs a warning that
 * quotes the input, and returns null on failure. createToken builds single tokens with fixed text.
 * The two convert methods rewrap the declaration inside a type declaration under a new outer node.
 */
package app.ui;

import java.io.StringReader;

public class PetalStringParser extends LinkedNodes
{
	public PetalStringParser()
	{
	}

	/**
	 * No method here checks for null input. StringReader throws on null inside the try, so the
	 * result is a logged warning and a null return.
	 */
	public static ExpressionNode parseImd( String imd )
	{
		try
		{
			ValueOwner parser = setupParser( imd );
			return parser.parseExpression();
		}
		catch( Throwable t )
		{
			// Catching Throwable also turns errors, not just exceptions, into a logged null
			// result.
			Log.logStringWarning( "imd=\"" + imd + "\" can't be parsed" );
		}

		return null;
	}

	public static VisitableItem2 parseNl( String nl )
	{
		try
		{
			ValueOwner parser = setupParser( nl );
			return parser.parseItemList();
		}
		catch( Throwable t )
		{
			Log.logStringWarning( "nl=\"" + nl + "\" can't be parsed" );
		}

		return null;
	}

	public static VisitableNode2 parseTd( String td )
	{
		try
		{
			ValueOwner parser = setupParser( td );
			return parser.parseTypeDeclaration();
		}
		catch( Throwable t )
		{
			Log.logStringWarning( "td=\"" + td + "\" can't be parsed" );
		}

		return null;
	}

	/**
	 * Keyword kinds and "=" get a single-space node linked as prev; ";" and "," get none. An
	 * unsupported kind prints a stack trace instead of throwing, and the node is still returned
	 * with only its kind set here.
	 */
	public static TextNode createToken( int type )
	{
		TextNode result = TextNode.create(type);
		result.kind = type;

		switch( type )
		{
		case 13:
			result.text = "abstract";
			result.prev = newNode(" ");
			break;

		case 27:
			result.text = "extends";
			result.prev = newNode(" ");
			break;

		case 29:
			result.text = "final";
			result.prev = newNode(" ");
			break;

		case 35:
			result.text = "implements";
			result.prev = newNode(" ");
			break;

		case 41:
			result.text = "native";
			result.prev = newNode(" ");
			break;

		case 45:
			result.text = "private";
			result.prev = newNode(" ");
			break;

		case 46:
			result.text = "protected";
			result.prev = newNode(" ");
			break;

		case 47:
			result.text = "public";
			result.prev = newNode(" ");
			break;

		case 50:
			result.text = "static";
			result.prev = newNode(" ");
			break;

		case 53:
			result.text = "synchronized";
			result.prev = newNode(" ");
			break;

		case 57:
			result.text = "transient";
			result.prev = newNode(" ");
			break;

		case 61:
			result.text = "volatile";
			result.prev = newNode(" ");
			break;

		case 82:
			result.text = ";";
			break;

		case 83:
			result.text = ",";
			break;

		case 85:
			result.text = "=";
			result.prev = newNode(" ");
			break;

		default:
			(new RuntimeException("unsupport type of token: " + type)).printStackTrace();
			break;
		}

		return result;
	}

	public static VisitableNode13 parseCbd( String cbd )
	{
		try
		{
			ValueOwner parser = setupParser( cbd );
			return parser.parseClassBody();
		}
		catch( Throwable t )
		{
			Log.logStringWarning( "cbd=\"" + cbd + "\" can't be parsed" );
		}

		return null;
	}

	/**
	 * Uses the same compilation-unit rule as parseCu.
	 */
	public static ElementVisitable parse( String cu )
	{
		try
		{
			ValueOwner parser = setupParser( cu );
			return parser.parseCompilationUnit();
		}
		catch( Throwable t )
		{
			Log.logStringWarning( "cu=\"" + cu + "\" can't be parsed" );
		}

		return null;
	}

	public static VisitableValue parseB( String b )
	{
		try
		{
			ValueOwner parser = setupParser( b );
			return parser.parseValue();
		}
		catch( Throwable t )
		{
			Log.logStringWarning( "b=\"" + b + "\" can't be parsed" );
		}

		return null;
	}

	/**
	 * Shared by every parse method; null until the first parse call.
	 */
	private static ValueOwner parser;

	// the parser instance is created once and reset for every new input
	private static ValueOwner setupParser( String input )
	{
		// The first call constructs the parser on the reader; later calls reuse it and only swap
		// in the new reader through reset.
		ValueOwner result;
		StringReader source = new StringReader( input );

		if( parser == null )
		{
			result = new ValueOwner( source );
			parser = result;
		}
		else
		{
			result = parser;
			result.reset( source );
		}

		return result;
	}

	public static VisitableNode14 parseVi( String vi )
	{
		try
		{
			ValueOwner parser = setupParser( vi );
			return parser.parseVisibleItem();
		}
		catch( Throwable t )
		{
			Log.logStringWarning( "vi=\"" + vi + "\" can't be parsed" );
		}

		return null;
	}

	public static VisitableItem3 parseRt( String rt )
	{
		try
		{
			ValueOwner parser = setupParser( rt );
			return parser.parseRoot();
		}
		catch( Throwable t )
		{
			Log.logStringWarning( "rt=\"" + rt + "\" can't be parsed" );
		}

		return null;
	}

	public static VisitableIntValue parseFp( String s )
	{
		try
		{
			ValueOwner parser = setupParser( s );
			return parser.parseFingerprint();
		}
		catch( Throwable t )
		{
			Log.logStringWarning( "fp=\"" + s + "\" can't be parsed" );
		}

		return null;
	}

	/**
	 * Takes child 0 of typeDecl as the declaration and that declaration's child 0 as the type. A
	 * VisitableNode3 declaration becomes a ValueAttribute, and any other kind becomes a
	 * DispatchNode. The new node copies the declaration's first and last tokens. The type is
	 * linked both ways: it becomes the node's child 0, and the node is added to the type's
	 * children. The ExpressionNode result wraps that node as child 0 and has the same token span.
	 */
	public static ExpressionNode convertTypeDecl( VisitableNode2 typeDecl )
	{
		ParseNode2 decl = (ParseNode2)typeDecl.getChild(0);

		TreeNode4 type = decl.getChild2(0);

		boolean field = decl instanceof VisitableNode3;

		ExpressionNode result = new ExpressionNode( 13 );

		ParseNode node = field ? new ValueAttribute( 7 ) : new DispatchNode( 11 );

		node.setFirstToken( decl.getFirstToken() );
		node.setLastToken( decl.getLastToken() );

		node.setChild( type, 0 );
		type.addChild( node );

		result.setFirstToken( node.getFirstToken() );
		result.setLastToken( node.getLastToken() );

		result.setChild( node, 0 );

		return result;
	}

	/**
	 * Rewraps the declaration exactly as convertTypeDecl does. The only difference is the outer
	 * node, a VisitableNode13, the same type parseCbd returns.
	 */
	public static VisitableNode13 convertToDecl( VisitableNode2 typeDecl )
	{
		ParseNode2 decl = (ParseNode2)typeDecl.getChild(0);

		TreeNode4 type = decl.getChild2(0);

		boolean field = decl instanceof VisitableNode3;

		VisitableNode13 result = new VisitableNode13( 8 );

		ParseNode node = field ? new ValueAttribute( 7 ) : new DispatchNode( 11 );

		node.setFirstToken( decl.getFirstToken() );
		node.setLastToken( decl.getLastToken() );

		node.setChild( type, 0 );
		type.addChild( node );

		result.setFirstToken( node.getFirstToken() );
		result.setLastToken( node.getLastToken() );

		result.setChild( node, 0 );

		return result;
	}

	public static AcceptingNode parsePd( String pd )
	{
		try
		{
			ValueOwner parser = setupParser( pd );
			return parser.parseAccepting();
		}
		catch( Throwable t )
		{
			Log.logStringWarning( "pd=\"" + pd + "\" can't be parsed" );
		}

		return null;
	}

	public static VisitableNode10 parseId( String id )
	{
		try
		{
			ValueOwner parser = setupParser( id );
			return parser.parseIdentifier();
		}
		catch( Throwable t )
		{
			Log.logStringWarning( "id=\"" + id + "\" can't be parsed" );
		}

		return null;
	}

	public static ElementVisitable parseCu( String cu )
	{
		try
		{
			ValueOwner parser = setupParser( cu );
			return parser.parseCompilationUnit();
		}
		catch( Throwable t )
		{
			Log.logStringWarning( "cu=\"" + cu + "\" can't be parsed" );
		}

		return null;
	}

	/**
	 * Like the other parse methods, the warning names the input with a short label, here "n".
	 */
	public static VisitableValue2 parseN( String n )
	{
		try
		{
			ValueOwner parser = setupParser( n );
			return parser.parseName();
		}
		catch( Throwable t )
		{
			Log.logStringWarning( "n=\"" + n + "\" can't be parsed" );
		}

		return null;
	}
}
