package Unit;

import Game.Land;
import Struct.Building;
import Struct.Structure;

public class Ingenieur extends Unit_2 {

	public Ingenieur(int player, Land position) {
		super(unitType.INGE, player, position);
	}

	// builds on its own cell when the cell has none, and spends its actions; -1 when nothing is built
	public int build(Structure struct) {
		if (position.struct == null && action > 0) {
			position.struct = new Building(struct, position.place);
			// Building takes every action point left, however many.
			action = 0;
			return 0;
		}
		return -1;
	}

	public void remove() {
		// Clears any structure on its cell and costs no action.
		position.struct = null;
	}
}
