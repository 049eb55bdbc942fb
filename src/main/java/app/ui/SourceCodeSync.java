/*
 * Keeps a Java source file in step with a model element: applyTo decides whether a nested type
 * must move into its own unit and updates the name map, and readFrom then commits renames and
 * moves, writes the recorded source and rewrites the type's comment from the element's tag. The
 * two methods share state through sourceChanged and newSource, which applyTo sets and readFrom
 * reads, so applyTo must run first for a moved type's source to be written. Compilation units are
 * found through the JavaProjectContext passed in as the holder, and errors are logged rather than
 * thrown.
 */
package app.ui;

import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.ISourceRange;
import org.eclipse.jdt.core.ISourceReference;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jdt.core.ToolFactory;
import org.eclipse.jdt.core.jdom.IDOMCompilationUnit;
import org.eclipse.jdt.core.jdom.IDOMType;
import org.eclipse.jdt.internal.corext.SourceRange;

public class SourceCodeSync extends AbstractEditor {

	public SourceCodeSync() {
	}

	public void readFrom(PropertyHolder3 holder) {
		try {
			Figure node = (Figure) getElement();

			int index = node.getParent().indexOf(node);
			JavaProjectContext context = (JavaProjectContext) holder;
			Figure topLevel = FindUtil.findOutermostMember(node);

			// Refreshes the compilation units and clears the context's registries before any
			// lookup, so they reflect earlier writes.
			context.refreshCompilationUnits();
			context.getNameMap().getInterfaceRegistry().clear();
			context.getNameMap().getInterfaceRegistry().removeDebugCode();
			context.getNameMap().getNodeUpdater().clearUnits();
			context.getNameMap().getNodeUpdater().stripAll();

			// Only the outermost member commits queued renames and its pending move, refreshing
			// the units after each step so later lookups see the new files.
			if (topLevel == node) {
				RenameQueue.getInstance().commitRenames();
				context.refreshCompilationUnits();
				ICompilationUnit unit = FindUtil
						.findCompilationUnit(context.getCompilationUnits(),
								node.getName2(), NameUtil
										.packageName(topLevel));

				context.getResults().commitMove(unit, node);
				context.refreshCompilationUnits();

			}
			// Set by applyTo for a nested type that needed a move: its copied source is written
			// into the unit named after the last part of the element's split description, in the
			// element's package, and then saved.
			if (sourceChanged == true) {
				topLevel.update();
				String[] hierarchy = SharedInstance.getInstance().splitDollarPath(
						topLevel.getDescription());
				ICompilationUnit unit = FindUtil.findCompilationUnit(context
						.getCompilationUnits(), hierarchy[hierarchy.length - 1],
						NameUtil.packageName(topLevel));

				IDOMCompilationUnit unui = context.getCache().getUnit(unit);

				IType type = null;
				type = FindUtil.findTypeRecursively(unit.getTypes(), node);
				hierarchy = SharedInstance.getInstance().splitDollarPath(
						node.getDescription());

				hierarchy = SharedInstance.getInstance().splitDollarPath(
						node.getDescription());

				String desc = node.getDescription();
				String simpleName = WriterUtil.getInstance().getSimpleName(desc);
				IDOMType idomT = WriterUtil.getInstance()
						.findTypeByQualifiedName(unui.getChildren(), simpleName);

				hierarchy = SharedInstance.getInstance().splitDollarPath(
						node.getDescription());

				ICompilationUnit unitNode = FindUtil
						.findCompilationUnit(context.getCompilationUnits(),
								hierarchy[hierarchy.length - 1], NameUtil
										.packageName(node));

				unitNode.getBuffer().setContents(this.newSource);
				unitNode.getBuffer().save(null, true);

			}
			// The comment is rewritten last, after any change to the content above.
			getElement().update();
			updateComment(context);

		} catch (Exception e) {
			Log.logStackTraceDebug(e);
		}
	}


	/**
	 * Returns null when the type's current comment already matches the element's tag, or on any
	 * error, so updateComment leaves the file alone. Otherwise it pairs the existing comment's
	 * range with its detected style; when there is no comment, it uses a one-character range
	 * starting just before the type's source, with Javadoc style.
	 */
	private SourceRangeHolder buildSourceInfo(IType type) {
		try {
			SourceRangeHolder sh = new SourceRangeHolder(this);

			String s = MemberCommentExtractor.getCommentText(type);
			int commentIndex = -1;
			if (CommentConverter.getInstance().isSameContent(s,
					getElement().getTag())) {
				return null;
			}
			commentIndex = CommentConverter.getInstance().detectCommentType(s);

			ISourceRange range = MemberCommentExtractor.findCommentRange(type);

			if (range == null) {
				commentIndex = CommentConverter.TYPE_JAVADOC;

				SourceRange sr1 = new SourceRange(((ISourceReference) type)
						.getSourceRange().getOffset() - 1, 1);
				range = sr1;

			}
			sh.setSourceRange(range);
			sh.setIndex(commentIndex);
			return (sh);
		} 
		catch (Exception e) {
			Log.logStackTraceDebug(e);
		}
		return (null);
	}

	/**
	 * Written by applyTo and read by readFrom; newSource holds the nested type's source, copied
	 * before its node is removed.
	 */
	private boolean sourceChanged = false;
	private String newSource = "";

