// Stand-in for Brigadier's Message: a text that a command error or feedback shows.
package com.mojang.brigadier;

public interface Message {
	String getString();
}
