/*
 * Declares four direction constants: left, right, up and down.
 */
package me.computer.library;

public enum NavigationLocation {
	left,
	right,
	up,
	down;
}
