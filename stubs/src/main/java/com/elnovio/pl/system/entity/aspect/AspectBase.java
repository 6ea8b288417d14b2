/* Stand-in for the host platform: the base of an entity delegate; it is a view of its owner bean and forwards the bean methods to it. */
package com.elnovio.pl.system.entity.aspect;

import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Collection;
import java.util.Date;
import java.util.List;

public abstract class AspectBase {
  private final BeanProxy<?> _owner;

  protected AspectBase(Bean owner) {
    _owner = (BeanProxy<?>) owner;
  }

  public Object getOwner() {
    return _owner;
  }

  public <D> D getEntityDelegate(Class<D> entityInterface) {
    return _owner.getEntityDelegate(entityInterface);
  }

  public Bundle getBundle() {
    return _owner.getBundle();
  }

  public IEntityType getIntrinsicType() {
    return _owner.getIntrinsicType();
  }

  public Key getID() {
    return _owner.getID();
  }

  public int compareTo(Bean other) {
    return _owner.compareTo(other);
  }

  public String getPublicID() {
    return _owner.getPublicID();
  }

  public void setPublicID(String publicID) {
    _owner.setPublicID(publicID);
  }

  public boolean isNew() {
    return _owner.isNew();
  }

  public boolean isTemporary() {
    return _owner.isTemporary();
  }

  public boolean isRetired() {
    return _owner.isRetired();
  }

  public Date getCreateTime() {
    return _owner.getCreateTime();
  }

  public void setCreateTime(Date createTime) {
    _owner.setCreateTime(createTime);
  }

  public Date getUpdateTime() {
    return _owner.getUpdateTime();
  }

  public String getDisplayName() {
    return _owner.getDisplayName();
  }

  public String getDisplayName(String format) {
    return _owner.getDisplayName(format);
  }

  public void remove() {
    _owner.remove();
  }

  public void touch() {
    _owner.touch();
  }

  public <D> D getExtensionDelegate(Class<D> delegateClass) {
    return _owner.getExtensionDelegate(delegateClass);
  }

  public void addArrayElement(IArrayPropertyInfo array, Bean element) {
    _owner.addArrayElement(array, element);
  }

  public void removeArrayElement(IArrayPropertyInfo array, Bean element) {
    _owner.removeArrayElement(array, element);
  }

  public Collection<Bean> getAddedArrayElements(IArrayPropertyInfo array) {
    return _owner.getAddedArrayElements(array);
  }

  public Collection<Bean> getRemovedArrayElements(IArrayPropertyInfo array) {
    return _owner.getRemovedArrayElements(array);
  }

  public Object getFieldValue(IEntityPropertyInfo property) {
    return _owner.getFieldValue(property);
  }

  public Object getFieldValue(String propertyName) {
    return _owner.getFieldValue(propertyName);
  }

  public void setFieldValue(IEntityPropertyInfo property, Object value) {
    _owner.setFieldValue(property, value);
  }

  public void setFieldValue(String propertyName, Object value) {
    _owner.setFieldValue(propertyName, value);
  }

  public Object getFieldValueForCodegen(IEntityPropertyInfo property) {
    return _owner.getFieldValueForCodegen(property);
  }

  public void setFieldValueForCodegen(IEntityPropertyInfo property, Object value) {
    _owner.setFieldValueForCodegen(property, value);
  }

  public Object getRawFieldValue(IEntityPropertyInfo property) {
    return _owner.getRawFieldValue(property);
  }

  public boolean isFieldChanged(IEntityPropertyInfo property) {
    return _owner.isFieldChanged(property);
  }

  public Object getOriginalValue(IEntityPropertyInfo property) {
    return _owner.getOriginalValue(property);
  }

  public List<IEntityPropertyInfo> getChangedFields() {
    return _owner.getChangedFields();
  }

  public List<IEntityPropertyInfo> getChangedFieldsForRow() {
    return _owner.getChangedFieldsForRow();
  }

  public boolean canPersistToDatabase() {
    return _owner.canPersistToDatabase();
  }

  public KeyableBean createNewBeanFromData(Bundle bundle, boolean runInitNew) {
    return _owner.createNewBeanFromData(bundle, runInitNew);
  }
}
