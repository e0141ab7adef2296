package Game;

/**
 * A cell position; the map indexes its arrays by x first, then y.
 */
public class Coordonnee {

	public int x;
	public int y;

	public Coordonnee(int x, int y) {
		this.x = x;
		this.y = y;
	}

	// number of steps between the two cells, side neighbours being 1 apart
	public int distance(Coordonnee c) {
		return Math.abs(x - c.x) + Math.abs(y - c.y);
	}
}
