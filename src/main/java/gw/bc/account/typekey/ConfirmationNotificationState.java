/*
 * Gives typed access to the "ConfirmationNotificationState" typelist, with named constants for the
 * DoNotNotify, Notified and NotifyUponSufficientPayment codes. Each constant binds its code to the
 * static TYPE reference, and getTypeKey, getAllTypeKeys and readResolve read entries through TYPE.
 */
package gw.bc.account.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class ConfirmationNotificationState extends TypeKeyImpl {
  /**
   * Must stay above the three TC_ constants, which are built from it, because static fields
   * initialize in source order. The codes here are mixed case, such as "DoNotNotify", while the
   * constant names are upper case.
   */
  public static final TypeListTypeReference<ConfirmationNotificationState> TYPE =
      (TypeListTypeReference)new TypeListIntrinsicTypeCache("ConfirmationNotificationState");

  /**
   * Do not notify
   */
  public static final TypeKeyReference<ConfirmationNotificationState> TC_DONOTNOTIFY =
      (TypeKeyReference)new TypeKeyCache(TYPE, "DoNotNotify");

  /**
   * Notified
   */
  public static final TypeKeyReference<ConfirmationNotificationState> TC_NOTIFIED =
      (TypeKeyReference)new TypeKeyCache(TYPE, "Notified");

  /**
   * Notify upon sufficient payment
   */
  public static final TypeKeyReference<ConfirmationNotificationState> TC_NOTIFYUPONSUFFICIENTPAYMENT =
      (TypeKeyReference)new TypeKeyCache(TYPE, "NotifyUponSufficientPayment");

  public ConfirmationNotificationState(final ITypeList type,
    final String code) {
    super(type, code);
  }

  /** 
   * Accessor for this typecode.
   */ 
  public static ConfirmationNotificationState getTypeKey(final String code) {
    // Throws ClassCastException if the typelist returns an entry of another class.
    return (ConfirmationNotificationState)TYPE.get().getTypeKey(code);
  }

  /** 
   * Accessor for all entries of this typelist.
   */ 
  public static List<ConfirmationNotificationState> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
  
  /** 
   * Custom serialization hook.
   */ 
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
  
}
