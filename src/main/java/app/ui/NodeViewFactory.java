package app.ui;

/**
 * Factory class used to create and load instances of
 * {@link SequenceDiagramUIModel}.
 */
public class NodeViewFactory extends AbstractDiagramLoader {
	/**
	 * Creates a {@link SequenceDiagramUIModel} using the attributes of the
	 * specified XML node.
	 * @param diagramNode the XML node representing the diagram
	 * @param loader the {@link ProjectOpenTask} loading the diagram
	 * @param descriptorSet the {@link ItemCollection7} used for loading the diagram
	 * @param repository the {@link ItemCollection24} used for loading the diagram
	 * @return a {@link AbstractDiagram} representing the loaded diagram
	 */
	public AbstractDiagram createDiagram(XmlElementWrapper diagramNode,
		ProjectOpenTask loader,
		ItemCollection7 descriptorSet, ItemCollection24 repository) {
		SequenceDiagramUIModel diagram = new SequenceDiagramUIModel();

		// Common diagram attributes load first; the sequence-specific flag follows.
		loadDiagramAttributes(diagramNode, diagram, loader, descriptorSet,
			repository);

		// showNumber is applied only when present; otherwise the diagram keeps its default.
		if (diagramNode.hasAttribute2("showNumber")) {
			diagram.setNumberVisible(diagramNode.getBooleanValue("showNumber"));
		}

		return diagram;
	}
}
