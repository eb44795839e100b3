/*
 * Reports true only when the given index equals zero.
 */
package net.rensavo.botanistsandminerals.procedures;

public class AutomationPlaceConditionProcedure {
	public static boolean execute(double index) {
		return index == 0;
	}
}
