/*
 * Checks that after removePropertyChangeListener the view hears nothing more, whether
 * configurations are added or existing ones change.
 */
package org.privetec.multiview.mc.ui.model;

import static org.junit.Assert.assertEquals;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ConfigurationModelTest {

	@Test
	public void aRemovedViewListenerHearsNeitherNewChecksNorNewEvaluations() {
		ConfigurationModel checks = new ConfigurationModel();
		Configuration before = new Configuration();
		checks.addConfigItems(before);
		List<PropertyChangeEvent> heard = new ArrayList<PropertyChangeEvent>();
		PropertyChangeListener view = heard::add;
		checks.addPropertyChangeListener(ConfigurationModel.PROPERTY_CONFIGITEMS, view);
		Configuration during = new Configuration();
		checks.addConfigItems(during);
		before.setEvaluation(new Evaluation());
		// One event comes from adding during, and one from the evaluation of before, which was
		// added before the listener was registered.
		assertEquals(2, heard.size());

		checks.removePropertyChangeListener(view);
		Configuration after = new Configuration();
		checks.addConfigItems(after);
		before.setEvaluation(new Evaluation());
		after.setEvaluation(new Evaluation());
		during.setBound(3);
		// None of the four changes made after removal reaches the list.
		assertEquals(2, heard.size());
	}
}
