/*
 * Kinds of Building: ROUTE and PONT make a step cost 1, FORT halves blows.
 */
package Struct;

public enum Structure {
	HOPITAL, PONT, ROUTE, FORT, VILLE
}
