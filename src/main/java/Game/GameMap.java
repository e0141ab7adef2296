package Game;

import Struct.Structure;

public class GameMap {

	public int length;
	private Land[][] lands;

	public GameMap(Land[][] lands, int size) {
		this.lands = lands;
		this.length = size;
	}

	public Land getLand(Coordonnee c) {
		return lands[c.x][c.y];
	}

	// action points that the step costs, from the terrain entered
	public int getCoast(Coordonnee from, Coordonnee to) {
		// Only the entered cell counts; from is never read.
		Land l = getLand(to);
		// A road or bridge costs 1 over any terrain, so a bridged river costs 1, not 2.
		if (l.struct != null && (l.struct.getType() == Structure.ROUTE || l.struct.getType() == Structure.PONT)) {
			return 1;
		}
		switch (l.type) {
		case FORET:
		case RIVIER:
			return 2;
		case MONTAGNE:
			return 3;
		default:
			return 1;
		}
	}

	// each cell that the player owns brings one gold
	public int getGold(int player) {
		int gold = 0;
		for (Land[] row : lands) {
			for (Land l : row) {
				if (l.player == player) {
					gold++;
				}
			}
		}
		return gold;
	}
}
