/*
 * Checks GameManager through the text it answers: each reply starts with the player's index, OK or
 * KO and ":M:[", followed by the cells, and after ":U:" each player's units and gold. play drives
 * a sequence and asserts each answer, and cell picks one cell's bracket from the last reply. Every
 * test starts from a fresh game, so money, units and turns never carry over.
 */
package Game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

// each job through makeAction and endOfTurn, as main calls them, on a 5x5 map
public class GameManagerTest {

	// a river at (1,0) and (1,1); the cities at (0,0) and (0,3)
	static final String[] MAP = { "FPPPP", "RRPPP", "PPPPP", "PPPPP", "PPPPP" };

	public static GameManager game(int army) {
		Land[][] lands = new Land[5][5];
		for (int x = 0; x < 5; x++) {
			for (int y = 0; y < 5; y++) {
				char c = MAP[x].charAt(y);
				// Maps each map letter to the LandType whose name starts with it; F, P, M and R
				// each match exactly one.
				LandType t = Arrays.stream(LandType.values()).filter(l -> l.name().charAt(0) == c).findFirst().get();
				lands[x][y] = new Land(new Coordonnee(x, y), t, null);
			}
		}
		Coordonnee[] cities = { new Coordonnee(0, 0), new Coordonnee(0, 3) };
		// The replies show the players starting with 100 and 130 gold: a BALIST at 70 leaves
		// player 0 with 30.
		return new GameManager(2, cities, new GameMap(lands, 5), 600, army, 100, 130);
	}

	// steps such as "M,0,1,0 KO": the action, then the answer expected; "E" ends the turn as main does
	static String play(GameManager g, String... steps) {
		String reply = null;
		for (String step : steps) {
			String[] s = step.split(" ");
			int player = g.playerTurn;
			reply = s[0].equals("E") ? g.endOfTurn() : g.makeAction(player, s[0]);
			// After "E" the expected index is the player whose turn it now is, not the one who
			// ended it.
			String expected = (s[0].equals("E") ? g.playerTurn : player) + ":" + s[1] + ":M:[";
			assertTrue(reply.startsWith(expected), step + " answered " + reply.substring(0, 8));
		}
		return reply;
	}

	static String cell(String reply, int x, int y) {
		Matcher m = Pattern.compile("\\[\\w,\\w,\\w,-?\\d+\\]").matcher(reply.split(":U:")[0]);
		// Cells come row by row, x being the row as in MAP[x].charAt(y), so (1,0) is the sixth
		// match.
		for (int i = 0; i <= x * 5 + y; i++) {
			m.find();
		}
		return m.group();
	}

	@Test
	void createPutsTheUnitOnTheCityWhenItIsFreeAndPaidForAndTheArmyHasRoom() {
		GameManager g = game(2);
		// With 30 gold left, a PAYSAN at 10 is refused: the BALIST still stands on the city.
		String r = play(g, "C,B OK", "C,P KO");
		assertEquals("[F,B,V,0]", cell(r, 0, 0));
		assertTrue(r.endsWith("P0:[[0,2,12,0,0];];30:P1:[];130:"), r);
		// A SOLDAT at 40 is refused with 30 gold; the second PAYSAN leaves 20, and a third is
		// refused since the army cap of 2 is reached.
		r = play(g, "M,0,0,1 OK", "M,0,0,2 OK", "C,S KO", "C,P OK", "M,1,0,1 OK", "C,P KO");
		assertTrue(r.endsWith("P0:[[0,0,12,0,2];[1,2,10,0,1];];20:P1:[];130:"), r);
	}

	@Test
	void moveStopsAtTheRiverButForAnEngineerOrABridge() {
		GameManager g = game(500);
		// Besides the river, the off-map, non-numeric and (0,3) moves must all answer KO.
		String r = play(g, "C,S OK", "M,0,1,0 KO", "M,0,0,1 OK", "C,I OK", "M,1,1,0 OK", "B,1,P OK", "M,0,-1,1 KO", "M,O,1,1 KO",
				"M,0,0,3 KO", "E OK", "E OK", "M,1,2,0 OK", "M,0,0,0 OK", "M,0,1,0 OK");
		assertEquals("[R,S,P,0]", cell(r, 1, 0));
		assertEquals("[P,I,N,0]", cell(r, 2, 0));
		assertTrue(r.contains("P0:[[0,0,18,1,0];[1,2,10,2,0];]"), r);
	}

