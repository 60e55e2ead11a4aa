// Stand-in for the Bukkit API's ChatColor, not the real one: the formatting codes PlayerCheck uses.
package org.bukkit;

public enum ChatColor {
	DARK_BLUE('1'), DARK_AQUA('3'), DARK_RED('4'), DARK_PURPLE('5'), GRAY('7'), DARK_GRAY('8'), BLUE('9'),
	GREEN('a'), AQUA('b'), RED('c'), YELLOW('e'), WHITE('f'), ITALIC('o'), RESET('r');

	private final char code;

	ChatColor(char code){
		this.code = code;
	}

	@Override
	public String toString(){
		return "\u00a7" + code;
	}
}
