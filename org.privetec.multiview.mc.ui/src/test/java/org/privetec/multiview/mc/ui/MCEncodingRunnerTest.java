/*
 * Runs the command-line runner on the three-philosophers sample while capturing standard output,
 * then checks the printed goal, the reachability verdict and the witness lines.
 */
package org.privetec.multiview.mc.ui;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class MCEncodingRunnerTest {

	@Test
	public void runnerFindsTheThreePhilosophersHoldingTheirLeftForks() {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Autoflush pushes each print into the buffer. The finally block restores System.out even
		// if main throws.
		System.setOut(new PrintStream(buffer, true));
		try {
			MCEncodingRunner.main(new String[] { "samples/philosophers.mvml" });
		} finally {
			System.setOut(out);
		}
		String printed = buffer.toString();
		assertTrue(printed, printed.contains("Goal: \n\thasLeft\n\thasLeft\n\thasLeft\n"));
		assertTrue(printed.contains("Goal state is reachable"));
		// The witness: every philosopher holds its left fork at the last step, each fork taken.
		assertTrue(printed.contains("t4-Q:phil1-hasLeft\nt4-Q:phil2-hasLeft\nt4-Q:phil3-hasLeft\n"));
		assertTrue(printed.contains("t5-Q:fork1-taken\nt5-Q:fork2-taken\nt5-Q:fork3-taken\n"));
	}
}
