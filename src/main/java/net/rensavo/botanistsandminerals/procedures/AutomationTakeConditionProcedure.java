/*
 * Reports true only when the given index equals one.
 */
package net.rensavo.botanistsandminerals.procedures;

public class AutomationTakeConditionProcedure {
	public static boolean execute(double index) {
		return index == 1;
	}
}
