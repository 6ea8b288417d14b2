/*
 * Wraps a BCMessagingHelper so that the three resync calls run on the batch server. On that server
 * each call goes straight to the wrapped helper; elsewhere it is forwarded by method name,
 * parameter classes and arguments. init registers a proxy around a new BCMessagingHelperImpl.
 */
package com.elnovio.bc.system.integration.messaging.dispatch;

import com.elnovio.pl.system.cluster.AcceptsForwardedCalls;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exception.NoBatchServerException;
import com.elnovio.pl.system.exception.TimeoutException;
import com.elnovio.pl.system.integration.messaging.dispatch.MessagingHelper;
import com.elnovio.pl.system.integration.messaging.dispatch.MessagingHelperProxy;

import java.lang.reflect.Method;

public class BCMessagingHelperProxy extends MessagingHelperProxy implements BCMessagingHelper{

  /**
   * Kept with its BC type so the resync methods can call it without a cast.
   */
  protected BCMessagingHelper _impl = null;

  public static void init() {
    PLDependencies.setMessagingHelper(new BCMessagingHelperProxy(new BCMessagingHelperImpl()));
  }

  protected BCMessagingHelperProxy(BCMessagingHelper impl) {
    super(impl);
    _impl = impl;
  }

  protected Class getImplementingClass() {
    return BCMessagingHelper.class;
  }

  /**
   * getMethod throws NoSuchMethodException unless the name and parameter classes match a public
   * BCMessagingHelper method exactly, so the name strings and Class arrays below must stay in step
   * with the interface.
   */
  protected Method getMethodFromName(String methName, Class[] parms) throws NoSuchMethodException {
    return BCMessagingHelper.class.getMethod(methName, parms);
  }

  @AcceptsForwardedCalls
  public void resyncAccount(int destID, long entityID)
    throws NoBatchServerException, TimeoutException {
    if (isBatchServer()) {
      _impl.resyncAccount(destID, entityID);
    } else {
      // destID and entityID are boxed to Integer and Long in the argument array, matching the int
      // and long classes listed beside them.
      forwardCall("resyncAccount", new Class[]{int.class, long.class},
        new Object[]{destID, entityID});
    }
  }

  @AcceptsForwardedCalls
  public void resyncProducer(int destID, long entityID)
    throws NoBatchServerException, TimeoutException {
    if (isBatchServer()) {
      _impl.resyncProducer(destID, entityID);
    } else {
      forwardCall("resyncProducer", new Class[]{int.class, long.class},
        new Object[]{destID, entityID});
    }
  }

  @AcceptsForwardedCalls
  public void resyncPolicyPeriod(int destID, long entityID)
    throws NoBatchServerException, TimeoutException {
    if (isBatchServer()) {
      _impl.resyncPolicyPeriod(destID, entityID);
    } else {
      forwardCall("resyncPolicyPeriod", new Class[]{int.class, long.class},
        new Object[]{destID, entityID});
    }
  }
}
