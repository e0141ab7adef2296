/*
 * Sets up and runs one two-player match on a fixed 20 by 20 map. It builds the terrain grid by
 * hand, wraps it in a GameMap, and hands the map, start positions, turn count, army size and the
 * two gold values to a GameManager. The GameManager is shared by the window and the turn loop. A
 * Server_2 is then opened for the players and sent the map text. Each round gives player 0 and
 * then player 1 a turn: each message is applied with makeAction until the player sends "E" or
 * null, and the end-of-turn result is then sent. After the last round, each player's statistics
 * are printed to standard output.
 */
package defaut;

import Game.Coordonnee;
import Game.GameManager;
import Game.GameMap;
import Game.Land;
import Game.LandType;

import IHM.MainWindows;

import Server.Server_2;

import java.io.IOException;

/**
 * Holds only the entry point: all state lives in local variables of main, and the map, manager,
 * window and server are built in that order.
 */
public class Server_20_20_FINALE
{
 
	/**
	 * Declared to throw IOException so that an IOException from a call outside the try block ends
	 * the program. A failure to open the server is caught separately below.
	 */
	public static void main( String[] args ) throws IOException
	{

		//initialisation des parametres du jeu

		int 	nbP 			; 	//nb de joueur
		// Holds one start cell per player, indexed by player number; its length comes from nbP.
		Coordonnee[] posDepart 	; 	//position des joueurs sur la map initial
		// Upper bound of the outer round loop. Each round gives every player one turn, so 600
		// rounds with 2 players make 1200 turns.
		int 	nbTour 			; 	//Nb de tour 
		// Only passed to the GameManager constructor; nothing else in main reads it.
		int 	army 			; 	//taille d'une armee
		// Gold given to player 0 at the start, passed as the first of the two gold arguments to
		// GameManager.
		int 	initG0 			; 	//gold du joueur0
		// Player 1 starts with 130, which is 30 more than player 0's 100, while player 0 moves
		// first in every round.
		int 	initG1			; 	//gold du joueur1
		// Port passed to Server_2, where clients connect before play begins.
		int 	port			; 	//port d'entrer 
		
		// Sets the size of posDepart, the inner player loop in the game loop and the final
		// statistics loop. Only two gold values exist, so raising it also means supplying more
		// start cells and revisiting the gold arguments.
		nbP = 2;
		



		// Any index from 0 to nbP-1 that is not filled below stays null.
		posDepart = new Coordonnee[nbP];
		// Cell (2,3) is FORET in skape, inside the forest run in row 2 from column 1 to column 5.
		posDepart[0] = new Coordonnee(2,3); //positions de départ
		// This is the point reflection of (2,3) through the map centre: 19-2 = 17 and 19-3 = 16.
		// The cell is FORET in row 17.
		posDepart[1] = new Coordonnee(17,16); //positions de départ
		
		
		// Setting this to 0 skips the game loop entirely; only the initial map send and the final
		// statistics then happen.
		nbTour 	= 600; 	
		// Passed through unchanged.
		army 	= 500;
		// Initial gold for player 0.
		initG0  = 100;
		// Initial gold for player 1.
		initG1  = 130;
		// A port already in use makes Server_2 fail, and the catch below then exits with status 1.
		port 	= 8080;

		// The rows allocated here are replaced one by one below. The first index is the first
		// Coordonnee component and the second index is the second, so skape[i][j] holds
		// Coordonnee(i,j). Any edit must keep each cell's coordinate equal to its array position
		// and keep all 20 rows 20 entries long.
		Land [][]skape = new Land[20][20];

		// Row 0 is all PLAINE except column 9, which is RIVIER. Each Land gets its coordinate, a
		// terrain type and null as the third argument.
		skape[0]  = new Land[]	{new Land(new Coordonnee(0,0),LandType.PLAINE,null), 	new Land(new Coordonnee(0,1),LandType.PLAINE,null), 	new Land(new Coordonnee(0,2),LandType.PLAINE,null), 	new Land(new Coordonnee(0,3),LandType.PLAINE,null), 	new Land(new Coordonnee(0,4),LandType.PLAINE,null), 	new Land(new Coordonnee(0,5),LandType.PLAINE,null), 	new Land(new Coordonnee(0,6),LandType.PLAINE,null), 	new Land(new Coordonnee(0,7),LandType.PLAINE,null), 	new Land(new Coordonnee(0,8),LandType.PLAINE,null), 	new Land(new Coordonnee(0,9),LandType.RIVIER,null), 	new Land(new Coordonnee(0,10),LandType.PLAINE,null), 	new Land(new Coordonnee(0,11),LandType.PLAINE,null), 	new Land(new Coordonnee(0,12),LandType.PLAINE,null), 	new Land(new Coordonnee(0,13),LandType.PLAINE,null), 	new Land(new Coordonnee(0,14),LandType.PLAINE,null), 	new Land(new Coordonnee(0,15),LandType.PLAINE,null), 	new Land(new Coordonnee(0,16),LandType.PLAINE,null), 	new Land(new Coordonnee(0,17),LandType.PLAINE,null), 	new Land(new Coordonnee(0,18),LandType.PLAINE,null), 	new Land(new Coordonnee(0,19),LandType.PLAINE,null) 	}; 
		// Row 1 has FORET at columns 1, 5, 14, 15, 16 and 18, and RIVIER at columns 9 and 10.
		skape[1]  = new Land[]	{new Land(new Coordonnee(1,0),LandType.PLAINE,null), 	new Land(new Coordonnee(1,1),LandType.FORET,null), 		new Land(new Coordonnee(1,2),LandType.PLAINE,null), 	new Land(new Coordonnee(1,3),LandType.PLAINE,null), 	new Land(new Coordonnee(1,4),LandType.PLAINE,null), 	new Land(new Coordonnee(1,5),LandType.FORET,null), 		new Land(new Coordonnee(1,6),LandType.PLAINE,null), 	new Land(new Coordonnee(1,7),LandType.PLAINE,null), 	new Land(new Coordonnee(1,8),LandType.PLAINE,null), 	new Land(new Coordonnee(1,9),LandType.RIVIER,null), 	new Land(new Coordonnee(1,10),LandType.RIVIER,null), 	new Land(new Coordonnee(1,11),LandType.PLAINE,null), 	new Land(new Coordonnee(1,12),LandType.PLAINE,null), 	new Land(new Coordonnee(1,13),LandType.PLAINE,null), 	new Land(new Coordonnee(1,14),LandType.FORET,null), 	new Land(new Coordonnee(1,15),LandType.FORET,null), 	new Land(new Coordonnee(1,16),LandType.FORET,null), 	new Land(new Coordonnee(1,17),LandType.PLAINE,null), 	new Land(new Coordonnee(1,18),LandType.FORET,null), 	new Land(new Coordonnee(1,19),LandType.PLAINE,null) 	}; 
		// The FORET run at columns 1 to 5 holds player 0's start (2,3). RIVIER appears at columns
		// 8 and 11.
		skape[2]  = new Land[]	{new Land(new Coordonnee(2,0),LandType.PLAINE,null), 	new Land(new Coordonnee(2,1),LandType.FORET,null), 		new Land(new Coordonnee(2,2),LandType.FORET,null), 		new Land(new Coordonnee(2,3),LandType.FORET,null), 		new Land(new Coordonnee(2,4),LandType.FORET,null), 		new Land(new Coordonnee(2,5),LandType.FORET,null), 		new Land(new Coordonnee(2,6),LandType.PLAINE,null), 	new Land(new Coordonnee(2,7),LandType.PLAINE,null), 	new Land(new Coordonnee(2,8),LandType.RIVIER,null), 	new Land(new Coordonnee(2,9),LandType.PLAINE,null), 	new Land(new Coordonnee(2,10),LandType.PLAINE,null), 	new Land(new Coordonnee(2,11),LandType.RIVIER,null), 	new Land(new Coordonnee(2,12),LandType.PLAINE,null), 	new Land(new Coordonnee(2,13),LandType.PLAINE,null), 	new Land(new Coordonnee(2,14),LandType.FORET,null), 	new Land(new Coordonnee(2,15),LandType.PLAINE,null), 	new Land(new Coordonnee(2,16),LandType.FORET,null), 	new Land(new Coordonnee(2,17),LandType.PLAINE,null), 	new Land(new Coordonnee(2,18),LandType.FORET,null), 	new Land(new Coordonnee(2,19),LandType.PLAINE,null) 	}; 
		// The cells above and below player 0's start in column 3 (rows 1 and 3) are PLAINE, so the
		// forest around the start runs only along row 2.
		skape[3]  = new Land[]	{new Land(new Coordonnee(3,0),LandType.PLAINE,null), 	new Land(new Coordonnee(3,1),LandType.FORET,null), 		new Land(new Coordonnee(3,2),LandType.PLAINE,null), 	new Land(new Coordonnee(3,3),LandType.PLAINE,null), 	new Land(new Coordonnee(3,4),LandType.PLAINE,null), 	new Land(new Coordonnee(3,5),LandType.FORET,null), 		new Land(new Coordonnee(3,6),LandType.PLAINE,null), 	new Land(new Coordonnee(3,7),LandType.PLAINE,null), 	new Land(new Coordonnee(3,8),LandType.RIVIER,null), 	new Land(new Coordonnee(3,9),LandType.FORET,null), 		new Land(new Coordonnee(3,10),LandType.FORET,null), 	new Land(new Coordonnee(3,11),LandType.RIVIER,null), 	new Land(new Coordonnee(3,12),LandType.PLAINE,null), 	new Land(new Coordonnee(3,13),LandType.PLAINE,null), 	new Land(new Coordonnee(3,14),LandType.FORET,null), 	new Land(new Coordonnee(3,15),LandType.PLAINE,null), 	new Land(new Coordonnee(3,16),LandType.FORET,null), 	new Land(new Coordonnee(3,17),LandType.FORET,null), 	new Land(new Coordonnee(3,18),LandType.FORET,null), 	new Land(new Coordonnee(3,19),LandType.PLAINE,null) 	}; 
		// The only non-plain cells here are RIVIER at columns 8 and 11 and MONTAGNE at column 10.
		skape[4]  = new Land[]	{new Land(new Coordonnee(4,0),LandType.PLAINE,null), 	new Land(new Coordonnee(4,1),LandType.PLAINE,null), 	new Land(new Coordonnee(4,2),LandType.PLAINE,null), 	new Land(new Coordonnee(4,3),LandType.PLAINE,null), 	new Land(new Coordonnee(4,4),LandType.PLAINE,null), 	new Land(new Coordonnee(4,5),LandType.PLAINE,null), 	new Land(new Coordonnee(4,6),LandType.PLAINE,null), 	new Land(new Coordonnee(4,7),LandType.PLAINE,null), 	new Land(new Coordonnee(4,8),LandType.RIVIER,null), 	new Land(new Coordonnee(4,9),LandType.PLAINE,null), 	new Land(new Coordonnee(4,10),LandType.MONTAGNE,null), 	new Land(new Coordonnee(4,11),LandType.RIVIER,null), 	new Land(new Coordonnee(4,12),LandType.PLAINE,null), 	new Land(new Coordonnee(4,13),LandType.PLAINE,null), 	new Land(new Coordonnee(4,14),LandType.PLAINE,null), 	new Land(new Coordonnee(4,15),LandType.PLAINE,null), 	new Land(new Coordonnee(4,16),LandType.PLAINE,null), 	new Land(new Coordonnee(4,17),LandType.PLAINE,null), 	new Land(new Coordonnee(4,18),LandType.PLAINE,null), 	new Land(new Coordonnee(4,19),LandType.PLAINE,null) 	}; 
		// MONTAGNE appears at every other column from 13 to 19 (13, 15, 17, 19), with PLAINE
		// between.
		skape[5]  = new Land[]	{new Land(new Coordonnee(5,0),LandType.PLAINE,null), 	new Land(new Coordonnee(5,1),LandType.PLAINE,null), 	new Land(new Coordonnee(5,2),LandType.FORET,null), 		new Land(new Coordonnee(5,3),LandType.FORET,null), 		new Land(new Coordonnee(5,4),LandType.PLAINE,null), 	new Land(new Coordonnee(5,5),LandType.PLAINE,null), 	new Land(new Coordonnee(5,6),LandType.PLAINE,null), 	new Land(new Coordonnee(5,7),LandType.PLAINE,null), 	new Land(new Coordonnee(5,8),LandType.PLAINE,null), 	new Land(new Coordonnee(5,9),LandType.RIVIER,null), 	new Land(new Coordonnee(5,10),LandType.RIVIER,null), 	new Land(new Coordonnee(5,11),LandType.PLAINE,null), 	new Land(new Coordonnee(5,12),LandType.PLAINE,null), 	new Land(new Coordonnee(5,13),LandType.MONTAGNE,null), 	new Land(new Coordonnee(5,14),LandType.PLAINE,null), 	new Land(new Coordonnee(5,15),LandType.MONTAGNE,null), 	new Land(new Coordonnee(5,16),LandType.PLAINE,null), 	new Land(new Coordonnee(5,17),LandType.MONTAGNE,null), new Land(new Coordonnee(5,18),LandType.PLAINE,null), 	new Land(new Coordonnee(5,19),LandType.MONTAGNE,null) 	}; 
		// A RIVIER run covers columns 14 to 16, next to MONTAGNE at 11 and RIVIER at 8.
		skape[6]  = new Land[]	{new Land(new Coordonnee(6,0),LandType.PLAINE,null), 	new Land(new Coordonnee(6,1),LandType.FORET,null), 		new Land(new Coordonnee(6,2),LandType.PLAINE,null), 	new Land(new Coordonnee(6,3),LandType.PLAINE,null), 	new Land(new Coordonnee(6,4),LandType.FORET,null), 		new Land(new Coordonnee(6,5),LandType.PLAINE,null), 	new Land(new Coordonnee(6,6),LandType.PLAINE,null), 	new Land(new Coordonnee(6,7),LandType.PLAINE,null), 	new Land(new Coordonnee(6,8),LandType.RIVIER,null), 	new Land(new Coordonnee(6,9),LandType.PLAINE,null), 	new Land(new Coordonnee(6,10),LandType.PLAINE,null), 	new Land(new Coordonnee(6,11),LandType.MONTAGNE,null), 	new Land(new Coordonnee(6,12),LandType.PLAINE,null), 	new Land(new Coordonnee(6,13),LandType.PLAINE,null), 	new Land(new Coordonnee(6,14),LandType.RIVIER,null), 	new Land(new Coordonnee(6,15),LandType.RIVIER,null), 	new Land(new Coordonnee(6,16),LandType.RIVIER,null), 	new Land(new Coordonnee(6,17),LandType.PLAINE,null), 	new Land(new Coordonnee(6,18),LandType.PLAINE,null), 	new Land(new Coordonnee(6,19),LandType.PLAINE,null) 	}; 
		// RIVIER at columns 8, 13, 14 and 17; FORET at columns 2 and 5.
		skape[7]  = new Land[]	{new Land(new Coordonnee(7,0),LandType.PLAINE,null), 	new Land(new Coordonnee(7,1),LandType.PLAINE,null), 	new Land(new Coordonnee(7,2),LandType.FORET,null), 		new Land(new Coordonnee(7,3),LandType.PLAINE,null), 	new Land(new Coordonnee(7,4),LandType.PLAINE,null), 	new Land(new Coordonnee(7,5),LandType.FORET,null), 		new Land(new Coordonnee(7,6),LandType.PLAINE,null), 	new Land(new Coordonnee(7,7),LandType.PLAINE,null), 	new Land(new Coordonnee(7,8),LandType.RIVIER,null), 	new Land(new Coordonnee(7,9),LandType.PLAINE,null), 	new Land(new Coordonnee(7,10),LandType.PLAINE,null), 	new Land(new Coordonnee(7,11),LandType.PLAINE,null), 	new Land(new Coordonnee(7,12),LandType.PLAINE,null), 	new Land(new Coordonnee(7,13),LandType.RIVIER,null), 	new Land(new Coordonnee(7,14),LandType.RIVIER,null), 	new Land(new Coordonnee(7,15),LandType.PLAINE,null), 	new Land(new Coordonnee(7,16),LandType.PLAINE,null), 	new Land(new Coordonnee(7,17),LandType.RIVIER,null), 	new Land(new Coordonnee(7,18),LandType.PLAINE,null), 	new Land(new Coordonnee(7,19),LandType.PLAINE,null) 	}; 
		// MONTAGNE at columns 9 and 10 sits between RIVIER at columns 8 and 12.
		skape[8]  = new Land[]	{new Land(new Coordonnee(8,0),LandType.PLAINE,null), 	new Land(new Coordonnee(8,1),LandType.FORET,null), 		new Land(new Coordonnee(8,2),LandType.PLAINE,null), 	new Land(new Coordonnee(8,3),LandType.PLAINE,null), 	new Land(new Coordonnee(8,4),LandType.FORET,null), 		new Land(new Coordonnee(8,5),LandType.PLAINE,null), 	new Land(new Coordonnee(8,6),LandType.PLAINE,null), 	new Land(new Coordonnee(8,7),LandType.PLAINE,null), 	new Land(new Coordonnee(8,8),LandType.RIVIER,null), 	new Land(new Coordonnee(8,9),LandType.MONTAGNE,null), 	new Land(new Coordonnee(8,10),LandType.MONTAGNE,null), 	new Land(new Coordonnee(8,11),LandType.PLAINE,null), 	new Land(new Coordonnee(8,12),LandType.RIVIER,null), 	new Land(new Coordonnee(8,13),LandType.PLAINE,null), 	new Land(new Coordonnee(8,14),LandType.PLAINE,null), 	new Land(new Coordonnee(8,15),LandType.PLAINE,null), 	new Land(new Coordonnee(8,16),LandType.PLAINE,null), 	new Land(new Coordonnee(8,17),LandType.PLAINE,null), 	new Land(new Coordonnee(8,18),LandType.RIVIER,null), 	new Land(new Coordonnee(8,19),LandType.PLAINE,null) 	}; 
		// Columns 8, 9 and 11 are RIVIER, with MONTAGNE at column 10 between them.
		skape[9]  = new Land[]	{new Land(new Coordonnee(9,0),LandType.PLAINE,null), 	new Land(new Coordonnee(9,1),LandType.PLAINE,null), 	new Land(new Coordonnee(9,2),LandType.FORET,null), 		new Land(new Coordonnee(9,3),LandType.FORET,null), 		new Land(new Coordonnee(9,4),LandType.PLAINE,null), 	new Land(new Coordonnee(9,5),LandType.PLAINE,null), 	new Land(new Coordonnee(9,6),LandType.PLAINE,null), 	new Land(new Coordonnee(9,7),LandType.PLAINE,null), 	new Land(new Coordonnee(9,8),LandType.RIVIER,null), 	new Land(new Coordonnee(9,9),LandType.RIVIER,null), 	new Land(new Coordonnee(9,10),LandType.MONTAGNE,null), 	new Land(new Coordonnee(9,11),LandType.RIVIER,null), 	new Land(new Coordonnee(9,12),LandType.PLAINE,null), 	new Land(new Coordonnee(9,13),LandType.PLAINE,null), 	new Land(new Coordonnee(9,14),LandType.PLAINE,null), 	new Land(new Coordonnee(9,15),LandType.PLAINE,null), 	new Land(new Coordonnee(9,16),LandType.PLAINE,null), 	new Land(new Coordonnee(9,17),LandType.PLAINE,null), 	new Land(new Coordonnee(9,18),LandType.RIVIER,null), 	new Land(new Coordonnee(9,19),LandType.PLAINE,null) 	}; 
		// Both edge cells of this row (columns 0 and 19) are RIVIER, and MONTAGNE holds columns 7
		// and 10.
		skape[10] = new Land[]	{new Land(new Coordonnee(10,0),LandType.RIVIER,null),	new Land(new Coordonnee(10,1),LandType.PLAINE,null), 	new Land(new Coordonnee(10,2),LandType.PLAINE,null), 	new Land(new Coordonnee(10,3),LandType.PLAINE,null), 	new Land(new Coordonnee(10,4),LandType.PLAINE,null), 	new Land(new Coordonnee(10,5),LandType.PLAINE,null), 	new Land(new Coordonnee(10,6),LandType.PLAINE,null), 	new Land(new Coordonnee(10,7),LandType.MONTAGNE,null), 	new Land(new Coordonnee(10,8),LandType.RIVIER,null), 	new Land(new Coordonnee(10,9),LandType.RIVIER,null), 	new Land(new Coordonnee(10,10),LandType.MONTAGNE,null), new Land(new Coordonnee(10,11),LandType.RIVIER,null), 	new Land(new Coordonnee(10,12),LandType.PLAINE,null), 	new Land(new Coordonnee(10,13),LandType.PLAINE,null), 	new Land(new Coordonnee(10,14),LandType.PLAINE,null), 	new Land(new Coordonnee(10,15),LandType.PLAINE,null), 	new Land(new Coordonnee(10,16),LandType.FORET,null), 	new Land(new Coordonnee(10,17),LandType.PLAINE,null), 	new Land(new Coordonnee(10,18),LandType.PLAINE,null), 	new Land(new Coordonnee(10,19),LandType.RIVIER,null)	}; 
		// This row has the most RIVIER cells: columns 1, 2, 6, 7, 9, 10 and 19.
		skape[11] = new Land[]	{new Land(new Coordonnee(11,0),LandType.PLAINE,null), 	new Land(new Coordonnee(11,1),LandType.RIVIER,null), 	new Land(new Coordonnee(11,2),LandType.RIVIER,null), 	new Land(new Coordonnee(11,3),LandType.PLAINE,null), 	new Land(new Coordonnee(11,4),LandType.PLAINE,null), 	new Land(new Coordonnee(11,5),LandType.PLAINE,null), 	new Land(new Coordonnee(11,6),LandType.RIVIER,null), 	new Land(new Coordonnee(11,7),LandType.RIVIER,null), 	new Land(new Coordonnee(11,8),LandType.MONTAGNE,null), 	new Land(new Coordonnee(11,9),LandType.RIVIER,null), 	new Land(new Coordonnee(11,10),LandType.RIVIER,null), 	new Land(new Coordonnee(11,11),LandType.PLAINE,null), 	new Land(new Coordonnee(11,12),LandType.PLAINE,null), 	new Land(new Coordonnee(11,13),LandType.FORET,null), 	new Land(new Coordonnee(11,14),LandType.FORET,null), 	new Land(new Coordonnee(11,15),LandType.FORET,null), 	new Land(new Coordonnee(11,16),LandType.PLAINE,null), 	new Land(new Coordonnee(11,17),LandType.FORET,null), 	new Land(new Coordonnee(11,18),LandType.PLAINE,null), 	new Land(new Coordonnee(11,19),LandType.RIVIER,null) 	}; 
		// RIVIER covers columns 3 to 5 and column 9; MONTAGNE is at column 8, the same column as
		// in row 11.
		skape[12] = new Land[]	{new Land(new Coordonnee(12,0),LandType.PLAINE,null), 	new Land(new Coordonnee(12,1),LandType.PLAINE,null), 	new Land(new Coordonnee(12,2),LandType.PLAINE,null), 	new Land(new Coordonnee(12,3),LandType.RIVIER,null), 	new Land(new Coordonnee(12,4),LandType.RIVIER,null), 	new Land(new Coordonnee(12,5),LandType.RIVIER,null), 	new Land(new Coordonnee(12,6),LandType.PLAINE,null), 	new Land(new Coordonnee(12,7),LandType.PLAINE,null), 	new Land(new Coordonnee(12,8),LandType.MONTAGNE,null), 	new Land(new Coordonnee(12,9),LandType.RIVIER,null), 	new Land(new Coordonnee(12,10),LandType.PLAINE,null), 	new Land(new Coordonnee(12,11),LandType.PLAINE,null), 	new Land(new Coordonnee(12,12),LandType.FORET,null), 	new Land(new Coordonnee(12,13),LandType.PLAINE,null), 	new Land(new Coordonnee(12,14),LandType.PLAINE,null), 	new Land(new Coordonnee(12,15),LandType.PLAINE,null), 	new Land(new Coordonnee(12,16),LandType.FORET,null), 	new Land(new Coordonnee(12,17),LandType.PLAINE,null), 	new Land(new Coordonnee(12,18),LandType.PLAINE,null), 	new Land(new Coordonnee(12,19),LandType.PLAINE,null) 	}; 
		// Columns 0 to 6 alternate MONTAGNE and PLAINE, starting with MONTAGNE at column 0.
		skape[13] = new Land[]	{new Land(new Coordonnee(13,0),LandType.MONTAGNE,null), new Land(new Coordonnee(13,1),LandType.PLAINE,null), 	new Land(new Coordonnee(13,2),LandType.MONTAGNE,null), 	new Land(new Coordonnee(13,3),LandType.PLAINE,null), 	new Land(new Coordonnee(13,4),LandType.MONTAGNE,null), 	new Land(new Coordonnee(13,5),LandType.PLAINE,null), 	new Land(new Coordonnee(13,6),LandType.MONTAGNE,null), 	new Land(new Coordonnee(13,7),LandType.PLAINE,null), 	new Land(new Coordonnee(13,8),LandType.PLAINE,null), 	new Land(new Coordonnee(13,9),LandType.RIVIER,null), 	new Land(new Coordonnee(13,10),LandType.PLAINE,null), 	new Land(new Coordonnee(13,11),LandType.PLAINE,null), 	new Land(new Coordonnee(13,12),LandType.PLAINE,null), 	new Land(new Coordonnee(13,13),LandType.FORET,null), 	new Land(new Coordonnee(13,14),LandType.FORET,null), 	new Land(new Coordonnee(13,15),LandType.FORET,null), 	new Land(new Coordonnee(13,16),LandType.PLAINE,null), 	new Land(new Coordonnee(13,17),LandType.FORET,null), 	new Land(new Coordonnee(13,18),LandType.PLAINE,null), 	new Land(new Coordonnee(13,19),LandType.PLAINE,null) 	}; 
		// MONTAGNE at columns 6 and 9; RIVIER at columns 8 and 10.
		skape[14] = new Land[]	{new Land(new Coordonnee(14,0),LandType.PLAINE,null), 	new Land(new Coordonnee(14,1),LandType.PLAINE,null), 	new Land(new Coordonnee(14,2),LandType.PLAINE,null), 	new Land(new Coordonnee(14,3),LandType.PLAINE,null), 	new Land(new Coordonnee(14,4),LandType.PLAINE,null), 	new Land(new Coordonnee(14,5),LandType.PLAINE,null), 	new Land(new Coordonnee(14,6),LandType.MONTAGNE,null), 	new Land(new Coordonnee(14,7),LandType.PLAINE,null), 	new Land(new Coordonnee(14,8),LandType.RIVIER,null), 	new Land(new Coordonnee(14,9),LandType.MONTAGNE,null), 	new Land(new Coordonnee(14,10),LandType.RIVIER,null), 	new Land(new Coordonnee(14,11),LandType.PLAINE,null), 	new Land(new Coordonnee(14,12),LandType.PLAINE,null), 	new Land(new Coordonnee(14,13),LandType.PLAINE,null), 	new Land(new Coordonnee(14,14),LandType.PLAINE,null), 	new Land(new Coordonnee(14,15),LandType.PLAINE,null), 	new Land(new Coordonnee(14,16),LandType.FORET,null), 	new Land(new Coordonnee(14,17),LandType.PLAINE,null), 	new Land(new Coordonnee(14,18),LandType.PLAINE,null), 	new Land(new Coordonnee(14,19),LandType.PLAINE,null) 	}; 
		// Almost all PLAINE: only RIVIER at columns 7 and 11 and FORET at column 9.
		skape[15] = new Land[]	{new Land(new Coordonnee(15,0),LandType.PLAINE,null), 	new Land(new Coordonnee(15,1),LandType.PLAINE,null), 	new Land(new Coordonnee(15,2),LandType.PLAINE,null), 	new Land(new Coordonnee(15,3),LandType.PLAINE,null), 	new Land(new Coordonnee(15,4),LandType.PLAINE,null), 	new Land(new Coordonnee(15,5),LandType.PLAINE,null), 	new Land(new Coordonnee(15,6),LandType.PLAINE,null), 	new Land(new Coordonnee(15,7),LandType.RIVIER,null), 	new Land(new Coordonnee(15,8),LandType.PLAINE,null), 	new Land(new Coordonnee(15,9),LandType.FORET,null), 	new Land(new Coordonnee(15,10),LandType.PLAINE,null), 	new Land(new Coordonnee(15,11),LandType.RIVIER,null), 	new Land(new Coordonnee(15,12),LandType.PLAINE,null), 	new Land(new Coordonnee(15,13),LandType.PLAINE,null), 	new Land(new Coordonnee(15,14),LandType.PLAINE,null), 	new Land(new Coordonnee(15,15),LandType.PLAINE,null), 	new Land(new Coordonnee(15,16),LandType.PLAINE,null), 	new Land(new Coordonnee(15,17),LandType.PLAINE,null), 	new Land(new Coordonnee(15,18),LandType.PLAINE,null), 	new Land(new Coordonnee(15,19),LandType.PLAINE,null) 	}; 
		// Mirrors row 2's FORET run at columns 1 to 5, and adds a second run at columns 14 to 18
		// directly above player 1's start at (17,16).
		skape[16] = new Land[]	{new Land(new Coordonnee(16,0),LandType.PLAINE,null), 	new Land(new Coordonnee(16,1),LandType.FORET,null), 	new Land(new Coordonnee(16,2),LandType.FORET,null), 	new Land(new Coordonnee(16,3),LandType.FORET,null), 	new Land(new Coordonnee(16,4),LandType.FORET,null), 	new Land(new Coordonnee(16,5),LandType.FORET,null), 	new Land(new Coordonnee(16,6),LandType.PLAINE,null), 	new Land(new Coordonnee(16,7),LandType.RIVIER,null), 	new Land(new Coordonnee(16,8),LandType.PLAINE,null), 	new Land(new Coordonnee(16,9),LandType.FORET,null), 	new Land(new Coordonnee(16,10),LandType.PLAINE,null), 	new Land(new Coordonnee(16,11),LandType.RIVIER,null), 	new Land(new Coordonnee(16,12),LandType.PLAINE,null), 	new Land(new Coordonnee(16,13),LandType.PLAINE,null), 	new Land(new Coordonnee(16,14),LandType.FORET,null), 	new Land(new Coordonnee(16,15),LandType.FORET,null), 	new Land(new Coordonnee(16,16),LandType.FORET,null), 	new Land(new Coordonnee(16,17),LandType.FORET,null), 	new Land(new Coordonnee(16,18),LandType.FORET,null), 	new Land(new Coordonnee(16,19),LandType.PLAINE,null) 	}; 
		// Player 1's start is column 16 here (FORET). Columns 15 and 17 beside it are PLAINE.
		skape[17] = new Land[]	{new Land(new Coordonnee(17,0),LandType.PLAINE,null), 	new Land(new Coordonnee(17,1),LandType.FORET,null), 	new Land(new Coordonnee(17,2),LandType.PLAINE,null), 	new Land(new Coordonnee(17,3),LandType.PLAINE,null), 	new Land(new Coordonnee(17,4),LandType.PLAINE,null), 	new Land(new Coordonnee(17,5),LandType.PLAINE,null), 	new Land(new Coordonnee(17,6),LandType.PLAINE,null), 	new Land(new Coordonnee(17,7),LandType.RIVIER,null), 	new Land(new Coordonnee(17,8),LandType.RIVIER,null), 	new Land(new Coordonnee(17,9),LandType.PLAINE,null), 	new Land(new Coordonnee(17,10),LandType.RIVIER,null), 	new Land(new Coordonnee(17,11),LandType.PLAINE,null), 	new Land(new Coordonnee(17,12),LandType.PLAINE,null), 	new Land(new Coordonnee(17,13),LandType.PLAINE,null), 	new Land(new Coordonnee(17,14),LandType.FORET,null), 	new Land(new Coordonnee(17,15),LandType.PLAINE,null), 	new Land(new Coordonnee(17,16),LandType.FORET,null), 	new Land(new Coordonnee(17,17),LandType.PLAINE,null), 	new Land(new Coordonnee(17,18),LandType.PLAINE,null), 	new Land(new Coordonnee(17,19),LandType.PLAINE,null) 	}; 
		// Repeats row 16's pattern: FORET at columns 2 to 5 and 14 to 18, so player 1's start has
		// FORET directly above and below it.
		skape[18] = new Land[]	{new Land(new Coordonnee(18,0),LandType.PLAINE,null), 	new Land(new Coordonnee(18,1),LandType.PLAINE,null), 	new Land(new Coordonnee(18,2),LandType.FORET,null), 	new Land(new Coordonnee(18,3),LandType.FORET,null), 	new Land(new Coordonnee(18,4),LandType.FORET,null), 	new Land(new Coordonnee(18,5),LandType.FORET,null), 	new Land(new Coordonnee(18,6),LandType.PLAINE,null), 	new Land(new Coordonnee(18,7),LandType.PLAINE,null), 	new Land(new Coordonnee(18,8),LandType.RIVIER,null), 	new Land(new Coordonnee(18,9),LandType.RIVIER,null), 	new Land(new Coordonnee(18,10),LandType.PLAINE,null), 	new Land(new Coordonnee(18,11),LandType.PLAINE,null), 	new Land(new Coordonnee(18,12),LandType.PLAINE,null), 	new Land(new Coordonnee(18,13),LandType.PLAINE,null), 	new Land(new Coordonnee(18,14),LandType.FORET,null), 	new Land(new Coordonnee(18,15),LandType.FORET,null), 	new Land(new Coordonnee(18,16),LandType.FORET,null), 	new Land(new Coordonnee(18,17),LandType.FORET,null), 	new Land(new Coordonnee(18,18),LandType.FORET,null), 	new Land(new Coordonnee(18,19),LandType.PLAINE,null) 	}; 
		// All PLAINE except RIVIER at column 8, matching row 0's single river cell near the middle
		// column.
		skape[19] = new Land[]	{new Land(new Coordonnee(19,0),LandType.PLAINE,null), 	new Land(new Coordonnee(19,1),LandType.PLAINE,null), 	new Land(new Coordonnee(19,2),LandType.PLAINE,null), 	new Land(new Coordonnee(19,3),LandType.PLAINE,null), 	new Land(new Coordonnee(19,4),LandType.PLAINE,null), 	new Land(new Coordonnee(19,5),LandType.PLAINE,null), 	new Land(new Coordonnee(19,6),LandType.PLAINE,null), 	new Land(new Coordonnee(19,7),LandType.PLAINE,null), 	new Land(new Coordonnee(19,8),LandType.RIVIER,null), 	new Land(new Coordonnee(19,9),LandType.PLAINE,null), 	new Land(new Coordonnee(19,10),LandType.PLAINE,null), 	new Land(new Coordonnee(19,11),LandType.PLAINE,null), 	new Land(new Coordonnee(19,12),LandType.PLAINE,null), 	new Land(new Coordonnee(19,13),LandType.PLAINE,null), 	new Land(new Coordonnee(19,14),LandType.PLAINE,null), 	new Land(new Coordonnee(19,15),LandType.PLAINE,null), 	new Land(new Coordonnee(19,16),LandType.PLAINE,null), 	new Land(new Coordonnee(19,17),LandType.PLAINE,null), 	new Land(new Coordonnee(19,18),LandType.PLAINE,null), 	new Land(new Coordonnee(19,19),LandType.PLAINE,null)	}; 

		// The size passed here is that of skape, and the window below takes the same size from the map.
		GameMap map = new GameMap(skape,skape.length);     

		// Shared by every player's turn. It is set when a player ends their turn and must be reset
		// before the next player reads messages.
		boolean endOfTurn = false;
	    
	    // The gold is passed as exactly two separate values, player 0 first, independent of nbP.
	    GameManager board    = new GameManager( nbP, posDepart,map,nbTour,army,initG0,initG1);

	    // Starts as null so the variable is definitely assigned outside the try. The exit in the
	    // catch guarantees it is non-null when first used.
	    Server_2 serv=null;

	    //Interface graphique
	    MainWindows IHM1 = new MainWindows(board,map.length);

	    //Initialisation du Server
	    try {
			// Sized by nbP so that getMessage can later be called with each index 0 to nbP-1.
			serv = new Server_2(nbP , port );
		} catch (IOException e) {
			// The stack trace goes to standard error before the exit.
			e.printStackTrace();
			// Exiting here stops execution from reaching serv.sendMessage with serv still null,
			// which would throw a NullPointerException.
			System.exit(1);
		 }
		
		
		//envoie la map au client
		System.out.println("Server Ready");
		// Sent once, before any round. It comes after the GameManager is built, because displayMap
		// reads the board's map.
		serv.sendMessage(board.displayMap());

		//Boucle de jeu (/!\avantage 0 sur les premiers tours (J0 puis J1))
		boolean endGame = false;
		// i counts rounds from 0 to nbTour-1. If endGame is set, i is pushed to nbTour, which ends
		// this loop after the current round's player loop.
		for(int i = 0; i < nbTour; i++){

			// Players act in index order within a round, so player 0 always moves before player 1.
			for(int j = 0; j < nbP; j++){

				// Keeps reading player j's messages until that player ends the turn or endGame is
				// set. Each message is handled completely before the next read.
				while( !endOfTurn && !endGame)
				{
					// The index j selects which player's input is read, whereas sendMessage takes
					// no player index.
					String message = serv.getMessage(j);
					
					// The null test comes first, so equals is never called on null. A null message
					// ends the turn the same way "E" does.
					if( message == null || message.equals("E") )
					{
						// Ends only the current player's turn. The flag stays set until it is
						// reset after this loop.
						endOfTurn = true;
					}
					else
					{
						// The action is applied for player j, and the returned text is both logged
						// and sent. For example, a message from player 1 is passed as
						// makeAction(1, message).
						String res = board.makeAction(j,message);
						// Logs every action result on the server console before the window refresh
						// and the send.
						System.out.println("res:" + res );

						//Pour regénérer l'interface si necessaire.
						IHM1.update();
						//Pour envoyer la réponse.
						serv.sendMessage(res);
					}
				}

				// Checked once per player turn, after the message loop. Once endGame holds, every
				// later j in the round also skips the message loop and lands here again.
				if(endGame){
					// Assigning nbTour makes the outer loop's i++ followed by the test i < nbTour
					// fail, so no new round starts.
					i = nbTour;
				}
				else
				{
					// Without this reset the next player's message loop would not run at all,
					// because the flag would still be true from the previous turn.
					endOfTurn = false;

				   	// Sent after every single player's turn, not once per round, so with 2 players
				   	// each round sends two end-of-turn results.
				   	serv.sendMessage(board.endOfTurn());
				   	// Refreshes the window after the end-of-turn step as well as after each
				   	// action.
				   	IHM1.update();
				}
				   
			}

		}


		// Runs once after the last round, in player order 0 to nbP-1.
		for(int i = 0; i < nbP; i++){
			// The values are joined with no separator, so each label follows the previous number
			// directly on one line. Each line reports gold, goldWin, nbCase(), nbUnit() and
			// nbUnitKill for player i.
			System.out.println("Gold: " + board.gamer[i].gold
					+ "Gold total: " + board.gamer[i].goldWin
					+ "nbCase: " + board.gamer[i].nbCase()
					+ "nbUnit: " + board.gamer[i].nbUnit()
					+ "nbKill:" + board.gamer[i].nbUnitKill);
		}
	}

}