	@Test
	void attackHurtsBothWaysAndAKillLeavesTheMap() {
		GameManager g = game(500);
		// A SOLDAT blow of 5 takes the PAYSAN from 10 to 5, and its strike back of 2 takes the
		// SOLDAT from 18 to 16.
		String r = play(g, "E OK", "C,P OK", "M,0,0,2 OK", "E OK", "C,S OK", "M,0,0,1 OK", "A,0,0,2 OK");
		assertTrue(r.endsWith("P0:[[0,0,16,0,1];];61:P1:[[0,2,5,0,2];];121:"), r);
		r = play(g, "A,0,0,2 KO", "E OK", "E OK", "M,0,0,2 OK");
		assertEquals("[P,O,N,1]", cell(r, 0, 2));
		assertEquals("[P,S,N,0]", cell(r, 0, 1));
		assertTrue(r.contains("P1:[];"), r);
		assertEquals(1, g.gamer[0].nbUnitKill);
	}

	@Test
	void theAttackerKilledByTheStrikeBackLeavesTheMapAndAFortHalvesTheBlow() {
		GameManager g = game(500);
		// Two blows of 2 take the defender from 25 to 21, while two strikes back of 7 take the
		// PAYSAN from 10 below zero, so it leaves the map.
		String r = play(g, "E OK", "C,C OK", "M,0,0,2 OK", "E OK", "C,P OK", "M,0,0,1 OK", "A,0,0,2 OK", "E OK",
				"E OK", "A,0,0,2 OK");
		assertEquals("[P,O,N,0]", cell(r, 0, 1));
		assertTrue(r.contains("P0:[];") && r.contains("P1:[[0,4,21,0,2];]"), r);
		g = game(500);
		// On the fort, the SOLDAT's 5 becomes 2 (10 to 8), and the engineer's strike back of 1
		// takes the SOLDAT to 17.
		r = play(g, "E OK", "C,I OK", "M,0,0,2 OK", "B,0,F OK", "E OK", "C,S OK", "M,0,0,1 OK", "A,0,0,2 OK");
		assertTrue(r.contains("P0:[[0,0,17,0,1];];61:P1:[[0,0,8,0,2];]"), r);
	}

	@Test
	void anEngineerBuildsAndDestroysOnItsCellAndNoOtherUnitDoes() {
		GameManager g = game(500);
		String r = play(g, "C,I OK", "M,0,0,1 OK", "B,0,R OK");
		assertEquals("[P,I,R,0]", cell(r, 0, 1));
		// After the road is destroyed, the SOLDAT made on the city can neither destroy nor build.
		r = play(g, "D,0 OK", "C,S OK", "D,1 KO", "B,1,F KO");
		assertEquals("[P,I,N,0]", cell(r, 0, 1));
		assertEquals("[F,S,V,0]", cell(r, 0, 0));
	}

	@Test
	void endOfTurnGivesTheNextPlayerItsIncomeItsActionsAndHealsOnAHospital() {
		GameManager g = game(500);
		play(g, "C,I OK", "M,0,0,1 OK", "B,0,H OK", "E OK", "C,P OK", "M,0,0,2 OK", "A,0,0,1 OK");
		String r = play(g, "E OK");
		assertTrue(r.contains("P0:[[0,3,10,0,1];];72:P1:[[0,0,9,0,2];];121:"), r);
		assertEquals(2, g.gamer[0].goldWin);
		assertEquals(1, g.nbT);
		r = play(g, "E OK");
		assertTrue(r.contains("P1:[[0,3,9,0,2];];123:"), r);
	}
}
