/* Stand-in for the host platform: the quick-jump commands, by display name (any case). */
package com.elnovio.pl.web.navigator;

import java.util.Map;
import java.util.TreeMap;

public class QuickjumpConfig {
  private final Map<String, NavigatorCommand> _commands = new TreeMap<String, NavigatorCommand>(String.CASE_INSENSITIVE_ORDER);

  public synchronized void addCommand(NavigatorCommand command) {
    _commands.put(command.getDisplayName(), command);
  }

  /** The command of that name, or null. */
  public synchronized NavigatorCommand getCommand(String displayName) {
    return _commands.get(displayName);
  }

  /** Runs "name arguments" as typed in the quick-jump box. */
  public Object execute(String typed) throws Exception {
    String text = typed.trim();
    int space = text.indexOf(' ');
    String name = space < 0 ? text : text.substring(0, space);
    NavigatorCommand command = getCommand(name);
    if (command == null) {
      throw new IllegalArgumentException("No quick-jump command " + name);
    }
    return command.execute(space < 0 ? "" : text.substring(space + 1).trim());
  }
}
