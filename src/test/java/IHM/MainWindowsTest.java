/*
 * Draws a window on the test board, then checks the labels after a SOLDAT is made on the city and
 * moved one cell to the right.
 */
package IHM;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import Game.GameManager;
import Game.GameManagerTest;

public class MainWindowsTest {

	static String shown(MainWindows w, int i) throws Exception {
		// Waiting on an empty task queued after update's changes means the text read here is
		// already redrawn.
		SwingUtilities.invokeAndWait(() -> {});
		return ((JLabel) w.getContentPane().getComponent(i)).getText();
	}

	@Test
	void aUnitMadeAndMovedShowsInItsNewCell() throws Exception {
		GameManager board = GameManagerTest.game(500);
		MainWindows w = new MainWindows(board, 5);
		assertEquals("V", shown(w, 0));
		board.makeAction(0, "C,S");
		board.makeAction(0, "M,0,0,1");
		w.update();
		assertEquals("V", shown(w, 0));
		assertEquals("S0", shown(w, 1));
		w.dispose();
	}
}
