/* Stand-in for the host platform: one section of work on a thread's profiler stack, with named properties. */
package gw.api.profiler;

import java.util.LinkedHashMap;
import java.util.Map;

public class ProfilerFrame {
  private final ProfilerTag _tag;
  private final Map<String, Object> _properties = new LinkedHashMap<String, Object>();

  ProfilerFrame(ProfilerTag tag) {
    _tag = tag;
  }

  public ProfilerTag getTag() {
    return _tag;
  }

  public void setPropertyValue(String name, Object value) {
    _properties.put(name, value);
  }
}
