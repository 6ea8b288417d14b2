/* Stand-in for the host platform: a text configuration parameter. */
package gw.api.system;

import java.util.Map;

public class StringParameterKey extends ParameterKey<String> {
  public StringParameterKey(Map<String, ParameterKey> allKeys, String name, boolean required, String defaultValue) {
    super(allKeys, name, required, defaultValue);
  }

  @Override
  public String parse(String text) {
    return text;
  }
}
