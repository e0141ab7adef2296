package Struct;

import Game.Coordonnee;

// the structure standing on a cell
public class Building {

	public Coordonnee place;
	/**
	 * Set once at construction; only getType reads it.
	 */
	private Structure type;

	public Building(Structure type, Coordonnee place) {
		this.type = type;
		this.place = place;
	}

	public Structure getType() {
		return type;
	}
}
