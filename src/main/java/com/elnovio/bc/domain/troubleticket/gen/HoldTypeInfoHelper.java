/*
 * Generates type info for an entity with one Boolean property for each HoldType typekey. Each
 * property's accessor works by reflection on the context object. Reads call isAppliedToHoldType
 * with that property's typekey, and writes call setAppliedToHoldType with the typekey and the new
 * value. The entity node argument is not used, so the properties come only from the HoldType
 * typelist.
 */
package com.elnovio.bc.domain.troubleticket.gen;

import com.elnovio.commons.entity.type.ITypeListTypeInternal;
import com.elnovio.commons.metadata.internal.typeinfo2.CustomTypeInfoGenerator;
import com.elnovio.commons.metadata.internal.typeinfo2.TypeInfoData;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.lang.reflect.IPropertyAccessor;
import gw.lang.reflect.PropertyInfoBuilder;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.JavaTypes;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class HoldTypeInfoHelper implements CustomTypeInfoGenerator {

  public TypeInfoData generate (final EntityNodeBase entity) {
   final List<PropertyInfoBuilder> fields = new ArrayList<>();

    ITypeListTypeInternal type = (ITypeListTypeInternal)TypeSystem.getByFullNameIfValid("typekey.HoldType");
    // One property is built for each typekey in this list, so an empty list gives type info with
    // no properties.
    final List holdTypes = type.getTypeKeys(true);

    for (Object o : holdTypes) {
      // This is a final local, so each anonymous accessor keeps its own typekey instead of sharing
      // the loop variable.
      final TypeKeyImpl holdType = (TypeKeyImpl) o;

      // The property name is "Hold" plus the typekey code, so a code "abc" becomes the property
      // "Holdabc".
      fields.add(new PropertyInfoBuilder()
                     .withName("Hold" + holdType.getCode())
                     .withType(JavaTypes.BOOLEAN())
                     .withDescription("Does the hold apply to HoldType \"" + holdType.getUnlocalizedName() + "\"")
                     .withAccessor(new IPropertyAccessor() {
                       public Object getValue(Object ctx) {
                         try {
                           // getMethod matches parameter types exactly, so the context class must
                           // declare this method with the typekey's runtime class; if it is
                           // declared with a supertype, NoSuchMethodException is thrown.
                           Method m = ctx.getClass().getMethod("isAppliedToHoldType", holdType.getClass());
                           return m.invoke(ctx, holdType);
                         }
                         catch (NoSuchMethodException e1) {
                           // The checked reflection failures are rethrown unchecked. For
                           // InvocationTargetException, the wrapped cause is the exception the
                           // called method itself threw.
                           throw new RuntimeException(e1);
                         }
                         catch (IllegalAccessException e1) {
                           throw new RuntimeException(e1);
                         }
                         catch (InvocationTargetException e1) {
                           throw new RuntimeException(e1);
                         }
                       }

                       public void setValue(Object ctx, Object value) {
                         try {
                           Method m = ctx.getClass().getMethod("setAppliedToHoldType", holdType.getClass(), boolean.class);
                           // Reflection unboxes value into the boolean parameter, so a null value
                           // fails with an IllegalArgumentException, which is not one of the
                           // caught exceptions.
                           m.invoke(ctx, holdType, value);
                           return;
                         }
                         catch (NoSuchMethodException e1) {
                           throw new RuntimeException(e1);
                         }
                         catch (IllegalAccessException e1) {
                           throw new RuntimeException(e1);
                         }
                         catch (InvocationTargetException e1) {
                           throw new RuntimeException(e1);
                         }
                       }
                     }));
    }
    return TypeInfoData.fromProperties(fields);
  }
}
