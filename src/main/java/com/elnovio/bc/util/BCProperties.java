/*
 * Reads bean properties by name through Commons BeanUtils, which also resolves dotted nested
 * paths, and builds such dotted paths from entity property metadata.
 */
package com.elnovio.bc.util;

import com.elnovio.bc.system.locale.BCDisplayKeys;

import gw.entity.IEntityPropertyInfo;

import java.beans.Introspector;
import java.lang.reflect.InvocationTargetException;

import org.apache.commons.beanutils.PropertyUtils;

public class BCProperties {

  /**
   * Rethrows IllegalArgumentException unchanged and turns each checked reflection failure into an
   * IllegalArgumentException with a localized message naming the property and the object.
   */
  public static <T, P> P getProperty(T object, final String propertyName) {
    try {
      return (P) PropertyUtils.getProperty(object, propertyName);
    } catch (IllegalArgumentException e) {
      throw e;
    } catch (IllegalAccessException e) {
      throw new IllegalArgumentException(BCDisplayKeys.Java_Error_BCProperties_CannotAccessProperty.localize(propertyName, object));
    } catch (InvocationTargetException e) {
      throw new IllegalArgumentException(BCDisplayKeys.Java_Error_BCProperties_ErrorInPropertyGetter.localize(propertyName, object));
    } catch (NoSuchMethodException e) {
      throw new IllegalArgumentException(BCDisplayKeys.Java_Error_BCProperties_PropertyNotFound.localize(propertyName, object));
    }
  }

  public static String propertyNameFromInfos(IEntityPropertyInfo... propertyInfos) {
    StringBuilder dottedPropertyName = new StringBuilder();
    for (IEntityPropertyInfo propertyInfo : propertyInfos) {
      dottedPropertyName.append(Introspector.decapitalize(propertyInfo.getName()));
      dottedPropertyName.append(".");
    }
    // Removes the dot appended after the last name. With no infos the builder is empty, and
    // deleteCharAt(-1) throws StringIndexOutOfBoundsException.
    dottedPropertyName.deleteCharAt(dottedPropertyName.length() - 1);
    return dottedPropertyName.toString();
  }

}
