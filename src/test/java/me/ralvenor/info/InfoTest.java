package me.ralvenor.info;

import static org.junit.Assert.*;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.junit.Test;

import standin.Server;

public class InfoTest{
	
	Server server;
	World world, nether;
	
	// Loads Info by plugin.yml in target/classes, as the server loads the jar.
	void load(String... permissions) throws Exception{
		server = new Server(new File("target/classes"), permissions);
		world = server.player.getWorld();
		// The server creates world_nether but only exposes the player's world, so the nether is
		// looked up by name.
		nether = Bukkit.getWorld("world_nether");
		// Health and food start at 1 so the heal test can tell a result of 20 from the player's
		// default.
		server.player.setHealth(1);
		server.player.setFoodLevel(1);
	}
	
	void run(String... lines){
		for(String line : lines){
			server.dispatch(server.player, line);
		}
	}
	
	void weather(World world, boolean storm, boolean thundering){
		assertEquals(storm, world.hasStorm());
		assertEquals(thundering, world.isThundering());
	}
	
	@Test
	public void healFillsHealthAndFood() throws Exception{
		load("commands.heal");
		run("/heal");
		assertEquals(20, server.player.getHealth(), 0);
		assertEquals(20, server.player.getFoodLevel());
	}
	
	@Test
	public void dayAndNightSetTheTime() throws Exception{
		load("commands.day", "commands.night");
		run("/night", "/day world_nether");
		assertEquals(14000, world.getTime());
		assertEquals(500, nether.getTime());
		// Since the overworld stays at 500, the asserts expect an unknown world name and a
		// two-name list not to set it to night.
		run("/day", "/night world_nether", "/night nowhere", "/night world world_nether");
		assertEquals(500, world.getTime());
		assertEquals(14000, nether.getTime());
	}
	
	@Test
	public void sunRainAndThunderSetTheWeather() throws Exception{
		load("commands.sun", "commands.rain", "commands.thunder");
		// Thunder is set first, so the asserts show that /rain keeps the existing thunder rather
		// than clearing it.
		world.setThundering(true);
		run("/rain", "/thunder world_nether");
		weather(world, true, true);
		weather(nether, true, true);
		run("/sun", "/sun world_nether");
		weather(world, false, false);
		weather(nether, false, false);
		run("/thunder", "/rain world_nether");
		weather(world, true, true);
		// The nether was clear after /sun, so /rain there starts a storm without thunder.
		weather(nether, true, false);
	}
	
	@Test
	public void nothingChangesWithoutPermissionOrForANonPlayer() throws Exception{
		load();
		// This console holds every permission but fails the test on any message, so heal must
		// neither change the player nor reply.
		CommandSender console = new CommandSender(){
			public void sendMessage(String message){
				fail(message);
			}
			public boolean hasPermission(String name){
				return true;
			}
		};
		server.dispatch(console, "heal");
		// These lines have no leading slash; the server strips one only if present. The player
		// holds no permission.
		run("heal", "day", "night", "rain", "thunder");
		assertEquals(1, server.player.getHealth(), 0);
		assertEquals(0, world.getTime());
		weather(world, false, false);
		world.setStorm(true);
		run("sun");
		weather(world, true, false);
	}

}
