/* Stand-in for the host platform: the work queues of the program, by their BatchProcessType.
 * The host reads its queue configuration; here the queues are found the first time one is asked
 * for: every concrete WorkQueue class on the class path whose name ends in "WorkQueue" and that has
 * a public no-argument constructor is made once and registered under its getQueueType(). */
package com.elnovio.pl.system.workqueue;

import gw.pl.batchprocessing.typekey.BatchProcessType;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;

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
    for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
      File file = new File(entry);
      if (file.isDirectory()) {
        collect(file, "", names);
      } else if (file.getName().endsWith(".jar") && file.isFile()) {
        try (JarFile jar = new JarFile(file)) {
          for (Enumeration<java.util.jar.JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
            addIfQueueName(e.nextElement().getName(), names);
          }
        } catch (IOException e) {
          throw new IllegalStateException("Cannot read " + file, e);
        }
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

  private static void collect(File dir, String prefix, List<String> names) {
    File[] files = dir.listFiles();
    if (files == null) {
      return;
    }
    for (File f : files) {
      if (f.isDirectory()) {
        collect(f, prefix + f.getName() + "/", names);
      } else {
        addIfQueueName(prefix + f.getName(), names);
      }
    }
  }

  private static void addIfQueueName(String path, List<String> names) {
    if (path.endsWith("WorkQueue.class") && path.indexOf('$') < 0) {
      names.add(path.substring(0, path.length() - ".class".length()).replace('/', '.'));
    }
  }
}
