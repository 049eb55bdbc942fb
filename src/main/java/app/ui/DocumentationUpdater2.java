package app.ui;

public class DocumentationUpdater2 extends DocumentationUpdater
	implements JavadocTags
{
	
	/**
	 * Private so that getInstance is the only source of the instance.
	 */
	private DocumentationUpdater2()
	{
	}
	
	private static DocumentationUpdater2 instance;

	public static DocumentationUpdater2 getInstance()
	{
		if (instance == null)
			instance = new DocumentationUpdater2();

		return instance;
	}
	
	/**
	 * A blank comment counts as null. With no existing doc and no comment, nothing changes.
	 */
	public void updateCodeDocumentation(ElementBase pi,
									TextNode startNode, String comment, 
									CodeGenerationSettings settings)
	{
		if (comment != null)
		{
		    // a blank comment removes the documentation
		    if (comment.trim().length() == 0)
		    {
		        comment = null;
		    }
		}

		TextNode docNode = DocumentationUpdater.findPreviousComment(startNode);

		// Now we know whether the doc already exists or not.
		// Do the 3 cases.
		if (docNode != null && comment != null)
		{
			// Modify old comment
			replaceComment(docNode, 
				JavadocIndenter.indentText(comment, 0, settings));
		}
		else if (docNode == null && comment != null)
		{
			// Insert new javadoc comment
			String javaDocComment = JavadocIndenter.indentText(comment, 0, settings);
			if (javaDocComment.endsWith("\n"))
				javaDocComment = javaDocComment.substring(0, 
										javaDocComment.lastIndexOf("\n"));
			TextNode newNode = insertAfter(startNode);
			newNode.text = javaDocComment;

			if (startNode.previous != null)
			{
				// Add end of line after comment.
				TextNode newEolText = LinkedNodes.newNode("\n");
				newEolText.next = newNode.next;
				if (newNode.next != null)
					newNode.next.prev = newEolText;
				newNode.next = newEolText;
				newEolText.prev = newNode;
			}
		}
		else if (docNode != null && comment == null)
		{
			// Delete old comment
			unlink(docNode);
		}
	}
	
	
	
	
	/**
	 * Reads the doc comment before startNode, skipping SCCS headers, and stores its stripped text,
	 * or null, as the handler's status. Failures are only logged, and the writer is still released.
	 */
	public void updateModelDocumentation(ElementBase pi,
									TextNode startNode, 
									CodeGenerationSettings settings)
	{
		// pi must be an ElementNode.
		ElementNode ajp = (ElementNode) pi;
		
		// Now get the comment for this pi and update.
		TextNode docNode = DocumentationUpdater.findPreviousComment(startNode);

		// move past any header.
		while (docNode != null && DocumentationUpdater.isSccsHeader(docNode))
			docNode = DocumentationUpdater.findPreviousComment(docNode);

		String com = null;
		if (docNode != null)
			com = CommentUtil.stripJavadoc(docNode.text);

		// Generate and update comment.
		ModelClassifier i = ajp.getHandler();
		
		try
		{
		    i.setStatus(com);
		}
		catch (Throwable e)
		{
		    Log.logStackTraceDebug(e);
		}
		
		i.setOwner((ElementNode) null);
	}
}
