/* Stand-in for the host platform: the profiler stack of each thread. */
package gw.api.profiler;

import java.util.ArrayDeque;
import java.util.Deque;

public final class Profiler {
  private static final ThreadLocal<Deque<ProfilerFrame>> STACK = ThreadLocal.withInitial(ArrayDeque::new);

  private Profiler() {
  }

  /** The innermost frame of this thread, or null when no profiled work runs. */
  public static ProfilerFrame peek() {
    return STACK.get().peek();
  }

  static void push(ProfilerFrame frame) {
    STACK.get().push(frame);
  }

  static void pop() {
    STACK.get().pop();
  }
}
