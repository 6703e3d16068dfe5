/*
 * Checks that the item provider for a merge option takes its label, icon and property texts from
 * the plugin's resources. It builds one option inside a conflict fragment and wraps it in a
 * provider over the global composed adapter factory. It then asserts the label, the icon location
 * and its data, the ordered display names of all property descriptors, and the first descriptor's
 * description.
 */
package org.privetec.multiview.conflictreport.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.junit.Test;
import org.privetec.multiview.conflictreport.ConflictReportFactory;
import org.privetec.multiview.conflictreport.MergeOption;

public class MergeOptionItemProviderTest {

	@Test
	public void labelIconAndPropertiesComeFromThePluginResources() throws Exception {
		MergeOption option = ConflictReportFactory.eINSTANCE.createMergeOption();
		// Gives the option a containing fragment before the provider reads it.
		ConflictReportFactory.eINSTANCE.createConflictFragment().getMergeOptions().add(option);
		MergeOptionItemProvider provider = new MergeOptionItemProvider(
				new ComposedAdapterFactory(ComposedAdapterFactory.Descriptor.Registry.INSTANCE));

		assertEquals("Merge Option", provider.getText(option));
		URL icon = (URL) provider.getImage(option);
		assertTrue(icon.toString(), icon.getPath().endsWith("icons/full/obj16/MergeOption.gif"));
		// Opening the stream proves the URL points at real data and not only at a well-formed
		// path; a GIF file begins with the byte 'G'.
		try (InputStream in = icon.openStream()) {
			assertEquals('G', in.read());
		}

		List<String> names = new ArrayList<String>();
		for (IItemPropertyDescriptor descriptor : provider.getPropertyDescriptors(option)) {
			names.add(descriptor.getDisplayName(option));
		}
		// Eleven names, compared in the order the provider returns its descriptors, so adding or
		// moving a property breaks this list.
		assertEquals(Arrays.asList("Start Message", "End Message", "Left Messages", "Right Messages",
				"Left Added Messages", "Right Added Messages", "Left Deleted Messages", "Right Deleted Messages",
				"Left Updated Messages", "Right Updated Messages", "Messages"), names);
		// Index 0 is the Start Message descriptor, the first name in the list above.
		assertEquals("The Start Message of the Merge Option",
				provider.getPropertyDescriptors(option).get(0).getDescription(option));
	}
}
