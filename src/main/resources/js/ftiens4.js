// Placeholder: the tree-menu script is not in the source.
