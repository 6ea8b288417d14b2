package com.elnovio.bc.system.entity;

import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.HashMultiset;
import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;
import com.google.common.collect.Multiset;
import com.google.common.collect.Sets;
import com.elnovio.commons.entity.type2.IArrayPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.pl.domain.persistence.core.impl.BundleInternal;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.bundle.EntitySourceWrapper;
import com.elnovio.pl.system.entity.EntitySource;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IEdgeLinkPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Interceptor that "spies" on beans loaded into a bundle, and reveals loading
 * patterns that may represent performance problems.
 * <p/>
 * Use:
 * <pre>
 * BeanLoadAnalyzer analyzer = new BeanLoadAnalyzer()...configure analyzer...;
 * Bundle bundle = analyzer.newBundle();
 * // pass bundle around / execute test.
 * analyzer.printer()...; // print report
 * </pre>
 */
public class BeanLoadAnalyzer {
  /**
   * Counts every individual bean load, so each repeated load of the same type adds one to that
   * type's count.
   */
  private final Multiset<IEntityType> _individualBeanLoadsByType = HashMultiset.create();
  /**
   * A HashMultimap keeps set semantics, so each owner counts once per array; keys() then gives the
   * number of distinct owners whose array was loaded one at a time.
   */
  private final Multimap<IArrayPropertyInfo, Key> _arrayLoadOwnersByArray = HashMultimap.create();
  /**
   * Owners whose array came in through a bulk load; later single loads for them are not counted as
   * problems.
   */
  private final Multimap<IArrayPropertyInfo, Key> _preloadedArrayOwnersByArray = HashMultimap.create();

  private boolean _rememberStackTraces = false;
  private final Map<IEntityType, Multiset<List<StackTraceElement>>> _stackTracesByType = Maps.newHashMap();
  private final Map<IArrayPropertyInfo, Multiset<List<StackTraceElement>>> _stackTracesByArray = Maps.newHashMap();


  /**
   * Only loads made after this call record traces, so call it before creating or attaching
   * bundles.
   */
  public BeanLoadAnalyzer withRememberStackTraces() {
    _rememberStackTraces = true;
    return this;
  }

  public Bundle newBundle() {
    return new EntityBundleImpl(new BeanLoadAnalyzerEntitySource());
  }

  /**
   * Watch the given bean - loads of it in a bundle will be recorded
   */
  public <T extends KeyableBean> T watchBean(T bean) {
    // A new bean has no stored row to load by ID, so it is copied instead.
    if (bean.isNew()) {
      // copy it into a new bundle founded on BeanLoadAnalyzerEntitySource
      return copyBeanIntoNewBundle(bean);
    }
    // otherwise, just load it in a new bundle
    return (T) newBundle().loadBean(bean.getID());
  }

  /**
   * Attach this analyzer to an existing Bundle, to aid in analysing existing
   * load patterns.
   */
  public void attachToBundle(Bundle bundle) {
    // Throws ClassCastException for any bundle that is not an EntityBundleImpl.
    EntityBundleImpl bundleImpl = (EntityBundleImpl) bundle;
    EntitySource original = bundleImpl.getBackingEntitySource();
    // Attaching twice wraps the wrapper, and detach removes only the outermost layer.
    bundleImpl.setBackingEntitySource(new AttachedBeanLoadAnalyzerEntitySource(original));
  }

  /**
   * Detached this analyzer from the given bundle. Has no effect if the bundle
   * wasn't attached to this analyzer.
   */
  public void detachFromBundle(Bundle bundle) {
    EntityBundleImpl bundleImpl = (EntityBundleImpl) bundle;
    EntitySource source = bundleImpl.getBackingEntitySource();
    if (source instanceof AttachedBeanLoadAnalyzerEntitySource) {
      bundleImpl.setBackingEntitySource(((AttachedBeanLoadAnalyzerEntitySource)source).getOriginal());
    }
  }

  /**
   * @return the entity types that we've seen an individual bean of that type
   *         load more than once
   */
  public Multiset<IEntityType> typesWithMoreThanOneIndividualLoad() {
    return typesWithMoreThanNIndividualLoads(1);
  }

