/* Stand-in for the host platform: names a kind of profiled work; enter pushes a frame of it on the thread's profiler
 * stack and exit pops it again (they must pair up). */
package gw.api.profiler;

public class ProfilerTag {
  private final String _name;

  public ProfilerTag(String name) {
    _name = name;
  }

  public String getName() {
    return _name;
  }

  public void enter() {
    Profiler.push(new ProfilerFrame(this));
  }

  public void exit() {
    ProfilerFrame top = Profiler.peek();
    if (top == null || top.getTag() != this) {
      throw new IllegalStateException("Profiler exit of " + _name + " does not match the current frame");
    }
    Profiler.pop();
  }

  /** The thread's current frame, which must be one of this tag. */
  public ProfilerFrame getCurrentFrame() {
    ProfilerFrame top = Profiler.peek();
    if (top == null || top.getTag() != this) {
      throw new IllegalStateException("The current profiler frame is not one of " + _name);
    }
    return top;
  }

  @Override
  public String toString() {
    return _name;
  }
}
