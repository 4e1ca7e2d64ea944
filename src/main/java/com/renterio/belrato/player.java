/*
 * Holds the shared static index of the currently selected bani.
 */
package com.renterio.belrato;

/**
 * The index of the current bani in the playlist; HelperActivity plays the asset playerid + ".mp3".
 */
public class player {
	public static int playerid;
}