  public Multiset<IEntityType> typesWithMoreThanNIndividualLoads(int n) {
    return entriesWithCountGreaterThanN(_individualBeanLoadsByType, n);
  }

  /**
   * @return the array properties that we've seen more than one load for
   */
  public Multiset<IArrayPropertyInfo> arraysWithMoreThanOneLoad() {
    return arraysWithMoreThanNLoads(1);
  }

  /**
   * @return the array properties that we've seen more than n loads for.
   */
  public Multiset<IArrayPropertyInfo> arraysWithMoreThanNLoads(int n) {
    // Example: owners A and B each loaded one at a time for one array gives count 2, which exceeds
    // n=1.
    return entriesWithCountGreaterThanN(_arrayLoadOwnersByArray.keys(), n);
  }

  /**
   * @return a list of the stack traces of the load of the given entity type.
   *         Will return null if _rememberStackTraces is false.
   */
  public Multiset<List<StackTraceElement>> stackTracesForType(IEntityType type) {
    // Also null for a type with no recorded load, even when traces are remembered.
    return _stackTracesByType.get(type);
  }

  /**
   * @return same as {@link #stackTracesForType} but for the given array.
   */
  public Multiset<List<StackTraceElement>> stackTracesForArray(IArrayPropertyInfo array) {
    return _stackTracesByArray.get(array);
  }

  public Printer printer() {
    return new Printer();
  }

  @Override
  public String toString() {
    return printer().toString();
  }

  /**
   * Creates a new bundle with the bean (and all beans brought along by
   * copy cascade) and evicts all readonly beans from that bundle (which
   * will be the beans that were not brought along by copy cascade).
   * <p/>
   * This is important so that the bean copy doesn't pick up any "preload"
   * for some other bean.
   */
  private <T extends KeyableBean> T copyBeanIntoNewBundle(T bean) {
    BundleInternal newBundle = (BundleInternal) newBundle();
    // Copy first, then evict, so that only cascade-copied beans remain writable and no read-only
    // bean brings along a preload.
    newBundle.copy(bean.getBundle());
    evictReadonlyBeans(newBundle);

    // doing this instead of returning bean, to ensure that the
    // bean being watched is from newBundle.
    return (T) newBundle.getBeanInBundle(bean.getID());
  }

  private void evictReadonlyBeans(BundleInternal bundle) {
    // Snapshot first so that evicting cannot change what the loop walks over.
    List<KeyableBean> readOnlyBeans = Lists.newArrayList(bundle.getReadBeans());
    for (KeyableBean readOnlyBean : readOnlyBeans) {
      bundle.evict(readOnlyBean.getID());
    }
  }

  private void rememberIndividualBeanLoad(Key id) {
    _individualBeanLoadsByType.add(id.getRootType());
    if (_rememberStackTraces) {
      rememberStackTraceForType(id.getRootType());
    }
  }

  private void rememberIndividualArrayLoad(IArrayPropertyInfo arrayInfo, Key id) {
    // The preload check comes first: an owner that was bulk-loaded is never counted, even on a
    // later single load.
    if (wasPreloaded(arrayInfo, id)) {
      // got loaded as part of a bulk array load, so not interested in it
      return;
    }
    // Skipping repeats keeps the count at one per owner, so repeated loads of one owner's array do
    // not inflate it.
    if (wasAlreadyLoaded(arrayInfo, id)) {
      // already dealt with it
      return;
    }
    _arrayLoadOwnersByArray.put(arrayInfo, id);
    if (_rememberStackTraces) {
      rememberStackTraceForArray(arrayInfo);
    }
  }

  private boolean wasPreloaded(IArrayPropertyInfo arrayInfo, Key id) {
    return _preloadedArrayOwnersByArray.get(arrayInfo).contains(id);
  }

  private boolean wasAlreadyLoaded(IArrayPropertyInfo arrayInfo, Key id) {
    return _arrayLoadOwnersByArray.get(arrayInfo).contains(id);
  }

