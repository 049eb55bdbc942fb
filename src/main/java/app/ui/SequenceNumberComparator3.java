package app.ui;

import java.util.Comparator;

class SequenceNumberComparator3 implements Comparator{
	/**
	 * Compares 2 ShapeElement objects by the lowest sequence number of their
	 * incoming and outgoing connections.
	 *
	 * @param o1 Object
	 * @param o2 Object
	 * @return int
	 */
	public int compare(Object o1, Object o2) {

		// Pairs that are not both ShapeElements compare as equal.
		if(!(o1 instanceof ShapeElement && o2 instanceof ShapeElement))
			return 0;

		ShapeElement shape1 = (ShapeElement)o1;
		ShapeElement shape2 = (ShapeElement)o2;



		int comparisonResult;

		String obj1SeqMin,obj1FromSeqMin,obj1ToSeqMin;
		// The string of Integer.MAX_VALUE marks "no connection yet" for each minimum. Any real
		// sequence number that compares lower replaces it.
		obj1FromSeqMin = new Integer(Integer.MAX_VALUE).toString();
		obj1ToSeqMin = new Integer(Integer.MAX_VALUE).toString();
		obj1SeqMin = new Integer(Integer.MAX_VALUE).toString();

		String obj2SeqMin,obj2FromSeqMin,obj2ToSeqMin;
		obj2SeqMin = new Integer(Integer.MAX_VALUE).toString();
		obj2FromSeqMin = new Integer(Integer.MAX_VALUE).toString();
		obj2ToSeqMin = new Integer(Integer.MAX_VALUE).toString();


		Connector2 fs[],ts[];

		fs = shape1.getInputPorts();
		if(fs != null)
		{
			for(int i=0;i<fs.length;i++) {
				// Each connection's model element must be an ElementRuleSet carrying a
				// "sequenceNumber" attribute.
				ElementRuleSet lf = ((ElementRuleSet)fs[i].getModelElement());
				String seq = lf.getStringOf("sequenceNumber");
				comparisonResult = ArrayUtils.compareVersions(obj1FromSeqMin, seq);
				if(comparisonResult > 0)
				{
					obj1FromSeqMin = seq;
				}
			}
		}

		ts = shape1.getOutputPorts();
		if(ts != null)
		{
			for(int i=0;i<ts.length;i++) {
				ElementRuleSet lt = ((ElementRuleSet)ts[i].getModelElement());
				String seq = lt.getStringOf("sequenceNumber");
				comparisonResult = ArrayUtils.compareVersions(obj1ToSeqMin, seq);
				if(comparisonResult > 0)
				{
					obj1ToSeqMin = seq;
				}
			}
		}

		fs = shape2.getInputPorts();
		if(fs != null)
		{
			for(int i=0;i<fs.length;i++) {
				ElementRuleSet lf = ((ElementRuleSet)fs[i].getModelElement());
				String seq = lf.getStringOf("sequenceNumber");
				comparisonResult = ArrayUtils.compareVersions(obj2FromSeqMin, seq);
				if(comparisonResult > 0)
				{
					obj2FromSeqMin = seq;
				}
			}
		}

		ts = shape2.getOutputPorts();
		if(ts != null)
		{
			for(int i=0;i<ts.length;i++) {
				ElementRuleSet lt = ((ElementRuleSet)ts[i].getModelElement());
				String seq = lt.getStringOf("sequenceNumber");
				comparisonResult = ArrayUtils.compareVersions(obj2ToSeqMin, seq);
				if(comparisonResult > 0)
				{
					obj2ToSeqMin = seq;
				}
			}
		}


		// On a tie between shape1's incoming and outgoing minimums, the outgoing one is used and
		// objFrom becomes false.
		boolean objFrom = true;
		boolean obj2From = true;
		if( ArrayUtils.compareVersions(obj1FromSeqMin, obj1ToSeqMin) < 0)
			obj1SeqMin = obj1FromSeqMin;
		else
		{
			objFrom = false;
			obj1SeqMin = obj1ToSeqMin;
		}

		if( ArrayUtils.compareVersions(obj2FromSeqMin, obj2ToSeqMin) < 0)
			obj2SeqMin = obj2FromSeqMin;
		else
		{
			obj2From = false;
			obj2SeqMin = obj2ToSeqMin;
		}

		comparisonResult = ArrayUtils.compareVersions(obj1SeqMin, obj2SeqMin);
		// On equal minimums, a shape whose minimum came from an incoming connection sorts after
		// one whose minimum came from an outgoing connection; if both came from the same kind,
		// they compare as equal. Results other than -1, 0 or 1 fall through to 0.
		switch(comparisonResult)
		{
			case 0:
			if(objFrom == obj2From)
				return 0;
			if(objFrom)
				return 1;
			return -1;
			case -1:
			case 1:
			return comparisonResult;
		}

		return 0;
	}
}
