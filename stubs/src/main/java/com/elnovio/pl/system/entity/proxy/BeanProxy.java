/* Stand-in for the host platform: the base of every bean; keeps the bean's field values in memory, follows links and arrays through its bundle and the in-memory database. */
package com.elnovio.pl.system.entity.proxy;

import com.elnovio.commons.entity.type2.IArrayPropInfoInternal;
import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.commons.entity.type2.IMonetaryAmountPropertyInfoInternal;
import com.elnovio.commons.entity.type2.IOneToOnePropInfoInternal;
import com.elnovio.commons.metadata.runtime.EntityTypeImpl;
import com.elnovio.commons.metadata.runtime.EntityTypeRegistry;
import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.bundle.ReadOnlyBundle;
import com.elnovio.pl.system.entity.InMemoryDatabase;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.TypeKey;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A bean is made with its class's no-arg constructor and then bound to its entity type and bundle
 * ({@link #newBeanInstanceForImport}). Its values sit in an {@link EntityRow}; the values it had when
 * it was read from the database are kept apart, so the bundle can tell what changed.
 * The property names ID, PublicID, CreateTime, UpdateTime, BeanVersion, Retired and Subtype hold
 * the platform's own fields ("ID" holds the Key). T is the bean's entity interface.
 */
public abstract class BeanProxy<T> implements KeyableBeanInternal {
  private static final AtomicLong TEMPORARY_IDS = new AtomicLong();

  private IEntityType _type;
  private EntityBundleImpl _bundle;
  private Key _id;
  /** The temporary key a committed bean had while it was new. */
  private Key _temporaryId;
  private EntityRow _row;
  /** The values as read from the database; null while the bean is new. */
  private Map<String, Object> _original;
  private boolean _touched;
  private final Map<Class<?>, Object> _delegates = new HashMap<Class<?>, Object>();

  // ---------------------------------------------------------------- making beans

  /** A new bean of the type in the bundle, with a temporary key; initNew has not run yet. */
  public static BeanProxy<?> newBeanInstanceForImport(IEntityType type, Bundle bundle) {
    BeanProxy<?> bean = instantiate(type);
    Map<String, Object> values = new HashMap<String, Object>();
    Key id = new Key(type, -TEMPORARY_IDS.incrementAndGet());
    values.put("ID", id);
    if (type.getSubtypeTypeKey() != null) {
      values.put("Subtype", type.getSubtypeTypeKey());
    }
    if (type.isRetireable()) {
      values.put("Retired", RetireableInternal.NON_RETIRED);
    }
    for (Iterator<IEntityPropInfoInternal> it = type.getEntityProperties(); it.hasNext(); ) {
      IEntityPropInfoInternal property = it.next();
      if (!property.isArray() && property.getDefaultValue() != null && !values.containsKey(property.getName())) {
        values.put(property.getName(), property.getDefaultValue());
      }
    }
    bean.bind(type, (EntityBundleImpl) bundle, new EntityRow(type, values), null);
    ((EntityBundleImpl) bundle).attach(bean);
    return bean;
  }

  /** A read-only bean (in the shared read-only bundle) over a copy of the row. */
  public static BeanProxy<?> newBeanInstanceForRead(EntityRow row) {
    EntityRow copy = new EntityRow(row.getType(), row.getValues());
    BeanProxy<?> bean = instantiate(row.getType());
    bean.bind(row.getType(), ReadOnlyBundle.getSharedInstance(), copy, copy.getValues());
    return bean;
  }

  /**
   * A bean bound to the bundle over the row. original is the values read from the database (the
   * row's own map for a read-only bean, a copy otherwise). Used by bundles and the database.
   */
  public static BeanProxy<?> newBeanInstanceForRow(EntityRow row, EntityBundleImpl bundle, Map<String, Object> original) {
    BeanProxy<?> bean = instantiate(row.getType());
    bean.bind(row.getType(), bundle, row, original);
    return bean;
  }

  private static BeanProxy<?> instantiate(IEntityType type) {
    Class<?> beanClass = ((IEntityTypeInternal) type).getBeanClass();
    if (beanClass == null) {
      throw new IllegalArgumentException("Entity type " + type.getName() + " is abstract");
    }
    try {
      Constructor<?> constructor = beanClass.getDeclaredConstructor();
      constructor.setAccessible(true);
      return (BeanProxy<?>) constructor.newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot make a bean of " + type.getName() + " with " + beanClass, e);
    }
  }

  private void bind(IEntityType type, EntityBundleImpl bundle, EntityRow row, Map<String, Object> original) {
    _type = type;
    _bundle = bundle;
    _row = row;
    _id = (Key) row.getValues().get("ID");
    _original = original;
  }

  /** Runs the bean's initNew hook (once, right after a new bean is made). */
  public void doInitNew() {
    initNew();
  }

  /** Sets the defaults of a new bean; entity classes override it and call super. */
  public void initNew() {
  }

  // ---------------------------------------------------------------- identity

  public IEntityType getIntrinsicType() {
    return _type;
  }

  public Bundle getBundle() {
    return _bundle;
  }

  public Key getID() {
    return _id;
  }

  /** Copies of one row (in different bundles, or handed out again by a cache) are the same bean. */
  @Override
  public boolean equals(Object other) {
    return other == this || (other instanceof BeanProxy && getID().equals(((BeanProxy<?>) other).getID()));
  }

  @Override
  public int hashCode() {
    return getID().hashCode();
  }

  public int compareTo(Bean other) {
    return getID().compareTo(((KeyableBean) other).getID());
  }

  public String getPublicID() {
    return (String) getRaw("PublicID");
  }

  public void setPublicID(String publicID) {
    setFieldValue("PublicID", publicID);
  }

  public Date getCreateTime() {
    return (Date) getRaw("CreateTime");
  }

  public void setCreateTime(Date createTime) {
    setFieldValue("CreateTime", createTime);
  }

  public Date getUpdateTime() {
    return (Date) getRaw("UpdateTime");
  }

  public boolean isNew() {
    return _original == null;
  }

  public boolean isTemporary() {
    return _id.isTemporary();
  }

  public boolean isRetired() {
    Object retired = getRaw("Retired");
    return retired != null && ((Number) retired).longValue() != RetireableInternal.NON_RETIRED;
  }

  public String getDisplayName() {
    return _type.getRelativeName() + " " + (getPublicID() != null ? getPublicID() : String.valueOf(_id.getValue()));
  }

  /** The display name in a named format; no formats are defined in memory, so every one is the plain display name. */
  public String getDisplayName(String format) {
    return getDisplayName();
  }

  @Override
  public String toString() {
    return getDisplayName();
  }

  public EntityRow getDataObject() {
    return _row;
  }

  /** Every bean is read whole from memory, so none waits to be loaded. */
  public boolean isLazyLoaded() {
    return false;
  }

  // ---------------------------------------------------------------- field values

  public Object getFieldValue(String propertyName) {
    return getFieldValue(property(propertyName));
  }

  public Object getFieldValue(IEntityPropertyInfo property) {
    if (property instanceof IAssociativeArrayPropertyInfo) {
      return getAssociativeArrayValue((IAssociativeArrayPropertyInfo) property);
    }
    if (property instanceof IArrayPropertyInfo) {
      List<KeyableBean> elements = getArrayElements((IArrayPropertyInfo) property);
      Class<?> elementClass = ((IEntityTypeInternal) ((IArrayPropInfoInternal) property).getComponentEntityType()).getRuntimeInterface();
      return elements.toArray((Object[]) Array.newInstance(elementClass, elements.size()));
    }
    if (property instanceof IOneToOnePropInfoInternal) {
      List<KeyableBean> elements = getArrayElements(((IOneToOnePropInfoInternal) property).getArrayProperty());
      return elements.isEmpty() ? null : elements.get(0);
    }
    if (property instanceof IMonetaryAmountPropertyInfo) {
      return money(_row.getValues(), (IMonetaryAmountPropertyInfo) property);
    }
    Object value = getRaw(property.getName());
    if (value instanceof Key && property instanceof ILinkPropertyInfo) {
      return _bundle.loadBean((Key) value);
    }
    return value;
  }

  public Object getFieldValueForCodegen(IEntityPropertyInfo property) {
    return getFieldValue(property);
  }

  /** For a link (a one-to-one too), the Key of the target; otherwise the value. */
  public Object getRawFieldValue(IEntityPropertyInfo property) {
    if (property instanceof IOneToOnePropInfoInternal) {
      return keyOf(getFieldValue(property));
    }
    if (property instanceof ILinkPropertyInfo) {
      return keyOf(getRaw(property.getName()));
    }
    return getFieldValue(property);
  }

  public void setFieldValue(String propertyName, Object value) {
    setFieldValue(property(propertyName), value);
  }

  public void setFieldValue(IEntityPropertyInfo property, Object value) {
    setFieldValue(property, value, true, false);
  }

  public void setFieldValue(IEntityPropertyInfo property, Object value, boolean setFKBean) {
    setFieldValue(property, value, setFKBean, false);
  }

  /**
   * Every field write ends here, so entity classes can guard it by overriding this method. The two
   * flags do not change how the value is stored in memory.
   */
  public void setFieldValue(IEntityPropertyInfo property, Object value, boolean setFKBean, boolean isInternalChange) {
    if (property instanceof IOneToOnePropInfoInternal) {
      setOneToOne((IOneToOnePropInfoInternal) property, value instanceof Key ? _bundle.loadBean((Key) value) : (KeyableBean) value);
    } else if (property instanceof IMonetaryAmountPropertyInfo) {
      IMonetaryAmountPropertyInfoInternal money = (IMonetaryAmountPropertyInfoInternal) property;
      MonetaryAmount amount = (MonetaryAmount) value;
      setRaw(money.getAmountPropertyName(), amount == null ? null : amount.getAmount());
      setRaw(money.getCurrencyPropertyName(), amount == null ? null : amount.getCurrency());
    } else if (property instanceof IArrayPropertyInfo) {
      throw new UnsupportedOperationException("Array " + property.getName() + " changes through its adders and removers");
    } else {
      setRaw(property.getName(), value instanceof KeyableBean && !((KeyableBean) value).isNew() ? ((KeyableBean) value).getID() : value);
    }
  }

  public void setFieldValueForCodegen(IEntityPropertyInfo property, Object value) {
    setFieldValue(property, value);
  }

  private Object getRaw(String name) {
    return _row.getValues().get(name);
  }

  private void setRaw(String name, Object value) {
    _bundle.checkWritable(this);
    _row.getValues().put(name, value);
  }

  private IEntityPropertyInfo property(String name) {
    IPropertyInfo property = _type.getTypeInfo().getProperty(name);
    if (!(property instanceof IEntityPropertyInfo)) {
      throw new IllegalArgumentException("No property " + name + " on " + _type.getName());
    }
    return (IEntityPropertyInfo) property;
  }

  private static Object keyOf(Object value) {
    return value instanceof KeyableBean ? ((KeyableBean) value).getID() : value;
  }

  private static MonetaryAmount money(Map<String, Object> values, IMonetaryAmountPropertyInfo property) {
    IMonetaryAmountPropertyInfoInternal money = (IMonetaryAmountPropertyInfoInternal) property;
    BigDecimal amount = (BigDecimal) values.get(money.getAmountPropertyName());
    return amount == null ? null : new MonetaryAmount(amount, (Currency) values.get(money.getCurrencyPropertyName()));
  }

  // ---------------------------------------------------------------- changes

  public boolean isFieldChanged(IEntityPropertyInfo property) {
    if (property instanceof IArrayPropertyInfo) {
      return isArrayElementAddedOrRemoved((IArrayPropertyInfo) property);
    }
    if (property instanceof IOneToOnePropInfoInternal) {
      return isArrayElementAddedOrRemoved(((IOneToOnePropInfoInternal) property).getArrayProperty());
    }
    if (property instanceof IMonetaryAmountPropertyInfo) {
      IMonetaryAmountPropertyInfoInternal money = (IMonetaryAmountPropertyInfoInternal) property;
      return isChanged(money.getAmountPropertyName()) || isChanged(money.getCurrencyPropertyName());
    }
    return isChanged(property.getName());
  }

  private boolean isChanged(String name) {
    Object now = keyOf(getRaw(name));
    if (_original == null) {
      return now != null;
    }
    return !sameValue(now, keyOf(_original.get(name)));
  }

  static boolean sameValue(Object a, Object b) {
    if (a instanceof BigDecimal && b instanceof BigDecimal) {
      return ((BigDecimal) a).compareTo((BigDecimal) b) == 0;
    }
    return Objects.equals(a, b);
  }

  /** True when a stored field differs from the value read, or the bean was touched. */
  public boolean isAnyLocalFieldChanged() {
    if (_touched) {
      return true;
    }
    for (String name : _row.getValues().keySet()) {
      if (isChanged(name)) {
        return true;
      }
    }
    return _original != null && !_row.getValues().keySet().containsAll(_original.keySet());
  }

  public Object getOriginalValue(IEntityPropertyInfo property) {
    if (_original == null) {
      return null;
    }
    if (property instanceof IMonetaryAmountPropertyInfo) {
      return money(_original, (IMonetaryAmountPropertyInfo) property);
    }
    return keyOf(_original.get(property.getName()));
  }

  public List<IEntityPropertyInfo> getChangedFields() {
    List<IEntityPropertyInfo> changed = new ArrayList<IEntityPropertyInfo>();
    for (Iterator<IEntityPropInfoInternal> it = _type.getEntityProperties(); it.hasNext(); ) {
      IEntityPropInfoInternal property = it.next();
      if (!property.isArray() && !(property instanceof IOneToOnePropInfoInternal) && isFieldChanged(property)) {
        changed.add(property);
      }
    }
    return changed;
  }

  /** The changed fields that are stored columns of the bean's row. */
  public List<IEntityPropertyInfo> getChangedFieldsForRow() {
    List<IEntityPropertyInfo> changed = new ArrayList<IEntityPropertyInfo>();
    for (IEntityPropertyInfo property : getChangedFields()) {
      if (!(property instanceof IMonetaryAmountPropertyInfo)) {
        changed.add(property);
      }
    }
    return changed;
  }

  /** Marks the bean as updated even when no field changed. */
  public void touch() {
    _bundle.checkWritable(this);
    _touched = true;
  }

  public boolean canPersistToDatabase() {
    return !_bundle.isReadOnly() && !(_type instanceof IEntityTypeInternal && !((IEntityTypeInternal) _type).isPersistent());
  }

  // ---------------------------------------------------------------- arrays

  public void addArrayElement(IArrayPropertyInfo array, Bean element) {
    ((BeanProxy<?>) element).setFieldValue(((IArrayPropInfoInternal) array).getAssociatedProperty(), this);
  }

  /** Removing an element from its array removes (or retires) the element. */
  public void removeArrayElement(IArrayPropertyInfo array, Bean element) {
    element.remove();
  }

  /** The elements whose link points at this bean: those in the bundle, then the committed ones. */
  public List<KeyableBean> getArrayElements(IArrayPropertyInfo array) {
    IArrayPropInfoInternal info = (IArrayPropInfoInternal) array;
    IEntityType elementType = info.getComponentEntityType();
    String link = info.getAssociatedProperty().getName();
    Map<Key, KeyableBean> candidates = new HashMap<Key, KeyableBean>();
    if (!isNew()) {
      for (Key key : InMemoryDatabase.get().childKeys(elementType, link, _id)) {
        if (!_bundle.contains(key)) {
          KeyableBean loaded = _bundle.loadBean(key);
          if (loaded != null) {
            candidates.put(key, loaded);
          }
        }
      }
    }
    for (KeyableBean bean : _bundle.beansOfRootType(elementType.getRootType())) {
      candidates.put(bean.getID(), bean);
    }
    List<KeyableBean> elements = new ArrayList<KeyableBean>();
    for (KeyableBean bean : candidates.values()) {
      BeanProxy<?> element = (BeanProxy<?>) bean;
      if (elementType.isAssignableFrom(element.getIntrinsicType()) && !_bundle.isForDelete(element.getID())
          && !element.isRetired() && _id.equals(keyOf(element.getRaw(link)))) {
        elements.add(element);
      }
    }
    Collections.sort(elements, BY_KEY);
    return elements;
  }

  /** Committed beans by id, then new beans in the order they were made. */
  private static final Comparator<KeyableBean> BY_KEY = new Comparator<KeyableBean>() {
    public int compare(KeyableBean a, KeyableBean b) {
      long x = a.getID().getValue();
      long y = b.getID().getValue();
      return x < 0 != y < 0 ? (x < 0 ? 1 : -1) : Long.compare(Math.abs(x), Math.abs(y));
    }
  };

  /** True when, in this bundle, an element joined or left the array (or one in it was removed). */
  public boolean isArrayElementAddedOrRemoved(IArrayPropertyInfo array) {
    IArrayPropInfoInternal info = (IArrayPropInfoInternal) array;
    String link = info.getAssociatedProperty().getName();
    for (KeyableBean bean : _bundle.beansOfRootType(info.getComponentEntityType().getRootType())) {
      BeanProxy<?> element = (BeanProxy<?>) bean;
      boolean nowIn = _id.equals(keyOf(element.getRaw(link))) && !_bundle.isForDelete(element.getID());
      boolean wasIn = element._original != null && _id.equals(keyOf(element._original.get(link)));
      if (nowIn != wasIn) {
        return true;
      }
    }
    return false;
  }

  @SuppressWarnings("unchecked")
  public Collection<Bean> getAddedArrayElements(IArrayPropertyInfo array) {
    return new ArrayList<Bean>(_bundle.getBundleChangeSummary().getArrayChangeSummary(this, array).getAddedElements());
  }

  @SuppressWarnings("unchecked")
  public Collection<Bean> getRemovedArrayElements(IArrayPropertyInfo array) {
    return new ArrayList<Bean>(_bundle.getBundleChangeSummary().getArrayChangeSummary(this, array).getRemovedElements());
  }

  public Object getAssociativeArrayValue(IAssociativeArrayPropertyInfo property) {
    for (KeyableBean element : getArrayElements(property.getArrayProperty())) {
      Object key = element.getFieldValue(property.getKeyProperty());
      if (key instanceof TypeKey && ((TypeKey) key).getCode().equals(property.getName())) {
        return element;
      }
    }
    return null;
  }

  private void setOneToOne(IOneToOnePropInfoInternal property, KeyableBean value) {
    IArrayPropertyInfo array = property.getArrayProperty();
    ILinkPropertyInfo link = ((IArrayPropInfoInternal) array).getAssociatedProperty();
    for (KeyableBean old : getArrayElements(array)) {
      if (old != value) {
        old.setFieldValue(link, null);
      }
    }
    if (value != null) {
      value.setFieldValue(link, this);
    }
  }

  // ---------------------------------------------------------------- removing and copying

  public void remove() {
    overrideBundleRemove(getBundle());
  }

  /** Removes the bean from the bundle (a committed retireable bean is retired); returns it. */
  public KeyableBean overrideBundleRemove(Bundle bundle) {
    ((EntityBundleImpl) bundle).removeFromBundle(this);
    return this;
  }

  /** A new bean of the same type in the bundle with a copy of this bean's own fields. */
  public KeyableBean createNewBeanFromData(Bundle bundle, boolean runInitNew) {
    BeanProxy<?> copy = newBeanInstanceForImport(_type, bundle);
    if (runInitNew) {
      copy.doInitNew();
    }
    for (Map.Entry<String, Object> entry : _row.getValues().entrySet()) {
      if (!COPY_EXCLUDED.contains(entry.getKey())) {
        copy.setRaw(entry.getKey(), entry.getValue());
      }
    }
    return copy;
  }

  private static final List<String> COPY_EXCLUDED = Arrays.asList(
      "ID", "PublicID", "CreateTime", "CreateUser", "UpdateTime", "UpdateUser", "BeanVersion", "Retired");

  public KeyableBean shallowCopy() {
    return createNewBeanFromData(getBundle(), false);
  }

  // ---------------------------------------------------------------- delegates

  /**
   * The delegate that implements the entity interface (e.g. TAccountOwner) for this bean: an
   * instance of the interface's implementation class (from the entity metadata), made once per bean
   * with this bean as its owner.
   */
  public <D> D getEntityDelegate(Class<D> entityInterface) {
    Object delegate = _delegates.get(entityInterface);
    if (delegate == null) {
      IEntityType type = EntityTypeRegistry.getEntityType(entityInterface);
      Class<?> implClass = type == null ? null : ((EntityTypeImpl) type).getImplementationClass();
      if (implClass == null) {
        throw new IllegalStateException("No delegate implementation for " + entityInterface.getName());
      }
      delegate = newDelegate(implClass);
      _delegates.put(entityInterface, delegate);
    }
    return entityInterface.cast(delegate);
  }

  /** The extension delegate of the given class, made once per bean with this bean as its owner. */
  public <D> D getExtensionDelegate(Class<D> delegateClass) {
    Object delegate = _delegates.get(delegateClass);
    if (delegate == null) {
      delegate = newDelegate(delegateClass);
      _delegates.put(delegateClass, delegate);
    }
    return delegateClass.cast(delegate);
  }

  /**
   * The implementation of a methods interface (e.g. PaymentPlanModifierMethods) for this bean's
   * type: [package].[Type][suffix]Impl for the bean's type or the nearest supertype that has one,
   * where suffix is the interface's name after its root entity's name; else [interface]Impl.
   */
  public <D> D getInterfaceDelegate(Class<D> methodsInterface) {
    Object delegate = _delegates.get(methodsInterface);
    if (delegate == null) {
      String simple = methodsInterface.getSimpleName();
      String root = _type.getRootType().getRelativeName();
      String prefix = methodsInterface.getPackage().getName() + ".";
      Class<?> implClass = null;
      if (simple.startsWith(root)) {
        String suffix = simple.substring(root.length());
        for (IEntityType type = _type; type != null && implClass == null; type = type.getSupertype()) {
          implClass = classOrNull(prefix + type.getRelativeName() + suffix + "Impl");
        }
      }
      delegate = newDelegate(implClass != null ? implClass : classNamed(methodsInterface.getName() + "Impl"));
      _delegates.put(methodsInterface, delegate);
    }
    return methodsInterface.cast(delegate);
  }

  private Object newDelegate(Class<?> delegateClass) {
    for (Constructor<?> constructor : delegateClass.getDeclaredConstructors()) {
      if (constructor.getParameterTypes().length == 1 && constructor.getParameterTypes()[0].isInstance(this)) {
        try {
          constructor.setAccessible(true);
          return constructor.newInstance(this);
        } catch (ReflectiveOperationException e) {
          throw new IllegalStateException("Cannot make delegate " + delegateClass.getName() + " for " + this, e);
        }
      }
    }
    throw new IllegalStateException(delegateClass.getName() + " has no constructor taking " + getClass().getName());
  }

  private static Class<?> classNamed(String name) {
    Class<?> found = classOrNull(name);
    if (found == null) {
      throw new IllegalStateException("No delegate class " + name);
    }
    return found;
  }

  private static Class<?> classOrNull(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      return null;
    }
  }

  // ---------------------------------------------------------------- used by bundles and the database

  /** The values as read from the database, or null for a new bean. */
  public Map<String, Object> getOriginalData() {
    return _original;
  }

  /** After a commit: the bean now holds what the database holds, under its real key. */
  public void committed(Key id, Map<String, Object> stored) {
    _id = id;
    _row.replaceValues(stored);
    _original = new HashMap<String, Object>(stored);
    _touched = false;
  }

  /** Gives a new bean its real key at commit. */
  public void assignId(Key id) {
    _temporaryId = _id;
    _id = id;
    _row.getValues().put("ID", id);
  }

  public Key getTemporaryID() {
    return _temporaryId;
  }

  /** Called on each bean of a bundle that is rolled back to a saved version; entity classes override it. */
  public void rollbackCleanup() {
  }

  /** Restores values saved by {@link #saveState} (bundle versions). */
  public Object[] saveState() {
    return new Object[] {_id, new HashMap<String, Object>(_row.getValues()),
        _original == null ? null : new HashMap<String, Object>(_original), _touched};
  }

  @SuppressWarnings("unchecked")
  public void restoreState(Object[] state) {
    _id = (Key) state[0];
    _row.replaceValues((Map<String, Object>) state[1]);
    _original = (Map<String, Object>) state[2];
    _touched = (Boolean) state[3];
  }
}