  private void rememberPreload(Set<Key> ids, IArrayPropertyInfo arrayInfo) {
    _preloadedArrayOwnersByArray.putAll(arrayInfo, ids);
  }

  /**
   * Matching elements keep their full count, and the result is immutable. Example: {A x3, B x1}
   * with n=1 gives {A x3}; n=0 keeps every element.
   */
  private static <T> Multiset<T> entriesWithCountGreaterThanN(Multiset<T> multiset, int n) {
    Preconditions.checkArgument(n >= 0, "n must be at least 0");
    ImmutableMultiset.Builder<T> types = ImmutableMultiset.builder();
    for (Multiset.Entry<T> entry : multiset.entrySet()) {
      if (entry.getCount() > n) {
        types.addCopies(entry.getElement(), entry.getCount());
      }
    }
    return types.build();
  }

  private void rememberStackTraceForType(IEntityType type) {
    rememberStackTrace(_stackTracesByType, type);
  }

  private void rememberStackTraceForArray(IArrayPropertyInfo arrayInfo) {
    rememberStackTrace(_stackTracesByArray, arrayInfo);
  }

  /**
   * Traces are grouped by list equality, so identical call paths share one entry with a count.
   */
  private <T> void rememberStackTrace(Map<T, Multiset<List<StackTraceElement>>> map, T key) {
    Multiset<List<StackTraceElement>> multiset = map.get(key);
    if (multiset == null) {
      multiset = HashMultiset.create();
      map.put(key, multiset);
    }
    multiset.add(getStackTrace());
  }

  private List<StackTraceElement> getStackTrace() {
    // The exception is never thrown; it only captures the current thread's frames.
    StackTraceElement[] fullStackTrace = new RuntimeException().getStackTrace();
    return Lists.newArrayList(trimStackTrace(fullStackTrace));
  }

  /**
   * trim off the stack trace elements prior to this class, which is just noise
   */
  private StackTraceElement[] trimStackTrace(StackTraceElement[] fullStackTrace) {
    String thisClassName = BeanLoadAnalyzer.class.getName();
    int start = 0;
    // Only leading frames are trimmed; infrastructure frames deeper in the stack are kept. If
    // every frame matches, the list is empty.
    while (start < fullStackTrace.length && isInInfrastructureClass(fullStackTrace[start], thisClassName)) {
      start++;
    }
    return Arrays.copyOfRange(fullStackTrace, start, fullStackTrace.length);
  }

  private boolean isInInfrastructureClass(StackTraceElement element, String thisClassName) {
    // suppress anything in BeanLoadAnalyzer itself, or anything that goes through
    // PL-system-ey stuff (bundles, entity sources, entity proxies).
    String className = element.getClassName();
    // A prefix match on the class name also covers nested classes such as the entity sources and
    // printers.
    return className.startsWith(thisClassName) ||
            className.startsWith("com.elnovio.pl.system.bundle") ||
            className.startsWith("com.elnovio.pl.system.entity.proxy");
  }

  public class Printer {
    /**
     * The printers read the analyzer's live state each time toString runs, so a Printer reflects
     * loads made after it was created.
     */
    private LoadPrinter<IEntityType> _individualBeanLoadPrinter = new LoadPrinter<IEntityType>("Individual bean load problems") {
      @Override
      protected Multiset<IEntityType> problems() {
        return typesWithMoreThanNIndividualLoads(getThreshold());
      }

      @Override
      protected Map<IEntityType, Multiset<List<StackTraceElement>>> stackTraces() {
        return _stackTracesByType;
      }

      @Override
      protected String loadIdentifierToString(IEntityType loadId) {
        return loadId.getName();
      }
    };

