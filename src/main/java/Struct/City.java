package Struct;

import Game.Coordonnee;

// a player's town centre, where its units are made
public class City extends Building {

	public City(Coordonnee place) {
		// Always VILLE, which the board text shows as V.
		super(Structure.VILLE, place);
	}
}
