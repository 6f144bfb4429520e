// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender{
	
	private final World world;
	private final Set<String> permissions;
	private double health = 20;
	private int foodLevel = 20;
	
	public Player(World world, Set<String> permissions){
		this.world = world;
		this.permissions = permissions;
	}
	
	public void sendMessage(String message){
		System.out.println(message);
	}
	public boolean hasPermission(String name){
		return permissions.contains(name);
	}
	
	public World getWorld(){
		return world;
	}
	
	public double getHealth(){
		return health;
	}
	/**
	 * There is no range check here, unlike Bukkit, which throws outside 0 to max health.
	 */
	public void setHealth(double health){
		this.health = health;
		System.out.println("player: health " + health);
	}
	
	public int getFoodLevel(){
		return foodLevel;
	}
	public void setFoodLevel(int foodLevel){
		this.foodLevel = foodLevel;
		System.out.println("player: food " + foodLevel);
	}

}