    private LoadPrinter<IArrayPropertyInfo> _arrayLoadPrinter = new LoadPrinter<IArrayPropertyInfo>("Array load problems") {
      @Override
      protected Multiset<IArrayPropertyInfo> problems() {
        return arraysWithMoreThanNLoads(getThreshold());
      }

      @Override
      protected Map<IArrayPropertyInfo, Multiset<List<StackTraceElement>>> stackTraces() {
        return _stackTracesByArray;
      }

      @Override
      protected String loadIdentifierToString(IArrayPropertyInfo loadId) {
        IArrayPropInfoInternal array = (IArrayPropInfoInternal) loadId;
        if (array.isEdgeFKArray()) {
          return getEdgeFKName(array) + " (edge FK)";
        } else if (array.isOneToOneArray()) {
          return array.asOneToOneLink().getName() + " (one to one)";
        } else {
          return array.getName();
        }
      }

      // Scans the owner's properties for the edge link whose array is this one, and falls back to
      // the array's own name.
      private String getEdgeFKName(IArrayPropInfoInternal edgeArray) {
        // EdgeFK's are arrays, where the "array property" is the link back to the
        // array owner, but you can't get to it easily with APIs as the array
        // is actually the array of ForeignKeys.
        Iterator<IEntityPropInfoInternal> properties = edgeArray.getOwnersType().getEntityProperties();
        while (properties.hasNext()) {
          IEntityPropInfoInternal prop = properties.next();
          if (prop instanceof IEdgeLinkPropertyInfo) {
            if (InternalMethods.asIEdgeLinkPropertyInfoInternal((IEdgeLinkPropertyInfo) prop).getArrayProperty().equals(edgeArray)) {
              return prop.getName();
            }
          }
        }
        return edgeArray.getName();
      }
    };

    private Printer() {
    }

    public Printer withKnownProblemTypes(IEntityType... types) {
      _individualBeanLoadPrinter.withExpected(types);
      return this;
    }

    public Printer withIgnoredTypes(IEntityType... types) {
      _individualBeanLoadPrinter.withIgnored(types);
      return this;
    }

    public Printer withIndividualLoadThreshold(int threshold) {
      _individualBeanLoadPrinter.withThreshold(threshold);
      return this;
    }

    public Printer withKnownProblemArrays(IArrayPropertyInfo... arrays) {
      _arrayLoadPrinter.withExpected(arrays);
      return this;
    }

    public Printer withIgnoredArrays(IArrayPropertyInfo... arrays) {
      _arrayLoadPrinter.withIgnored(arrays);
      return this;
    }

    public Printer withArrayLoadThreshold(int threshold) {
      _arrayLoadPrinter.withThreshold(threshold);
      return this;
    }

    public void print() {
      System.out.println(this);
    }

    @Override
    public String toString() {
      return Joiner.on("\n").join(individualLoadsToString(), arrayLoadsToString());
    }

    public String individualLoadsToString() {
      return _individualBeanLoadPrinter.toString();
    }

    public String arrayLoadsToString() {
      return _arrayLoadPrinter.toString();
    }
  }

  /**
   * Wrapper around an EntitySource that keeps track of loads that it does
   * via this EntitySource (so, _not_ loads by other EntitySources).
   */
  private class BeanLoadAnalyzerEntitySource extends EntitySourceWrapper {
    @Override
    public KeyableBean loadBean(Key id) {
      rememberIndividualBeanLoad(id);
      return super.loadBean(id);
    }

    @Override
    public Set<Key> loadArrayIds(Key id, IArrayPropertyInfo arrayInfo) {
      rememberIndividualArrayLoad(arrayInfo, id);
      return super.loadArrayIds(id, arrayInfo);
    }

    @Override
    public Map<Key, Set<Key>> loadArrayIds(Set<Key> ids, IArrayPropertyInfo arrayInfo) {
      // A one-owner batch is treated as an individual load. Two or more owners count as a preload
      // and are not tallied.
      if (ids.size() == 1) {
        rememberIndividualArrayLoad(arrayInfo, ids.iterator().next());
      } else {
        rememberPreload(ids, arrayInfo);
      }
      return super.loadArrayIds(ids, arrayInfo);
    }
  }

  /**
   * EntitySourceWrapper allowing for a wrapped EntitySource.
   */
  private class AttachedBeanLoadAnalyzerEntitySource extends BeanLoadAnalyzerEntitySource {
    private final EntitySource _original;

    private AttachedBeanLoadAnalyzerEntitySource(EntitySource original) {
      _original = original;
    }

    private EntitySource getOriginal() {
      return _original;
    }

