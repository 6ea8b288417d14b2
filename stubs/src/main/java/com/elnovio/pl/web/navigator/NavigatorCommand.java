/* Stand-in for the host platform: a command of the quick-jump box: a name the user types, then its arguments. */
package com.elnovio.pl.web.navigator;

public abstract class NavigatorCommand {
  private final String _displayName;

  protected NavigatorCommand(String displayName) {
    _displayName = displayName;
  }

  public String getDisplayName() {
    return _displayName;
  }

  /** Shown after the name, describing the argument. */
  protected String getCommandDisplaySuffix() {
    return "";
  }

  /** Runs the command with the text typed after its name; returns what it led to. */
  public abstract Object execute(String arguments) throws Exception;
}
