/*
 * Runs a turn-based game for several players on a square map, taking each text command from the
 * player whose turn it is and answering with the whole game state as a string. makeAction splits
 * the command and sends it to move, attack, build, createUnit or destroy, each acting for
 * playerTurn. The handlers return -1 on refusal, which makes the reply KO instead of OK. endOfTurn
 * passes play to the next player, counts rounds, pays income and restores that player's units. All
 * methods share gamer, world and playerTurn.
 */
package Game;

import Struct.City;
import Struct.Structure;

import Unit.Ingenieur;
import Unit.Unit_2;
import Unit.unitType;

public class GameManager {

	public enum action {
		DEP, ATT, BUILD, END, CREATE
	};

	/**
	 * Indexed by player id, the same index that playerTurn and Land.player use.
	 */
	public Player[] gamer;
	public int nbPlayer;
	public GameMap world;
	/**
	 * Rounds completed so far; it grows only when the turn wraps back to player 0.
	 */
	public int nbT;
	public int playerTurn;
	public int nbTMAx;

	/**
	 * Player 0 starts with initGold0 and every other player with initGold1; posP needs at least
	 * nbP cells, and each one gets a City owned by that player.
	 */
	public GameManager(int nbP, Coordonnee[] posP, GameMap w, int tour, int army, int initGold0, int initGold1) {
		this.nbPlayer = nbP;
		world = w;
		nbT = 0;
		nbTMAx = tour;
		playerTurn = 0;
		gamer = new Player[nbP];
		for (int i = 0; i < nbP; i++) {
			if (i == 0) {

				gamer[i] = new Player(army, i, world.length, posP[i], world, initGold0);
			} else {
				gamer[i] = new Player(army, i, world.length, posP[i], world, initGold1);
			}
			// town centers
			w.getLand(posP[i]).struct = new City(posP[i]);
			w.getLand(posP[i]).player = i;
		}

	}

	/**
	 * Hits only an enemy unit on the map, with a live attacker that is not an engineer and has the
	 * target in range; the fight costs 2 action points and returns 0, otherwise -1.
	 */
	public int attack(int id, Coordonnee cible) {
		int res = -1;
		Unit_2 att = null;
		if (id >= 0 && id < this.gamer[playerTurn].nbMaxMarmy) {
			att = this.gamer[playerTurn].army[id];

		}
		Unit_2 adversaire = isOnMap(cible) ? world.getLand(cible).unit : null;
		if (adversaire != null && adversaire.player != playerTurn && att != null && !(att.type == unitType.INGE) && att.alive() && att.inrange(adversaire)) {
			if (att.action >= 2) {
				att.action -= 2;
				att.fight(adversaire);
				res = 0;
			}
			// The death checks run even when too few points stopped the fight.
			if (!adversaire.alive()) {

				world.getLand(cible).unit = null;
				adversaire.position = null;
				adversaire.action = 0;
				this.gamer[playerTurn].nbUnitKill++;

			}
			// The cell is found through att.position before position is set to null.
			if (!att.alive()) {
				world.getLand(att.position.place).unit = null;
				att.position = null;
				att.action = 0;
			}
		}
		return res;
	}

	/**
	 * A unit steps to one next cell; rivers are open only by a bridge or to engineers. Stepping
	 * onto an enemy becomes an attack; onto an own unit, -1.
	 */
	public int move(int id, Coordonnee cible) {
		int res = -1;
		if (id >= 0 && id < this.gamer[playerTurn].nbMaxMarmy) {
			Unit_2 att = this.gamer[playerTurn].army[id];
			if (att != null && att.alive() && isOnMap(cible) && att.position.place.distance(cible) == 1
					&& (world.getLand(cible).type != LandType.RIVIER
							|| (world.getLand(cible).struct != null && world.getLand(cible).struct
									.getType() == Structure.PONT)
							|| att.type == unitType.INGE)) {

				// With 3 actions and a cost of 2, the move is made and 1 action is left.
				int coast = world.getCoast(att.position.place, cible);
				if (coast <= att.action) {
					if (world.getLand(cible).unit == null) {
						Land dest = world.getLand(cible);
						dest.unit = att;
						// The old cell is cleared first so the unit is not on two cells.
						att.position.unit = null;
						att.position = dest;
						// Moving into a cell also takes it for the unit's owner.
						dest.player = att.player;
						att.action -= coast;
						res = 0;
					} else if (world.getLand(cible).player != playerTurn) // attaque de l'ennemie
					{
						res = this.attack(id, cible);
					}
				}
			}
		}
		return res;
	}

