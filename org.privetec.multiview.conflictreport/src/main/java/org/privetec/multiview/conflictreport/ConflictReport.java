/*
 * Model type that gathers two comparison snapshots, origin, left and right MultiviewModel
 * versions, a list of ConflictFragment objects and a list of merged versions. A fragment's
 * setConflictReport calls back into this report's conflicts feature, so the fragment's link and
 * this list are kept in step from either side. The three version references also have unset and
 * isSet operations besides get and set.
 */
package org.privetec.multiview.conflictreport;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.compare.diff.metamodel.ComparisonResourceSnapshot;
import org.eclipse.emf.ecore.EObject;
import org.privetec.multiview.MultiviewModel;

public interface ConflictReport extends EObject {
	ComparisonResourceSnapshot getRightComparisonSnapshot();

	void setRightComparisonSnapshot(
			ComparisonResourceSnapshot rightComparisonSnapshot);

	ComparisonResourceSnapshot getLeftComparisonSnapshot();

	void setLeftComparisonSnapshot(
			ComparisonResourceSnapshot leftComparisonSnapshot);

	MultiviewModel getOriginVersion();

	void setOriginVersion(MultiviewModel value);

	void unsetOriginVersion();

	boolean isSetOriginVersion();

	MultiviewModel getLeftVersion();

	void setLeftVersion(MultiviewModel value);

	void unsetLeftVersion();

	boolean isSetLeftVersion();

	MultiviewModel getRightVersion();

	void setRightVersion(MultiviewModel value);

	void unsetRightVersion();

	boolean isSetRightVersion();

	EList<ConflictFragment> getConflicts();

	EList<MultiviewModel> getMergedVersions();

}
