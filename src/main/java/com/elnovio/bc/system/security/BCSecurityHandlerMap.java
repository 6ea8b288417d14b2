/*
 * Builds the table that maps each entity type to the security handler guarding it, and registers
 * it with the platform through init(). The base class reads the table through getMap(), which
 * returns a map held in a LockingLazyVar, so the map is built on the first lookup and not when the
 * object is created. Building starts from the platform handlers added by
 * PLSecurityHandlerMap.addPlatformHandlers and then puts the product handlers. Because HashMap.put
 * replaces an existing value, any type added by both ends up with the handler put here.
 */
package com.elnovio.bc.system.security;

import com.elnovio.bc.domain.security.impl.AccountContactSecurityHandler;
import com.elnovio.bc.domain.security.impl.AccountSecurityHandler;
import com.elnovio.bc.domain.security.impl.ActivitySecurityHandler;
import com.elnovio.bc.domain.security.impl.PaymentSecurityHandler;
import com.elnovio.bc.domain.security.impl.PolicyPeriodContactSecurityHandler;
import com.elnovio.bc.domain.security.impl.PolicySecurityHandler;
import com.elnovio.bc.domain.security.impl.ProducerContactSecurityHandler;
import com.elnovio.bc.domain.security.impl.ProducerSecurityHandler;
import com.elnovio.bc.domain.security.impl.SharedActivitySecurityHandler;
import com.elnovio.bc.domain.security.impl.SuspensePaymentSecurityHandler;
import com.elnovio.bc.domain.security.impl.TransactionSecurityHandler;
import com.elnovio.bc.domain.security.impl.TroubleTicketSecurityHandler;
import com.elnovio.bc.domain.security.impl.UserSecurityHandler;
import com.elnovio.pl.domain.activity.impl.ActivityPatternBaseSecurityHandler;
import com.elnovio.pl.domain.community.PLSecurityHandlerMap;
import com.elnovio.pl.domain.community.impl.GroupSecurityHandler;
import com.elnovio.pl.domain.community.impl.SecurityHandlerMapBase;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.security.SecurityHandler;
import com.elnovio.pl.system.security.impl.DocumentSecurityHandler;
import com.elnovio.pl.system.security.impl.NoteSecurityHandler;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.AccountContact;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.entity.PolicyPeriodContact;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.activity.entity.SharedActivity;
import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.bc.payment.entity.SuspensePayment;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerContact;
import gw.bc.troubleticket.entity.TroubleTicket;
import gw.entity.IEntityType;
import gw.pl.activity.entity.Activity;
import gw.pl.activity.entity.ActivityPattern;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.User;
import gw.pl.document.entity.Document;
import gw.pl.note.entity.Note;
import gw.util.concurrent.LockingLazyVar;

import java.util.HashMap;
import java.util.Map;

public class BCSecurityHandlerMap extends SecurityHandlerMapBase {

  /**
   * Each call registers a new instance, and that instance builds its own map the first time getMap
   * is called.
   */
  public static void init() {
    PLDependencies.setSecurityHandlerMap(new BCSecurityHandlerMap());
  }

  @Override
  protected Map<IEntityType, SecurityHandler> getMap() {
    // The first get runs the init() below to build the map; later calls return that same map.
    return _securityHandlerMap.get();
  }

  /**
   * This is an instance field, not a static one, so each BCSecurityHandlerMap owns and lazily
   * builds its own separate map.
   */
  private LockingLazyVar<Map<IEntityType, SecurityHandler>> _securityHandlerMap = new LockingLazyVar<Map<IEntityType, SecurityHandler>>() {
    @Override
    protected Map<IEntityType, SecurityHandler> init() {
      Map<IEntityType, SecurityHandler> securityHandlerMap = new HashMap<IEntityType, SecurityHandler>();
      // The platform entries go in first so that the product puts after this line win for any key
      // that both sets register.
      PLSecurityHandlerMap.addPlatformHandlers(securityHandlerMap);
      // Each key is an exact entity type with one handler instance, created once here and shared
      // by every lookup that hits this map.
      securityHandlerMap.put(Account.TYPE.get(), new AccountSecurityHandler());
      securityHandlerMap.put(AccountContact.TYPE.get(), new AccountContactSecurityHandler());
      securityHandlerMap.put(Activity.TYPE.get(), new ActivitySecurityHandler());
      securityHandlerMap.put(ActivityPattern.TYPE.get(), new ActivityPatternBaseSecurityHandler());
      securityHandlerMap.put(Document.TYPE.get(), new DocumentSecurityHandler());
      securityHandlerMap.put(Group.TYPE.get(), new GroupSecurityHandler());
      securityHandlerMap.put(Note.TYPE.get(), new NoteSecurityHandler());
      // The payment handler is registered under the DirectBillMoneyRcvd entity type.
      securityHandlerMap.put(DirectBillMoneyRcvd.TYPE.get(), new PaymentSecurityHandler());
      securityHandlerMap.put(PolicyPeriod.TYPE.get(), new PolicySecurityHandler());
      securityHandlerMap.put(PolicyPeriodContact.TYPE.get(), new PolicyPeriodContactSecurityHandler());
      securityHandlerMap.put(Producer.TYPE.get(), new ProducerSecurityHandler());
      securityHandlerMap.put(ProducerContact.TYPE.get(), new ProducerContactSecurityHandler());
      securityHandlerMap.put(SharedActivity.TYPE.get(), new SharedActivitySecurityHandler());
      securityHandlerMap.put(SuspensePayment.TYPE.get(), new SuspensePaymentSecurityHandler());
      securityHandlerMap.put(Transaction.TYPE.get(), new TransactionSecurityHandler());      
      securityHandlerMap.put(TroubleTicket.TYPE.get(), new TroubleTicketSecurityHandler());
      securityHandlerMap.put(User.TYPE.get(), new UserSecurityHandler());
      // The returned HashMap is the one stored by the lazy var, and getMap hands that same
      // instance to its callers.
      return securityHandlerMap;
    }
  };
}
