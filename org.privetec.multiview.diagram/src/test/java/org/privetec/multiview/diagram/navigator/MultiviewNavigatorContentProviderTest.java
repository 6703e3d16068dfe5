/*
 * Runs the navigator content and label providers against the sample file, with no OSGi framework,
 * and checks the tree they give. The file holds one diagram, the diagram holds the sequence and
 * state views, the client lifeline holds its events, and the first event holds the message it
 * sends. labels() collects the text the label provider gives each child of a parent, using a
 * two-step tree path from the parent to the child.
 */
package org.privetec.multiview.diagram.navigator;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.internal.runtime.InternalPlatform;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.jface.viewers.TreePath;
import org.eclipse.jface.viewers.ViewerLabel;
import org.eclipse.swt.widgets.Display;
import org.junit.Test;
import org.osgi.framework.BundleContext;
import org.privetec.multiview.Message;
import org.privetec.multiview.diagram.part.MultiviewDiagramEditorPlugin;

public class MultiviewNavigatorContentProviderTest {

	private final MultiviewNavigatorContentProvider content = new MultiviewNavigatorContentProvider();

	private List<String> labels(Object parent) {
		MultiviewNavigatorLabelProvider labelProvider = new MultiviewNavigatorLabelProvider();
		List<String> labels = new ArrayList<String>();
		for (Object child : content.getChildren(parent)) {
			// A label with no text and no image, which updateLabel fills in.
			ViewerLabel label = new ViewerLabel(null, null);
			labelProvider.updateLabel(label, new TreePath(new Object[] { parent, child }));
			labels.add(label.getText());
		}
		return labels;
	}

	@Test
	public void sampleFileHoldsItsDiagramWithItsViewsAndLinks() throws Exception {
		// Without OSGi: the items need an initialized platform, the label provider a display and its plug-in.
		Field initialized = InternalPlatform.class.getDeclaredField("initialized");
		initialized.setAccessible(true);
		initialized.set(InternalPlatform.getDefault(), true);
		Display.getDefault();
		// The plug-in is started with a proxy BundleContext that answers every call with null.
		new MultiviewDiagramEditorPlugin().start((BundleContext) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { BundleContext.class }, (proxy, method, args) -> null));
		// The sample as the workspace file /p/sample.mvmld.
		EcorePlugin.getPlatformResourceMap().put("p", URI.createFileURI(new File("samples").getAbsolutePath() + "/"));
		// Every method of this proxy file returns the same path. The platform resource map above
		// sends /p to the samples folder, so the path leads to samples/sample.mvmld.
		IFile file = (IFile) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { IFile.class },
				(proxy, method, args) -> new Path("/p/sample.mvmld"));

		assertEquals(Arrays.asList("sample"), labels(file));
		Object diagram = content.getChildren(file)[0];
		assertEquals(Arrays.asList("sequence", "states"), labels(diagram));
		// The diagram's first child is the sequence view, and that view's first child is the
		// client lifeline.
		Object client = content.getChildren(content.getChildren(diagram)[0])[0];
		// The lifeline's events, and the message that the first one sends.
		assertEquals(Arrays.asList("sendRequest", "receiveReply", "sendBye"), labels(client));
		// The children of the lifeline's first event, sendRequest, are the messages it sends;
		// exactly one is expected.
		Object[] sent = content.getChildren(content.getChildren(client)[0]);
		assertEquals(1, sent.length);
		assertEquals("request", ((Message) ((MultiviewNavigatorItem) sent[0]).getView().getElement()).getBody().getName());
	}
}