	/**
	 * Only a live engineer builds; its own build result is returned.
	 */
	public int build(int id, Structure struct) {
		int res = -1;
		if (id >= 0 && id < this.gamer[playerTurn].nbMaxMarmy) {
			Unit_2 att = this.gamer[playerTurn].army[id];
			if (att != null && att.type == unitType.INGE && att.life > 0) {
				res = ((Ingenieur) att).build(struct);
			}
		}
		return res;
	}

	/**
	 * With 2 players, passing from 1 to 0 adds a round; income then goes to the new player's gold
	 * and goldWin.
	 */
	public String endOfTurn() {
		playerTurn = (playerTurn + 1) % this.nbPlayer;
		if (playerTurn == 0) {
			this.nbT++;
		}
		int income = world.getGold(this.gamer[playerTurn].id);
		this.gamer[playerTurn].gold += income;
		this.gamer[playerTurn].goldWin += income;
		for (int i = 0; i < this.gamer[playerTurn].nbUnit; i++) {
			this.gamer[playerTurn].army[i].restAction();
			// The life check comes first, and the && stops there, so position.struct is not read
			// for dead units; a live unit on a hospital is healed to lifeMax.
			if (this.gamer[playerTurn].army[i].life > 0 && this.gamer[playerTurn].army[i].position.struct != null && this.gamer[playerTurn].army[i].position.struct.getType() == Structure.HOPITAL)
				this.gamer[playerTurn].army[i].life = this.gamer[playerTurn].army[i].lifeMax;
		}
		return playerTurn + ":OK:" + displayMap();
	}

	public int createUnit(unitType type) {
		return this.gamer[playerTurn].createUnit(type);
	}

	/**
	 * Writes "M:[" and then each row as cells "[terrain,unit,structure,owner];", "O" for no unit
	 * and "N" for no structure. After ":U:" each player gets "P<i>:[" with
	 * "[index,action,life,x,y];" for each live unit, then its gold.
	 */
	public String displayMap() {
		String u = "";
		String t = "";
		String s = "";
		String res = "";
		res += "M:[";
		for (int i = 0; i < this.world.length; i++) {
			res += "[";
			for (int j = 0; j < this.world.length; j++) {
				// The outer index is the x coordinate.
				Land l = this.world.getLand(new Coordonnee(i, j));
				switch (l.type) {
				case FORET:
					t = "F";
					break;
				case PLAINE:
					t = "P";
					break;
				case MONTAGNE:
					t = "M";
					break;
				case RIVIER:
					t = "R";
					break;
				}
				if (l.unit != null) {
					switch (l.unit.type) {
					case PAYSAN:
						u = "P";
						break;
					case ARCHER:
						u = "A";
						break;
					case ECLAIREUR:
						u = "E";
						break;
					case INGE:
						u = "I";
						break;
					case NAIN:
						u = "N";
						break;
					case PALA:
						u = "C";
						break;
					case BALIST:
						u = "B";
						break;
					case SOLDAT:
						u = "S";
						break;
					}
				} else {
					u = "O";
				}
				if (l.struct != null) {
					switch (l.struct.getType()) {
					case HOPITAL:
						s = "H";
						break;
					case PONT:
						s = "P";
						break;
					case ROUTE:
						s = "R";
						break;
					case FORT:
						s = "F";
						break;
					case VILLE:
						s = "V";
						break;

					}
				} else {
					s = "N";
				}
				// A letter's meaning depends on its field: P is plain, peasant or bridge.
				res += "[" + t + "," + u + "," + s + "," + l.player + "];";
			}
			res += "];";
		}
		res += "]:U:";
		for (int i = 0; i < this.nbPlayer; i++) {
			res += "P" + i + ":[";
			for (int j = 0; j < this.gamer[i].nbUnit; j++) {
				if (gamer[i].army[j].alive()) {
					Unit_2 a = this.gamer[i].army[j];
					res += "[" + j + "," + a.action + "," + a.life + "," + a.position.place.x + "," + a.position.place.y + "];";
				}
			}
			res += "];" + this.gamer[i].gold + ":";
		}
		return res;
	}