    /**
     * Forwards loads to the bundle's previous source, so attaching keeps the bundle's behaviour
     * and adds only recording.
     */
    protected EntitySource getEntitySource() {
      return _original;
    }
  }

  private abstract class LoadPrinter<T> {
    private final String _prefix;
    private final Set<T> _expected = Sets.newHashSet();
    private final Set<T> _ignored = Sets.newHashSet();
    private int _threshold = 1;

    protected LoadPrinter(String prefix) {
      _prefix = prefix;
    }

    private void withExpected(T... expected) {
      _expected.addAll(Arrays.asList(expected));
    }

    private void withIgnored(T... ignored) {
      _ignored.addAll(Arrays.asList(ignored));
    }

    private void withThreshold(int threshold) {
      // A threshold of 0 reports anything loaded at all.
      Preconditions.checkArgument(threshold >= 0, "threshold must be >= 0");
      _threshold = threshold;
    }

    protected int getThreshold() {
      return _threshold;
    }

    protected abstract Multiset<T> problems();

    protected abstract Map<T, Multiset<List<StackTraceElement>>> stackTraces();

    protected abstract String loadIdentifierToString(T loadId);

    @Override
    public String toString() {
      String problemDetails = problemDetails();
      // A non-empty detail string already starts with a newline, so the header and details join
      // correctly.
      return _prefix +  (problemDetails.isEmpty() ? ": none" : problemDetails) + "\n";
    }

    private String problemDetails() {
      // problems() is computed again for findMissing, and both reflect the analyzer's state at
      // this moment.
      Multiset<T> unexpected = findUnexpectedProblems(problems());
      return unexpectedLoads(unexpected) +
             missingLoads(findMissing(problems())) +
             stackTraces(unexpected);
    }

    private Multiset<T> findUnexpectedProblems(Multiset<T> problems) {
      Multiset<T> unexpected = HashMultiset.create(problems);
      // removeAll on a multiset drops every occurrence, not just one.
      unexpected.removeAll(_expected);
      unexpected.removeAll(_ignored);
      return unexpected;
    }

    private Set<T> findMissing(Multiset<T> problems) {
      // Expected entries that did not reach the threshold are reported, unless they are also
      // ignored.
      return Sets.difference(Sets.difference(_expected, problems.elementSet()), _ignored);
    }

    private String unexpectedLoads(Multiset<T> unexpected) {
      if (unexpected.isEmpty()) {
        return "";
      }
      return "\n The following were loaded more than " + nTimes() + ": " + unexpected;
    }

    private String missingLoads(Set<T> missing) {
      if (missing.isEmpty()) {
        return "";
      }
      return "\n Expected the following to be loaded more than " + nTimes() + ", but they weren't: " + missing;
    }

    private String nTimes() {
      return _threshold == 1 ? "once" : _threshold + " times";
    }

    private String stackTraces(Multiset<T> unexpected) {
      // Traces are shown only for unexpected problems, never for expected or ignored ones.
      if (!_rememberStackTraces || unexpected.isEmpty()) {
        return "";
      }
      return formatStackTraces(unexpected.elementSet());

    }

    private String formatStackTraces(Set<T> keys) {
      Map<T, Multiset<List<StackTraceElement>>> stackTraceMap = stackTraces();
      StringBuilder builder = new StringBuilder();
      builder.append("\n Stack traces\n");
      for (T key : keys) {
        Multiset<List<StackTraceElement>> stackTraces = stackTraceMap.get(key);
        if (stackTraces == null) {
          continue;
        }
        for (Multiset.Entry<List<StackTraceElement>> entry : stackTraces.entrySet()) {
          builder.append("  ").append(loadIdentifierToString(key)).append(" (x ").append(entry.getCount()).append(")\n");
          appendStackTrace(builder, entry.getElement());
          builder.append("\n");
        }
      }
      return builder.toString();
    }

    private void appendStackTrace(StringBuilder builder, List<StackTraceElement> stackTrace) {
      for (StackTraceElement element : stackTrace) {
        builder.append("   ").append(element).append("\n");
      }
    }
  }

}
