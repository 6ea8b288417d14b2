/* Stand-in for the host platform: named script parameters, read from the system properties
   "scriptparam.<name>". */
package gw.lang;

public class ScriptParameters {
  public static Object getScriptValue(String name) {
    return System.getProperty("scriptparam." + name);
  }
}