	/**
	 * Forms: "M,id,x,y", "A,id,x,y", "B,id,F|H|R|P", "C,type", "D,id"; split keeps at most 5
	 * fields.
	 */
	public String makeAction(int player, String message) {
		String res = null;
		int ret = 0;
		String[] actions = message.split(",", 5);
		switch (actions[0]) {
		case "M":
			if (actions.length >= 4)
				ret = this.move(number(actions[1]), new Coordonnee(number(actions[2]), number(actions[3])));
			break;
		case "A":
			if (actions.length >= 4)
				ret = this.attack(number(actions[1]), new Coordonnee(number(actions[2]), number(actions[3])));
			break;
		case "B":
			Structure st = null;
			if (actions.length >= 3) {
				switch (actions[2]) {
				case "F":
					st = Structure.FORT;
					break;
				case "H":
					st = Structure.HOPITAL;
					break;
				case "R":
					st = Structure.ROUTE;
					break;
				case "P":
					st = Structure.PONT;
					break;
				}

				if (st != null) {
					ret = this.build(number(actions[1]), st);
				} else {
					ret = -1;
				}
			}
			break;
		case "C":
			if (actions.length >= 2) {
				// An unknown unit letter falls back to PAYSAN.
				unitType t = unitType.PAYSAN;
				switch (actions[1]) {
				case "P":
					t = unitType.PAYSAN;
					break;

				case "A":
					t = unitType.ARCHER;
					break;
				case "S":
					t = unitType.SOLDAT;
					break;
				case "E":
					t = unitType.ECLAIREUR;
					break;
				case "B":
					t = unitType.BALIST;
					break;
				case "N":
					t = unitType.NAIN;
					break;
				case "C":
					t = unitType.PALA;
					break;
				case "I":
					t = unitType.INGE;
					break;
				}
				ret = this.createUnit(t);
			}
			break;
		case "D":
			if (actions.length >= 2) {
				ret = destroy(number(actions[1]));
			}
			break;

		}
		// Any result except -1 counts as OK.
		if (ret != -1)
			res = playerTurn + ":OK:" + displayMap();
		else {
			res = playerTurn + ":KO:" + displayMap();
		}

		return res;
	}

	private boolean isOnMap(Coordonnee c) {
		return c != null && c.x >= 0 && c.y >= 0 && c.x < this.world.length && c.y < this.world.length;
	}

	// a number the client sent, or -1 (refused as an id or a cell) when it is none
	private int number(String s) {
		try {
			return Integer.parseInt(s);
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	/**
	 * A live engineer calls remove, and 0 is then returned.
	 */
	private int destroy(int id) {
		int res = -1;
		if (id >= 0 && id < this.gamer[playerTurn].nbMaxMarmy) {
			Unit_2 att = this.gamer[playerTurn].army[id];
			if (att != null && att.type == unitType.INGE && att.life > 0) {
				((Ingenieur) att).remove();
				res = 0;
			}
		}
		return res;
	}
}
