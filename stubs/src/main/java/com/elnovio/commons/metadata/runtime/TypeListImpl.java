/* Stand-in for the host platform: a typelist. Its key class is the typekey class whose TYPE constant
   names it; its codes are those of the TC_ constants of that class and of the "<Name>Constants"
   classes in the same kind of package, in declaration order, then those the program's data file
   config/typelist/codes.txt gives it (one "<Typelist>.<code>" a line), for typelists whose key
   class declares no constants. A code's categories are the "<Typelist>.<code>" keys that follow it on
   its line in that file. */
package com.elnovio.commons.metadata.runtime;

import com.elnovio.pl.system.util.DataFiles;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import com.elnovio.commons.entity.type.ITypeListTypeInternal;

import gw.entity.ITypeList;
import gw.entity.TypeKey;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.TypeSystem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class TypeListImpl implements ITypeListTypeInternal<TypeKey>, JavaBacked {
  private static final Map<String, Class<?>> KEY_CLASSES = new ConcurrentHashMap<String, Class<?>>();
  private static final Map<String, List<String>> CODES = new ConcurrentHashMap<String, List<String>>();
  private static final Map<String, TypeListImpl> LISTS = new ConcurrentHashMap<String, TypeListImpl>();
  private static Map<String, List<String>> _keyClassNames;
  private static final String CODES_FILE = "config/typelist/codes.txt";
  private static Map<String, List<String>> _fileCodes;
  private static Map<String, Set<String>> _fileCategories;

  /** Typelist definitions the project relies on that are not in its sources: key priorities, and the
      named filters of a few typelists. */
  private static final Map<String, Integer> PRIORITIES = ImmutableMap.<String, Integer>builder()
      .put("DayOfWeek.Monday", 1).put("DayOfWeek.Tuesday", 2).put("DayOfWeek.Wednesday", 3)
      .put("DayOfWeek.Thursday", 4).put("DayOfWeek.Friday", 5).put("DayOfWeek.Saturday", 6)
      .put("DayOfWeek.Sunday", 7).build();
  private static final Map<String, Set<String>> FILTERS = ImmutableMap.<String, Set<String>>of(
      "Periodicity.InvoiceStreamPeriodicities", ImmutableSet.of("everyweek", "everyotherweek", "twicepermonth", "monthly"));

  private final String _name;
  private final Class<?> _keyClass;
  private final List<TypeKey> _keys = new CopyOnWriteArrayList<TypeKey>();
  private final Map<String, TypeKey> _byCode = new ConcurrentHashMap<String, TypeKey>();

  private TypeListImpl(String name, Class<?> keyClass) {
    _name = name;
    _keyClass = keyClass;
  }

  /** Called by the TYPE constant of a typekey class. */
  public static void declare(String name, Class<?> keyClass) {
    KEY_CLASSES.putIfAbsent(name, keyClass);
  }

  /** Called by each TC_ constant. */
  public static void declareCode(String name, String code) {
    List<String> codes = CODES.computeIfAbsent(name, n -> new CopyOnWriteArrayList<String>());
    if (!codes.contains(code)) {
      codes.add(code);
    }
    TypeListImpl list = LISTS.get(name);
    if (list != null) {
      list.addKey(code);
    }
  }

  /** The typelist of the given name, or null when no typekey class declares it. */
  public static TypeListImpl forName(String name) {
    TypeListImpl list = LISTS.get(name);
    return list != null ? list : build(name);
  }

  /** The typelist whose TYPE constant the given class (or a superclass of it) declares, or null. */
  public static TypeListImpl forClass(Class<?> keyClass) {
    for (Class<?> c = keyClass; c != null && TypeKey.class.isAssignableFrom(c); c = c.getSuperclass()) {
      try {
        c.getDeclaredField("TYPE");
      } catch (NoSuchFieldException e) {
        continue;
      }
      ClasspathScanner.load(c.getName());
      for (Map.Entry<String, Class<?>> e : KEY_CLASSES.entrySet()) {
        if (e.getValue() == c) {
          return forName(e.getKey());
        }
      }
    }
    return null;
  }

  private static synchronized TypeListImpl build(String name) {
    TypeListImpl list = LISTS.get(name);
    if (list != null) {
      return list;
    }
    Class<?> keyClass = KEY_CLASSES.get(name);
    if (keyClass == null) {
      for (String className : keyClassNames().getOrDefault(name, Collections.<String>emptyList())) {
        ClasspathScanner.load(className);
      }
      keyClass = KEY_CLASSES.get(name);
      if (keyClass == null) {
        return null;
      }
    } else {
      ClasspathScanner.load(keyClass.getName());
    }
    for (String className : keyClassNames().getOrDefault(name + "Constants", Collections.<String>emptyList())) {
      ClasspathScanner.load(className);
    }
    list = new TypeListImpl(name, keyClass);
    LISTS.put(name, list);
    for (String code : CODES.getOrDefault(name, Collections.<String>emptyList())) {
      list.addKey(code);
    }
    for (String code : fileCodes().getOrDefault(name, Collections.<String>emptyList())) {
      list.addKey(code);
    }
    return list;
  }

  /** Typelist name to codes, as the data file lists them; blank lines and lines starting with # are skipped. */
  private static synchronized Map<String, List<String>> fileCodes() {
    if (_fileCodes == null) {
      Map<String, List<String>> codes = new ConcurrentHashMap<String, List<String>>();
      Map<String, Set<String>> categories = new ConcurrentHashMap<String, Set<String>>();
      for (String line : DataFiles.lines(CODES_FILE)) {
        String[] keys = line.split("\\s+");
        for (String key : keys) {
          int dot = key.indexOf('.');
          if (dot <= 0 || dot == key.length() - 1) {
            throw new IllegalStateException(CODES_FILE + ": \"" + line + "\" is not <Typelist>.<code> [<Typelist>.<code> ...]");
          }
        }
        int dot = keys[0].indexOf('.');
        codes.computeIfAbsent(keys[0].substring(0, dot), n -> new ArrayList<String>()).add(keys[0].substring(dot + 1));
        categories.put(keys[0], ImmutableSet.copyOf(Arrays.asList(keys).subList(1, keys.length)));
      }
      _fileCategories = categories;
      _fileCodes = codes;
    }
    return _fileCodes;
  }

  /** Simple name to class names, for the classes in "typekey" packages. */
  private static synchronized Map<String, List<String>> keyClassNames() {
    if (_keyClassNames == null) {
      Map<String, List<String>> names = new ConcurrentHashMap<String, List<String>>();
      for (String className : ClasspathScanner.classNames()) {
        int dot = className.lastIndexOf('.');
        if (dot > 0 && className.substring(0, dot).endsWith(".typekey")) {
          names.computeIfAbsent(className.substring(dot + 1), n -> new ArrayList<String>()).add(className);
        }
      }
      _keyClassNames = names;
    }
    return _keyClassNames;
  }

  private synchronized void addKey(String code) {
    if (_byCode.containsKey(code)) {
      return;
    }
    try {
      TypeKey key = (TypeKey) _keyClass.getConstructor(ITypeList.class, String.class).newInstance(this, code);
      _byCode.put(code, key);
      _keys.add(key);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot create typekey " + _name + "." + code, e);
    }
  }

  public TypeKey getTypeKey(String code) {
    return code == null ? null : _byCode.get(code);
  }

  /** There are no retired keys here, so both answers are the same: every key, in key order. */
  public List<TypeKey> getTypeKeys(boolean includeRetired) {
    List<TypeKey> keys = new ArrayList<TypeKey>(_keys);
    Collections.sort(keys);
    return keys;
  }

  public List<TypeKey> getTypeKeysByFilterName(String filterName) {
    Set<String> codes = FILTERS.get(_name + "." + filterName);
    if (codes == null) {
      throw new IllegalArgumentException("No filter " + filterName + " on typelist " + _name);
    }
    List<TypeKey> keys = new ArrayList<TypeKey>();
    for (TypeKey key : getTypeKeys(false)) {
      if (codes.contains(key.getCode())) {
        keys.add(key);
      }
    }
    return keys;
  }

  public int ordinalOf(TypeKey key) {
    return _keys.indexOf(_byCode.get(key.getCode()));
  }

  public int priorityOf(TypeKey key) {
    return PRIORITIES.getOrDefault(_name + "." + key.getCode(), -1);
  }

  /** Whether the data file names the category after the key's code. */
  public boolean hasCategory(TypeKey key, TypeKey category) {
    fileCodes();
    Set<String> categories = _fileCategories.get(_name + "." + key.getCode());
    return categories != null
        && categories.contains(category.getIntrinsicType().getRelativeName() + "." + category.getCode());
  }

  public String getName() {
    return "typekey." + _name;
  }

  public String getRelativeName() {
    return _name;
  }

  public ITypeInfo getTypeInfo() {
    return TypeSystem.get(_keyClass).getTypeInfo();
  }

  /** Typelists extend no other typelist. */
  public IType getSupertype() {
    return null;
  }

  public boolean isAssignableFrom(IType type) {
    return type instanceof JavaBacked && _keyClass.isAssignableFrom(((JavaBacked) type).getBackingClass());
  }

  public Class<?> getBackingClass() {
    return _keyClass;
  }

  @Override
  public String toString() {
    return getName();
  }
}
