/*
 * Holds a start and an end index together with the CandidateClassRenderer they belong to.
 */
package app.ui;

class Range {
	private final CandidateClassRenderer owner;

	public Range(CandidateClassRenderer owner, int startIndex, int endIndex) {
		this.owner = owner;
		this.startIndex = startIndex;
		this.endIndex = endIndex;
	}

	int startIndex;
	int endIndex;
}
