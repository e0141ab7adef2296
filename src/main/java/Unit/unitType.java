/*
 * Fixed stats per unit kind, read by Unit_2 when made and by Player.createUnit for the price.
 */
package Unit;

public enum unitType {
	// cost, life, attack, range, action points (an attack takes 2)
	PAYSAN(10, 10, 2, 1, 3),
	/**
	 * ARCHER and BALIST are the only kinds that reach beyond a side neighbour.
	 */
	ARCHER(30, 10, 4, 3, 3),
	ECLAIREUR(20, 8, 2, 1, 6),
	INGE(30, 10, 1, 1, 3),
	NAIN(40, 20, 5, 1, 3),
	PALA(60, 25, 7, 1, 4),
	BALIST(70, 12, 9, 4, 2),
	SOLDAT(40, 18, 5, 1, 3);

	public final int cost;
	public final int life;
	public final int attack;
	public final int range;
	public final int action;

	unitType(int cost, int life, int attack, int range, int action) {
		this.cost = cost;
		this.life = life;
		this.attack = attack;
		this.range = range;
		this.action = action;
	}
}
