/*
 * Plugin activator that keeps a static reference to the running instance and holds the
 * configuration model shared with the command handler. It also owns one selection listener. start
 * adds that listener as a post-selection listener to each workbench window open at that moment,
 * and stop removes it from each window open at stop time. getDefault returns null before start and
 * after stop.
 */
package org.privetec.multiview.mc.ui;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.privetec.multiview.diagram.part.MultiviewDiagramEditorPlugin;
import org.privetec.multiview.mc.ui.listener.MCEncodingSelectionListener;
import org.privetec.multiview.mc.ui.model.ConfigurationModel;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 */
public class MCEncodingUIPlugin extends AbstractUIPlugin {

	// The plug-in ID
	public static final String PLUGIN_ID = "org.privetec.multiview.mc.ui";

	// The shared instance
	private static MCEncodingUIPlugin plugin;


	/**
	 * Logger named after the plugin ID; the static log method writes through it.
	 */
	private static  Logger logger = Logger.getLogger(MCEncodingUIPlugin.PLUGIN_ID);
	
	
	// Model for handling configurations
	private ConfigurationModel configurations = new ConfigurationModel();

	private ISelectionListener mcListener;
	
	
	/**
	 * The constructor
	 */
	public MCEncodingUIPlugin() {
		// Created once per activator, so the same listener instance that start adds is the one
		// stop removes.
		mcListener = new MCEncodingSelectionListener();
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// Assigned after super.start, so getDefault returns an instance whose superclass start has
		// completed.
		plugin = this;
		
		// The windows are listed through the diagram editor plugin's workbench instance.
		for (IWorkbenchWindow ww : MultiviewDiagramEditorPlugin.getInstance().getWorkbench().getWorkbenchWindows()) {
			ww.getSelectionService().addPostSelectionListener(mcListener);
		}

	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
		
		for (IWorkbenchWindow ww : MultiviewDiagramEditorPlugin.getInstance().getWorkbench().getWorkbenchWindows()) {
			ww.getSelectionService().removePostSelectionListener(mcListener);
		}

	}

	/**
	 * Returns the shared instance
	 *
	 * @return the shared instance
	 */
	public static MCEncodingUIPlugin getDefault() {
		return plugin;
	}

	public static void log(Level level, String msg){
		logger.log(level, msg);
	}
	
	public ConfigurationModel getConfigurations() {
		return configurations;
	}

	public void setConfigurations(ConfigurationModel configs) {
		// Replaces the shared model, so later getConfigurations calls return the new object.
		this.configurations = configs;
	}
	

	/**
	 * Enables debugging mode
	 */
	private static final boolean DEBUG = true;
}
