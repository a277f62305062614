// Stand-in for the Minecraft server's authlib: see README.md.
package com.mojang.authlib.properties;

public class Property {
	public Property(String name, String value) {
	}
}
