package Game;

import Struct.Building;
import Unit.Unit_2;

public class Land {

	public Coordonnee place;
	public LandType type;
	/**
	 * struct and unit stay null while no building or unit is on the cell.
	 */
	public Building struct;
	public Unit_2 unit;
	public int player = -1; // owner's index, nobody's until a unit enters or a city is set

	public Land(Coordonnee place, LandType type, Building struct) {
		this.place = place;
		this.type = type;
		this.struct = struct;
	}
}
