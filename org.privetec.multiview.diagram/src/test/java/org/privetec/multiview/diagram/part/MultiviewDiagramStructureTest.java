/*
 * Checks how the diagram's visual ID registry and updater classify a small multiview model. The
 * constructor builds one state machine with states idle and busy, an initial transition into idle,
 * a transition go from idle to busy, and a subregion inside busy. It also ties a "Multiview"
 * diagram to the model. Each test then nests notation views with the view helper, mirroring the
 * shapes and compartments an editor would create. It asks the registry for visual IDs, or the
 * updater for children and links under a given container view.
 */
package org.privetec.multiview.diagram.part;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.NotationFactory;
import org.eclipse.gmf.runtime.notation.View;
import org.junit.Test;
import org.privetec.multiview.Lifeline;
import org.privetec.multiview.Message;
import org.privetec.multiview.MultiviewFactory;
import org.privetec.multiview.MultiviewModel;
import org.privetec.multiview.Region;
import org.privetec.multiview.SequenceView;
import org.privetec.multiview.State;
import org.privetec.multiview.StateCondition;
import org.privetec.multiview.StateView;
import org.privetec.multiview.Transition;

/** Which visual ids the registry gives and which children and links the updater reports. */
public class MultiviewDiagramStructureTest {
	private static final MultiviewFactory F = MultiviewFactory.eINSTANCE;

	private final MultiviewModel model = F.createMultiviewModel();

	private final Diagram diagram = NotationFactory.eINSTANCE.createDiagram();

	private final Region machine = F.createRegion();

	private final State idle = F.createState();

	private final State busy = F.createState();

	private final Transition go = F.createTransition();

	/**
	 * JUnit creates a new instance for every test method, so this graph is rebuilt per test and
	 * lifelines or messages added by one test do not leak into another.
	 */
	public MultiviewDiagramStructureTest() {
		model.setStateview(F.createStateView());
		model.setSequenceview(F.createSequenceView());
		model.getStateview().getStatemachines().add(machine);
		machine.getStates().addAll(Arrays.asList(idle, busy));
		machine.setInitialTransition(F.createTransition());
		machine.getInitialTransition().setTarget(idle);
		idle.getOutgoing().add(go);
		go.setTarget(busy);
		busy.setSubregion(F.createRegion());
		diagram.setType("Multiview");
		diagram.setElement(model);
		// The model and the diagram each go into a resource of their own, and both resources share
		// one resource set.
		ResourceSet set = new ResourceSetImpl();
		for (EObject root : Arrays.asList(model, diagram)) {
			set.getResources().add(new ResourceImpl(URI.createURI("test")));
			set.getResources().get(set.getResources().size() - 1).getContents().add(root);
		}
	}

	/**
	 * Creates a shape whose type string is the registry's type for the given visual ID and hangs
	 * it under the container. Compartments such as 7003 or 7004 are made with a null element and
	 * keep none. The assertions below show the answer depends on the container view, which is why
	 * tests stack full container chains.
	 */
	private View view(View container, int visualID, EObject element) {
		View view = NotationFactory.eINSTANCE.createShape();
		view.setType(MultiviewVisualIDRegistry.getType(visualID));
		if (element != null)
			view.setElement(element);
		container.insertChild(view);
		return view;
	}

	/**
	 * Turns descriptors into [element, visual ID] pairs, so a single list equality checks the
	 * elements, their IDs and their order.
	 */
	private static List<Object> elements(List<? extends MultiviewNodeDescriptor> descriptors) {
		List<Object> result = new ArrayList<Object>();
		for (MultiviewNodeDescriptor descriptor : descriptors)
			result.add(Arrays.asList(descriptor.getModelElement(), descriptor.getVisualID()));
		return result;
	}

