// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

public class Bukkit{
	
	private static final Map<String, World> worlds = new HashMap<>();
	
	/**
	 * Replaces any world of that name, unlike Bukkit, which returns the already loaded world.
	 */
	public static World createWorld(String name){
		World world = new World(name);
		worlds.put(name, world);
		return world;
	}
	
	public static World getWorld(String name){
		return worlds.get(name);
	}

}
