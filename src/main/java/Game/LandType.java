/*
 * Terrain of a cell; GameMap.getCoast charges forest and river 2, mountain 3.
 */
package Game;

public enum LandType {
	FORET, PLAINE, MONTAGNE, RIVIER
}
