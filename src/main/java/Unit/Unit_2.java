/*
 * A unit's state on the map, with life and actions seeded from its unitType. fight deals the
 * attacker's blow first, and the target strikes back only when it survives and its own range
 * reaches the attacker.
 */
package Unit;

import Game.Land;
import Struct.Structure;

public class Unit_2 {

	public unitType type;
	public int player;
	public int life;
	public int lifeMax;
	public int action;
	public Land position;

	public Unit_2(unitType type, int player, Land position) {
		this.type = type;
		this.player = player;
		this.position = position;
		this.life = type.life;
		this.lifeMax = type.life;
		this.action = type.action;
	}

	public boolean alive() {
		return life > 0;
	}

	public boolean inrange(Unit_2 other) {
		return position.place.distance(other.position.place) <= type.range;
	}

	// the other strikes back when it still stands and reaches this one
	public void fight(Unit_2 other) {
		other.hurt(type.attack);
		if (other.alive() && other.inrange(this)) {
			hurt(other.type.attack);
		}
	}

	public void restAction() {
		action = type.action;
	}

	// a fort halves the blow
	private void hurt(int attack) {
		// Looks at the victim's own cell, so a fort shields only the unit on it; the division
		// rounds down, e.g. a blow of 5 takes 2.
		boolean fort = position.struct != null && position.struct.getType() == Structure.FORT;
		life -= fort ? attack / 2 : attack;
	}
}