	@Test
	public void nodesGetTheVisualIdOfTheirContainerAndKind() {
		StateView stateView = model.getStateview();
		SequenceView sequenceView = model.getSequenceview();
		assertEquals(1000, MultiviewVisualIDRegistry.getDiagramVisualID(model));
		assertEquals(2008, MultiviewVisualIDRegistry.getNodeVisualID(diagram, sequenceView));
		assertEquals(2009, MultiviewVisualIDRegistry.getNodeVisualID(diagram, stateView));
		// The chain is diagram, then the state view shape 2009, then its 7003 compartment, which
		// is where regions are placed.
		View regions = view(view(diagram, 2009, stateView), 7003, null);
		assertEquals(3005, MultiviewVisualIDRegistry.getNodeVisualID(regions, machine));
		View states = view(view(regions, 3005, machine), 7004, null);
		// A state without a subregion is simple, one with a subregion complex.
		assertEquals(3001, MultiviewVisualIDRegistry.getNodeVisualID(states, idle));
		assertEquals(3012, MultiviewVisualIDRegistry.getNodeVisualID(states, busy));
		// Only busy, the complex state, gets a 7009 compartment for its subregion; the subregion
		// shape 3011 then gets a 7010 compartment for its states.
		View subregions = view(view(states, 3012, busy), 7009, null);
		assertEquals(3011, MultiviewVisualIDRegistry.getNodeVisualID(subregions, busy.getSubregion()));
		View subStates = view(view(subregions, 3011, busy.getSubregion()), 7010, null);
		// idle is not really inside busy's subregion, yet it still gets 3001 here. The answer
		// follows the container view and the element's kind, not where the element is contained in
		// the model.
		assertEquals(3001, MultiviewVisualIDRegistry.getNodeVisualID(subStates, idle));
		// Elements of another kind, and elements shown in the wrong container, have none.
		assertEquals(-1, MultiviewVisualIDRegistry.getNodeVisualID(states, machine));
		assertEquals(-1, MultiviewVisualIDRegistry.getNodeVisualID(regions, idle));
		// A transition in its source state is ordinary, a region's initial transition not.
		assertEquals(4004, MultiviewVisualIDRegistry.getLinkWithClassVisualID(go));
		assertEquals(4005, MultiviewVisualIDRegistry.getLinkWithClassVisualID(machine.getInitialTransition()));
		assertEquals(4001, MultiviewVisualIDRegistry.getLinkWithClassVisualID(F.createMessage()));
	}

	@Test
	public void updaterReportsSemanticChildrenAndLinks() {
		SequenceView sequenceView = model.getSequenceview();
		Lifeline lifeline = F.createLifeline();
		sequenceView.getLifelines().add(lifeline);
		StateCondition condition = F.createStateCondition();
		Message message = F.createMessage();
		message.setSender(F.createSendEvent());
		message.setReceiver(F.createReceiveEvent());
		lifeline.getElements().addAll(Arrays.asList(condition, message.getSender(), message.getReceiver()));
		sequenceView.getMessages().add(message);
		sequenceView.getFragments().add(F.createOneOperandCF());

		View sequence = view(diagram, 2008, sequenceView);
		View lifelines = view(sequence, 7002, null);
		// Lifelines come first as 3002, then combined fragments as 3003, each in containment
		// order.
		assertEquals(Arrays.asList(Arrays.asList(lifeline, 3002), Arrays.asList(sequenceView.getFragments().get(0), 3003)),
				elements(MultiviewDiagramUpdater.getSemanticChildren(lifelines)));
		View events = view(view(lifelines, 3002, lifeline), 7005, null);
		// A lifeline's 7005 compartment reports its elements in the order they were added: the
		// condition as 3008, the send event as 3007 and the receive event as 3006.
		assertEquals(Arrays.asList(Arrays.asList(condition, 3008), Arrays.asList(message.getSender(), 3007),
				Arrays.asList(message.getReceiver(), 3006)), elements(MultiviewDiagramUpdater.getSemanticChildren(events)));

		// Messages are contained links of the sequence view shape, each running from its send
		// event to its receive event.
		List<MultiviewLinkDescriptor> messages = MultiviewDiagramUpdater.getContainedLinks(sequence);
		assertEquals(1, messages.size());
		assertSame(message, messages.get(0).getModelElement());
		assertSame(message.getSender(), messages.get(0).getSource());
		assertSame(message.getReceiver(), messages.get(0).getDestination());
		View receive = view(events, 3006, message.getReceiver());
		// The same message is also found as an incoming link of the receive event's view.
		assertSame(message, MultiviewDiagramUpdater.getIncomingLinks(receive).get(0).getModelElement());

		View states = view(view(view(view(diagram, 2009, model.getStateview()), 7003, null), 3005, machine), 7004, null);
		View idleView = view(states, 3001, idle);
		View busyView = view(states, 3012, busy);
		List<MultiviewLinkDescriptor> outgoing = MultiviewDiagramUpdater.getOutgoingLinks(idleView);
		assertEquals(1, outgoing.size());
		assertSame(go, outgoing.get(0).getModelElement());
		assertSame(busy, outgoing.get(0).getDestination());
		assertEquals(4004, outgoing.get(0).getVisualID());
		assertSame(go, MultiviewDiagramUpdater.getIncomingLinks(busyView).get(0).getModelElement());
		// The initial transition comes from the region.
		List<MultiviewLinkDescriptor> initial = MultiviewDiagramUpdater.getIncomingLinks(idleView);
		assertEquals(1, initial.size());
		assertSame(machine, initial.get(0).getSource());
		assertEquals(4005, initial.get(0).getVisualID());
	}
}
