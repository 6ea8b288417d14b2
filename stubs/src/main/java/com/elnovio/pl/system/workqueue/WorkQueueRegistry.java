/* Stand-in for the host platform: the work queues of the program, by their BatchProcessType.
 * The host reads its queue configuration; here the queues are found the first time one is asked
 * for: every concrete WorkQueue class on the class path whose name ends in "WorkQueue" and that has
 * a public no-argument constructor is made once and registered under its getQueueType(). */
package com.elnovio.pl.system.workqueue;

import com.elnovio.commons.metadata.runtime.ClasspathScanner;

import gw.pl.batchprocessing.typekey.BatchProcessType;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class WorkQueueRegistry {
  private static Map<BatchProcessType, WorkQueue<?, ?>> _queues;

  private WorkQueueRegistry() {
  }

  /** The queue of the given type, or null if the program has none. */
  public static synchronized WorkQueue<?, ?> get(BatchProcessType type) {
    if (_queues == null) {
      _queues = findQueues();
    }
    return _queues.get(type);
  }

  private static Map<BatchProcessType, WorkQueue<?, ?>> findQueues() {
    Map<BatchProcessType, WorkQueue<?, ?>> queues = new HashMap<BatchProcessType, WorkQueue<?, ?>>();
    List<String> names = new ArrayList<String>();
    for (String name : ClasspathScanner.classNames()) {
      if (name.endsWith("WorkQueue")) {
        names.add(name);
      }
    }
    Collections.sort(names);
    ClassLoader loader = WorkQueueRegistry.class.getClassLoader();
    for (String name : names) {
      try {
        Class<?> c = Class.forName(name, false, loader);
        if (!WorkQueue.class.isAssignableFrom(c) || Modifier.isAbstract(c.getModifiers()) || !Modifier.isPublic(c.getModifiers())) {
          continue;
        }
        Constructor<?> ctor;
        try {
          ctor = c.getConstructor();
        } catch (NoSuchMethodException e) {
          continue;
        }
        WorkQueue<?, ?> queue = (WorkQueue<?, ?>) ctor.newInstance();
        queues.put(queue.getQueueType(), queue);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("Cannot make work queue " + name, e);
      }
    }
    return queues;
  }
}
