/*
 * Loads a multiview model from an XMI file named on the command line and checks whether a fixed
 * set of goal states is reachable. The constructor does all the work in a fixed order. setUp fills
 * the resource field, and the state view is read from the model root. Goal states are then picked
 * by fixed indices, and the encoding engine adds clauses to the SAT4J solver. Finally the solver
 * is queried and the resource is unloaded.
 */
package org.privetec.multiview.mc.ui;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.privetec.multiview.MultiviewModel;
import org.privetec.multiview.MultiviewPackage;
import org.privetec.multiview.State;
import org.privetec.multiview.StateView;
import org.privetec.multiview.mc.encoding.engine.IEncodingEngineReachability;
import org.privetec.multiview.mc.encoding.engine.impl.EncodingEngineReachability;
import org.sat4j.minisat.SolverFactory;
import org.sat4j.specs.ContradictionException;
import org.sat4j.specs.ISolver;
import org.sat4j.specs.TimeoutException;

public class MCEncodingRunner {
	public static final String MVML_FILE_EXTENSION = "mvml";
	/**
	 * Loaded model resource. It is null until setUp assigns it, and both the constructor and
	 * tearDown read it.
	 */
	Resource resource;

	/**
	 * 
	 * @param filename
	 *            input file with multiview configuration
	 */
	MCEncodingRunner(String filename) {
		System.out.println("Running " + filename);

		// Both printed timings are measured from this one start point, so the "Solving" figure
		// also includes the encoding time.
		long initTime = System.currentTimeMillis();

		// setUp must run first: it registers the package and the file extension and assigns
		// resource, and the lines below read from it.
		this.setUp(filename);

		/*
		 * Get multiview model resource
		 */

		MultiviewModel multiviewModel = (MultiviewModel) resource.getContents().get(0);

		// The first root object of the resource is cast to MultiviewModel, so a file whose first
		// root has another type throws ClassCastException.
		StateView stateView = multiviewModel.getStateview();

		// The engine adds its clauses into this solver instance, and the same instance is queried
		// below, so both must share it.
		ISolver solver = SolverFactory.newDefault();
		IEncodingEngineReachability encodingEngine = new EncodingEngineReachability(
				solver);
		/*
		 * to be set by hand for the moment
		 */
		int bound = 5;

		// A HashSet, so adding the same State twice keeps only one entry.
		Set<State> goal = new HashSet<State>();
		/*
		 * example for philsN
		 */
		State goalStatePhil1eat = stateView.getStatemachines().get(0)
				.getStates().get(3);
		// Each lookup is statemachine index, then state index; a model with fewer statemachines or
		// states throws IndexOutOfBoundsException here.
		State region1State1 = stateView.getStatemachines().get(1).getStates()
				.get(1);
		State goalStatePhil1hasLeft = stateView.getStatemachines().get(0)
				.getStates().get(2);
		State region2State3 = stateView.getStatemachines().get(2).getStates()
				.get(3);
		State region3State1 = stateView.getStatemachines().get(3).getStates()
				.get(1);
		State goalStatePhil2hasLeft = stateView.getStatemachines().get(2)
				.getStates().get(2);
		State region4State3 = stateView.getStatemachines().get(4).getStates()
				.get(3);
		State region5State1 = stateView.getStatemachines().get(5).getStates()
				.get(1);
		State goalStatePhil3hasLeft = stateView.getStatemachines().get(4)
				.getStates().get(2);
		/*
		 * the goal is phil1, phil2 and phil3 in hasLeft
		 */
		goal.add(goalStatePhil1hasLeft);
		// Only the three hasLeft states go into the goal; the other looked-up states are not
		// added.
		goal.add(goalStatePhil2hasLeft);
		goal.add(goalStatePhil3hasLeft);

		System.out.println(goalStatePhil1eat.getName());

		System.out.println("Goal: ");
		for (State goalState : goal) {
			System.out.println("\t" + goalState.getName());
		}
		System.out.println();

		try {
			// NullProgressMonitor discards progress reports, since no UI runs here.
			encodingEngine.generateEncoding(stateView, bound, goal,
					new NullProgressMonitor());

			System.out.println("Encoding\t " + (System.currentTimeMillis() - initTime) + "ms");

			// A satisfiable clause set means the goal states can be reached within the bound, and
			// the solver's model is then printed.
			if (solver.isSatisfiable()) {
				System.out.println("\nGoal state is reachable ");
				encodingEngine.printModel(solver.model());
			} else
				System.out.println("\nGoal state is not reachable ");

			System.out.println("Solving\t\t " + (System.currentTimeMillis() - initTime)
					+ "ms");
			
		} catch (ContradictionException contradictionException) {
			// A ContradictionException while adding clauses means the clause set is already
			// unsatisfiable, so the goal is reported as not reachable.
			contradictionException.printStackTrace();
			System.out.println("Trivial contradiction, goal state not reachable");
			this.tearDown();
		} catch (TimeoutException timeOutException) {
			// On a timeout only the stack trace is printed, and no verdict is given.
			timeOutException.printStackTrace();
		}
		// This call runs after the try block on every path that does not throw.
		this.tearDown();
	}

	private void setUp(String filename) {

		// Registers the package under its namespace URI so that EMF can resolve the model types
		// while loading.
		EPackage.Registry.INSTANCE.put(MultiviewPackage.eINSTANCE.getNsURI(),
				MultiviewPackage.eINSTANCE);
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put(
				MVML_FILE_EXTENSION, new XMIResourceFactoryImpl());
		ResourceSet resourceSet = new ResourceSetImpl();
		// Maps the extension on this resource set as well as in the global registry above, so
		// loading through this set finds the XMI factory.
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap()
				.put(MVML_FILE_EXTENSION, new XMIResourceFactoryImpl());
		// The name is made absolute before it becomes a file URI, so a relative name resolves
		// against the working directory.
		URI fileURI = URI.createFileURI(new File(filename).getAbsolutePath());
		// Passing true loads the file at once; a missing or unreadable file makes this call throw.
		resource = resourceSet.getResource(fileURI, true);
	}

	private void tearDown() {
		resource.unload();
	}

	public static void main(String[] args) {
		// Expects the model file path as the first argument; with no arguments, args[0] throws
		// ArrayIndexOutOfBoundsException.
		new MCEncodingRunner(args[0]);
	}
}
