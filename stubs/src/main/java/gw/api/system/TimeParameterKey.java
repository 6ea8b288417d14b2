/* Stand-in for the host platform: a time-of-day configuration parameter written like "12:00 AM"; its value is that time on 1 Jan 1970. */
package gw.api.system;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class TimeParameterKey extends ParameterKey<Date> {
  public TimeParameterKey(Map<String, ParameterKey> allKeys, String name, boolean required, String defaultValue) {
    super(allKeys, name, required, parseTime(name, defaultValue));
  }

  @Override
  public Date parse(String text) {
    return parseTime(getName(), text);
  }

  private static Date parseTime(String name, String text) {
    try {
      return new SimpleDateFormat("h:mm a", Locale.US).parse(text.trim().toUpperCase(Locale.US));
    } catch (ParseException e) {
      throw new IllegalArgumentException(name + ": not a time of day: " + text, e);
    }
  }
}
