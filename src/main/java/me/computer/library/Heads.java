/*
 * Builds a fixed set of custom head items. Each one joins a shared prefix to its texture string
 * and passes the result, an id and a display name to arguments.createSkull.
 */
package me.computer.library;

import org.bukkit.inventory.ItemStack;

public enum Heads {
    minesoft("ZWViY2YxY2JkZjg1YmMyN2FiYmZiYTE1YjQ5OTAyYjUwMTdjZGJlZTMzNzZkNzYyMWFjMzAyZTcyZGM4YjdkIn19fQ==", 			"Minesoft", 		"&2Menu"),
    pc("ZTgzMGU3ZmIwM2E0OTRiMWE1YmIxZmNjZmFlZjBiNjIyYmQwNGVlNTJjNjY2OTU3NjllN2ZkM2YyOWIzOTUxYyJ9fX0=", 			"PC",				"&7PC"),
    pc2("ZWY0MjI5MTQ5MDI1ZmQyYWMyY2FjNTNhNDg1MmNiN2U5NTA4N2UyNjA4OTgzNDQzMzgzNTM5N2Q1YjNjZTE1In19fQ==", 		"PC2", 				"&7PC"),
    user("NGM3YjUwYmM3Yzk3ZWUyNDkxOWFkY2QyNzgxMjVjMzkyMzcyOTc5ZjhkZjI2MmNkN2EwYzAzNDQ5ZGEwOWYifX19", 			"User", 			"&6User"),
	plus("NjBiNTVmNzQ2ODFjNjgyODNhMWMxY2U1MWYxYzgzYjUyZTI5NzFjOTFlZTM0ZWZjYjU5OGRmMzk5MGE3ZTcifX19",              "Plus", 			"&7Plus"),
	arrow_back("Y2RjOWU0ZGNmYTQyMjFhMWZhZGMxYjViMmIxMWQ4YmVlYjU3ODc5YWYxYzQyMzYyMTQyYmFlMWVkZDUifX19",           "Arrow_back", 		"&7Back"),
	option("ZTYzMTVlMzgwNTQ1Yjk5ZWU5YzhkMWIyMTdjZGUyZDg4ODRhZTg3M2UwMDc0NGUwZDA1ZDc2NjNmNDE4ODJjZiJ9fX0=",     	"Option", 			"&6Options"),;


    /**
     * Built once per constant in the constructor. getItemStack returns this same instance, not a
     * copy, so a change made by one caller is seen by every later caller.
     */
    private ItemStack item;
    private String idTag;
    /**
     * Field initialisers run before the constructor body, so prefix is already set when the
     * constructor builds the skull.
     */
    private String prefix = "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUv";

    Heads(String texture, String id, String skullname) {
        item = arguments.createSkull(prefix + texture, id, skullname);
        idTag = id;
    }

    public ItemStack getItemStack() {
        return item;
    }

    public String getName() {
        return idTag;
    }
}
