// Stand-in for the Minecraft server's authlib: see README.md.
package com.mojang.authlib;

import java.util.UUID;

import com.mojang.authlib.properties.PropertyMap;

public class GameProfile {
	private final PropertyMap properties = new PropertyMap();

	/**
	 * Id and name are dropped; authlib keeps them.
	 */
	public GameProfile(UUID id, String name) {
	}

	public PropertyMap getProperties() {
		return properties;
	}
}
