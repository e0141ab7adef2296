package Game;

import Unit.Ingenieur;
import Unit.Unit_2;
import Unit.unitType;

public class Player {

	public int id;
	public int gold;
	public int goldWin;
	public int nbUnit; // units made so far, in army[0..nbUnit-1]
	public int nbMaxMarmy;
	public Unit_2[] army;
	public int nbUnitKill;
	private Coordonnee city;
	private GameMap world;

	public Player(int army, int id, int mapSize, Coordonnee city, GameMap world, int gold) {
		this.nbMaxMarmy = army;
		this.army = new Unit_2[army];
		this.id = id;
		this.city = city;
		this.world = world;
		this.gold = gold;
	}

	// the new unit stands on the city cell
	public int createUnit(unitType type) {
		Land l = world.getLand(city);
		// Refused with -1, changing nothing, when gold is short, the army is full or a unit stands
		// on the city.
		if (gold < type.cost || nbUnit >= nbMaxMarmy || l.unit != null) {
			return -1;
		}
		Unit_2 u = type == unitType.INGE ? new Ingenieur(id, l) : new Unit_2(type, id, l);
		l.unit = u;
		army[nbUnit++] = u;
		gold -= type.cost;
		return 0;
	}

	// a cell owned is a gold of income, so the map's income counts them
	public int nbCase() {
		return world.getGold(id);
	}

	/**
	 * Counts living units only; the nbUnit field also counts the dead.
	 */
	public int nbUnit() {
		int n = 0;
		for (int i = 0; i < nbUnit; i++) {
			if (army[i].alive()) {
				n++;
			}
		}
		return n;
	}
}