	/**
	 * Replaces the range with the tag converted to the chosen comment style, or deletes it when
	 * the tag is null, then reformats the whole unit and saves it. A negative offset is clamped to
	 * an empty insertion at position 0.
	 */
	private void replaceComment(Figure node, ICompilationUnit cu,
			ISourceRange sourceRange, int tagIndex, PropertyHolder3 holder) {
		try {
			if (sourceRange != null) {
				String comment = node.getTag();
				if (comment != null) {

					String newComment = CommentConverter.getInstance().convert(
							tagIndex, comment);

					int offset = sourceRange.getOffset();
					cu.getBuffer().replace((offset < 0) ? 0 : offset,
							(offset < 0) ? 0 : sourceRange.getLength(),
							newComment);

					String formatted = ToolFactory.createCodeFormatter().format(
							cu.getBuffer().getContents(), 0, null, null);
					cu.getBuffer().setContents(formatted);

					cu.save(null, true);
				} else {

					int offset = sourceRange.getOffset();
					cu.getBuffer().replace((offset < 0) ? 0 : offset,
							(offset < 0) ? 0 : sourceRange.getLength(), "");

					String formatted = ToolFactory.createCodeFormatter().format(
							cu.getBuffer().getContents(), 0, null, null);
					cu.getBuffer().setContents(formatted);

					cu.save(null, true);

				}
			}

		} catch (Exception e) {
			Log.logStackTraceDebug(e);
		}

	}

	/**
	 * Finds the unit of the outermost member and does nothing when that unit is missing or
	 * buildSourceInfo returns null.
	 */
	private void updateComment(PropertyHolder3 holder) {
		try {
			Figure node = (Figure) getElement();
			JavaProjectContext context = (JavaProjectContext) holder;
			Figure topLevel = FindUtil.findOutermostMember(node);

			String[] hierarchy = SharedInstance.getInstance().splitDollarPath(
					topLevel.getDescription());
			ICompilationUnit unit = FindUtil.findCompilationUnit(context
					.getCompilationUnits(), hierarchy[hierarchy.length - 1],
					NameUtil.packageName(topLevel));
			if (unit != null) {

				IType type = null;

				type = FindUtil.findTypeRecursively(unit.getTypes(), node);
				SourceRangeHolder sourceHolder = buildSourceInfo(type);
				if (sourceHolder != null) {
					replaceComment(node, unit, sourceHolder.getSourceRange(),
							sourceHolder.getIndex(), holder);
				}
			}

		} catch (Exception e) {
			Log.logStackTraceDebug(e);
		}
	}

	public void applyTo(PropertyHolder3 holder) {
		try {

			Figure node = (Figure) getElement();
			int index = node.getParent().indexOf(node);
			JavaProjectContext context = (JavaProjectContext) holder;
			Figure topLevel = FindUtil.findOutermostMember(node);

			String[] hierarchy = SharedInstance.getInstance().splitDollarPath(
					topLevel.getDescription());
			//outermost icu
			ICompilationUnit unit = FindUtil.findCompilationUnit(context
					.getCompilationUnits(), hierarchy[hierarchy.length - 1],
					NameUtil.packageName(topLevel));
			// Leaves the element unchanged when the outermost unit cannot be found.
			if (unit == null) {
				return;
			}

			IDOMCompilationUnit unui = context.getCache().getUnit(unit);

			IType type = null;
			type = FindUtil.findTypeRecursively(unit.getTypes(), node);
			hierarchy = SharedInstance.getInstance().splitDollarPath(
					node.getDescription());

			// A nested type flagged for a move has its source saved into newSource and its DOM
			// node removed, and its unit is rebuilt with the element in state 'c'; a flagged type
			// that is not nested is only queued as a move candidate.
			if ((context.getResults().isMoveNeeded(node) == true)
					&& NameUtil.isNested(node)) {
				Log.logLine("************* start do create file");
				
				sourceChanged = true;
				newSource = type.getSource();
				hierarchy = SharedInstance.getInstance().splitDollarPath(
						node.getDescription());

				String desc = node.getDescription();
				String simpleName = WriterUtil.getInstance().getSimpleName(desc);
				IDOMType idomT = WriterUtil.getInstance()
						.findTypeByQualifiedName(unui.getChildren(), simpleName);
				ModelDeleter deleter = new ModelDeleter();
				deleter.removeDomNodes(new CodeElement[] { node } , idomT);
				CompilationUnitUpdater updater = new CompilationUnitUpdater();
				node.update();
				
				node.setState('c');
				updater.setElement(node);
				updater.updateUnit(context);
				updater.readFrom(context);
			} else if (context.getResults().isMoveNeeded(node) == true) {
				context.getResults().addMoveCandidate(node, unit, false);
			}

			// How the name map is updated depends on whether the parent is a CompositeNode2; the
			// element ends in state '2' unless a Java model error was thrown.
			if (node.getParent() instanceof CompositeNode2) {
				context.getNameMap().updateTypeOnly(node, unit, unui);
			} else {
				context.getNameMap().updateInnerType(node, unit, unui);
			}

			node.setState('2');
		} catch (JavaModelException e) {

			Log.logStackTraceDebug(e);
		}
	}

}
