/*
 * Tests the conflict report model: saving and loading, and the merged message lists a merge option
 * derives. The first test puts two small versions and a report in separate XMI files, reloads the
 * report in a fresh resource set and checks that its references and container links point into the
 * reloaded versions. It also checks the derived lists: each side's added, deleted and updated
 * messages merged by position, then both sides merged with left first on ties. The second test
 * checks that the merged list follows later changes to the side lists, both outside a resource and
 * inside one.
 */
package org.privetec.multiview.conflictreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.compare.diff.metamodel.ComparisonResourceSnapshot;
import org.eclipse.emf.compare.diff.metamodel.DiffPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.junit.Test;
import org.privetec.multiview.Lifeline;
import org.privetec.multiview.Message;
import org.privetec.multiview.MultiviewFactory;
import org.privetec.multiview.MultiviewModel;
import org.privetec.multiview.SequenceView;

public class ConflictReportTest {
	/**
	 * Short alias for the model factory used by the helper below.
	 */
	private static final MultiviewFactory F = MultiviewFactory.eINSTANCE;

	/** A version whose one lifeline sends itself the given number of messages, in order. */
	private static MultiviewModel version(String name, int messages) {
		MultiviewModel model = F.createMultiviewModel();
		model.setName(name);
		SequenceView view = F.createSequenceView();
		model.setSequenceview(view);
		Lifeline lifeline = F.createLifeline();
		view.getLifelines().add(lifeline);
		// Each message adds a send event and a receive event to the one lifeline, so with messages
		// = 3 the lifeline holds 6 elements and message i sits at index i of the view's messages.
		for (int i = 0; i < messages; i++) {
			Message message = F.createMessage();
			message.setSender(F.createSendEvent());
			message.setReceiver(F.createReceiveEvent());
			lifeline.getElements().add(message.getSender());
			lifeline.getElements().add(message.getReceiver());
			view.getMessages().add(message);
		}
		return model;
	}

	private static Resource resource(ResourceSet set, File dir, String name) {
		// Only creates the resource in the set; nothing is written until the caller saves.
		return set.createResource(URI.createFileURI(new File(dir, name).getAbsolutePath()));
	}

	@Test
	public void mergeOptionsKeepTheirMessageListsThroughSaveAndLoad() throws Exception {
		// A temp file gives a unique name; deleting it and calling mkdirs reuses that name for a
		// directory.
		File dir = File.createTempFile("report", "");
		dir.delete();
		dir.mkdirs();
		ResourceSet set = new ResourceSetImpl();
		// The "*" key maps every extension, both .mvml and .conflictreport, to the XMI factory.
		set.getResourceFactoryRegistry().getExtensionToFactoryMap().put("*", new XMIResourceFactoryImpl());
		MultiviewModel left = version("left", 3);
		MultiviewModel right = version("right", 2);
		resource(set, dir, "left.mvml").getContents().add(left);
		resource(set, dir, "right.mvml").getContents().add(right);
		List<Message> l = left.getSequenceview().getMessages();
		List<Message> r = right.getSequenceview().getMessages();

		ConflictReport report = ConflictReportFactory.eINSTANCE.createConflictReport();
		report.setLeftVersion(left);
		report.setRightVersion(right);
		// The snapshot is created reflectively from its EClass, and after loading only that EClass
		// is checked.
		report.setLeftComparisonSnapshot((ComparisonResourceSnapshot) EcoreUtil.create(DiffPackage.eINSTANCE.getComparisonResourceSnapshot()));
		ConflictFragment fragment = ConflictReportFactory.eINSTANCE.createConflictFragment();
		report.getConflicts().add(fragment);
		fragment.setLastOrigin(l.get(0));
		MergeOption option = ConflictReportFactory.eINSTANCE.createMergeOption();
		// Setting the fragment on the option is enough for the fragment's merge options to list
		// it, as the loaded fragment shows below.
		option.setConflictFragment(fragment);
		option.setStartMessage(l.get(1));
		option.setEndMessage(r.get(1));
		// Worked case: left gets l2 added and l1 updated, giving [l1, l2] by position; right gets
		// r0 added and r1 deleted, giving [r0, r1]; merged this is r0(0), l1(1), r1(1), l2(2).
		option.getLeftAddedMessages().add(l.get(2));
		option.getLeftUpdatedMessages().add(l.get(1));
		option.getRightDeletedMessages().add(r.get(1));
		option.getRightAddedMessages().add(r.get(0));
		resource(set, dir, "report.conflictreport").getContents().add(report);
		// Every resource is saved, so the report file can refer to the two version files.
		for (Resource resource : set.getResources())
			resource.save(null);

		// A new resource set means each checked object comes from the files and not from the
		// objects built above.
		ResourceSet loadSet = new ResourceSetImpl();
		loadSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("*", new XMIResourceFactoryImpl());
		// Only the report is loaded directly; the versions are reached through its references.
		ConflictReport loaded = (ConflictReport) loadSet.getResource(
				URI.createFileURI(new File(dir, "report.conflictreport").getAbsolutePath()), true).getContents().get(0);
		List<Message> ll = loaded.getLeftVersion().getSequenceview().getMessages();
		List<Message> rl = loaded.getRightVersion().getSequenceview().getMessages();
		assertEquals("right", loaded.getRightVersion().getName());
		assertEquals(DiffPackage.eINSTANCE.getComparisonResourceSnapshot(), loaded.getLeftComparisonSnapshot().eClass());
		ConflictFragment loadedFragment = loaded.getConflicts().get(0);
		assertSame(loaded, loadedFragment.getConflictReport());
		// assertSame shows the reference resolves to the very message in the loaded version, not
		// to a copy.
		assertSame(ll.get(0), loadedFragment.getLastOrigin());
		MergeOption loadedOption = loadedFragment.getMergeOptions().get(0);
		assertSame(loadedFragment, loadedOption.getConflictFragment());
		assertSame(rl.get(1), loadedOption.getEndMessage());
		// Added, deleted and updated messages come together sorted by their position.
		assertEquals(Arrays.asList(ll.get(1), ll.get(2)), loadedOption.getLeftMessages());
		assertEquals(Arrays.asList(rl.get(0), rl.get(1)), loadedOption.getRightMessages());
		// Left before right where the positions tie.
		assertEquals(Arrays.asList(rl.get(0), ll.get(1), rl.get(1), ll.get(2)), loadedOption.getMessages());
	}

	@Test
	public void mergedMessagesFollowTheSideLists() {
		// These versions stay outside any resource.
		List<Message> l = version("left", 2).getSequenceview().getMessages();
		List<Message> r = version("right", 2).getSequenceview().getMessages();
		MergeOption option = ConflictReportFactory.eINSTANCE.createMergeOption();
		// Not in a resource, and a side list changed after the first call.
		option.getLeftAddedMessages().add(l.get(1));
		// Only l1 is on the left side, so the merged list is just [l1].
		assertEquals(Arrays.asList(l.get(1)), option.getMessages());
		option.getRightAddedMessages().add(r.get(0));
		// r0 at position 0 now comes before l1 at position 1, so the list reflects the later
		// addition.
		assertEquals(Arrays.asList(r.get(0), l.get(1)), option.getMessages());
		// In a resource that does not track modification.
		new ResourceImpl().getContents().add(option);
		option.getLeftAddedMessages().clear();
		// With l1 cleared, only r0 remains.
		assertEquals(Arrays.asList(r.get(0)), option.getMessages());
	}
}
