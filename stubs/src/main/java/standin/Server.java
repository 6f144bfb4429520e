// Stand-in for the game server: loads a plug-in by its plugin.yml and runs typed commands.
package standin;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server{
	
	public final JavaPlugin plugin;
	public final Player player;
	private final Map<String, Object> commands;
	
	public Server(File pluginFile, String... permissions) throws Exception{
		URLClassLoader loader = new URLClassLoader(new URL[]{pluginFile.toURI().toURL()}, Server.class.getClassLoader());
		Map<String, Object> yml;
		try(InputStream in = loader.findResource("plugin.yml").openStream()){
			yml = new Yaml().load(in);
		}
		commands = (Map<String, Object>) yml.get("commands");
		plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getConstructor().newInstance();
		player = new Player(Bukkit.createWorld("world"), Set.of(permissions));
		Bukkit.createWorld("world_nether");
		plugin.onEnable();
	}
	
	/**
	 * Unlike Bukkit, this calls onCommand without checking the command's plugin.yml permission or
	 * sending its usage on a false result. It also matches names exactly, with no aliases or
	 * lowercasing.
	 */
	public boolean dispatch(CommandSender sender, String line){
		String[] words = line.trim().replaceFirst("^/", "").split("\\s+");
		if(!commands.containsKey(words[0])){
			System.out.println("Unknown command: /" + words[0]);
			return false;
		}
		return plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
	}
	
	public static void main(String[] args) throws Exception{
		Server server = new Server(new File(args[0]), Arrays.copyOfRange(args, 1, args.length));
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()){
			server.dispatch(server.player, in.nextLine());
		}
		server.plugin.onDisable();
	}

}
