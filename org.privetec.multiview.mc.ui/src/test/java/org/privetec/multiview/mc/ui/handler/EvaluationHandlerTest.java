/*
 * Evaluates a reachability goal from the sample model at two bounds. It checks that a listener
 * added to the configuration model after the configuration was added still sees each new
 * evaluation's outcome.
 */
package org.privetec.multiview.mc.ui.handler;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.junit.Test;
import org.privetec.multiview.MultiviewModel;
import org.privetec.multiview.MultiviewPackage;
import org.privetec.multiview.State;
import org.privetec.multiview.StateView;
import org.privetec.multiview.mc.ui.model.Configuration;
import org.privetec.multiview.mc.ui.model.ConfigurationModel;
import org.privetec.multiview.mc.ui.model.Outcome;

public class EvaluationHandlerTest {

	@Test
	public void doneAndClosedReachableAtBoundFiveNotFourAndEachRunReachesALaterListener() throws Exception {
		// Touching the package instance registers the multiview metamodel, so the XMI loader,
		// bound here to the mvml extension, can build typed objects from the file.
		MultiviewPackage.eINSTANCE.eClass();
		ResourceSet resourceSet = new ResourceSetImpl();
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("mvml", new XMIResourceFactoryImpl());
		// The path is relative to the working directory, so the test must run from a sibling
		// project folder.
		StateView stateView = ((MultiviewModel) resourceSet.getResource(URI.createFileURI(
				new File("../org.privetec.multiview.diagram/samples/sample.mvml").getAbsolutePath()), true).getContents().get(0)).getStateview();
		Set<State> goal = new HashSet<State>();
		// The goal is the fifth state of each of the first two machines, asserted below to be
		// Closed and Done.
		goal.add(stateView.getStatemachines().get(0).getStates().get(4));
		goal.add(stateView.getStatemachines().get(1).getStates().get(4));
		assertEquals("[Closed, Done]", goal.stream().map(State::getName).sorted().toList().toString());

		// The check is added before the listener, as when the view opens after a run.
		ConfigurationModel checks = new ConfigurationModel();
		Configuration config = new Configuration(goal, 5, Outcome.REACHABLE);
		config.setStateView(stateView);
		checks.addConfigItems(config);
		List<Outcome> refreshed = new ArrayList<Outcome>();
		checks.addPropertyChangeListener(ConfigurationModel.PROPERTY_CONFIGITEMS,
				event -> refreshed.add(config.getEvaluation().getEffectiveOutcome()));
		// Bound 5 runs first, then 4. The expected list shows the goal reachable at 5 but not at
		// 4, with one event per setEvaluation.
		for (int bound : new int[] { 5, 4 }) {
			config.setBound(bound);
			config.setEvaluation(EvaluationHandler.performEvaluation(config.getStateView(), config.getGoal(),
					config.getBound(), new NullProgressMonitor()));
		}
		assertEquals(List.of(Outcome.REACHABLE, Outcome.NOT_REACHABLE), refreshed);
	}
}
