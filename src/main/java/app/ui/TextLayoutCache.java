/*
 * Bundles LineBreakMeasurer and Range slots for a CandidateClassRenderer. The class has no
 * methods; its fields are package-private and all start null, so any code that reads them must
 * handle the empty case.
 */
package app.ui;

import java.awt.font.LineBreakMeasurer;

class TextLayoutCache
{

    LineBreakMeasurer firstMeasurer;
    Range firstLayout;
    Range secondLayout;
    LineBreakMeasurer secondMeasurer;
    Range thirdLayout;
    Range fourthLayout;
    LineBreakMeasurer fifthLayout;
    LineBreakMeasurer sixthMeasurer;
    private final CandidateClassRenderer owner;

    TextLayoutCache(CandidateClassRenderer candidateclassrenderer)
    {
        owner = candidateclassrenderer;
        fifthLayout = null;
        thirdLayout = null;
        secondMeasurer = null;
        secondLayout = null;
        firstMeasurer = null;
        firstLayout = null;
        sixthMeasurer = null;
        fourthLayout = null;
    }
}
