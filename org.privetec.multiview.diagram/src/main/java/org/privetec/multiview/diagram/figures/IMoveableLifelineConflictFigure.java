/*
 * Container-supplied lifeline x positions; a null return makes ConflictMessageFigure fall back to
 * even spacing.
 */
package org.privetec.multiview.diagram.figures;

public interface IMoveableLifelineConflictFigure {
	public void setHorizontalLifelinePosition(int index, int position);
	public Integer getHorizontalLifelinePosition(int index);
}
