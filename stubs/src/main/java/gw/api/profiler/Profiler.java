/* Stand-in for the host platform: the profiler stack of each thread. */
package gw.api.profiler;

import java.util.ArrayDeque;
import java.util.Deque;

public final class Profiler {
  private static final ProfilerTag THREAD = new ProfilerTag("Thread");

  /** Each thread's stack starts with a frame for the thread itself, so there is always a current frame. */
  private static final ThreadLocal<Deque<ProfilerFrame>> STACK = ThreadLocal.withInitial(() -> {
    Deque<ProfilerFrame> stack = new ArrayDeque<ProfilerFrame>();
    stack.push(new ProfilerFrame(THREAD));
    return stack;
  });

  private Profiler() {
  }

  /** The innermost frame of this thread. */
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
