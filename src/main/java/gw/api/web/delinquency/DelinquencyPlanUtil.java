/*
 * Validates delinquency plan fields for the UI and lists the delinquency workflow typekeys. The
 * threshold checks keep the writeoff and exit thresholds strictly below both enter-delinquency
 * thresholds, which must lie strictly below the cancellation threshold. Each field check runs all
 * its comparisons, collects every failure message, and throws one UserDisplayableException holding
 * them; it returns null when all pass. Uniqueness checks look for repeated DelinquencyReason
 * values among a plan's reasons and repeated EventName values among a reason's events. They either
 * throw on the first repeat or, for one edited item, return the message text.
 */
package gw.api.web.delinquency;

import com.google.gdata.util.common.base.Pair;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.bc.delinquency.entity.DelinquencyPlan;
import gw.bc.delinquency.entity.DelinquencyPlanEvent;
import gw.bc.delinquency.entity.DelinquencyPlanReason;
import gw.bc.workflow.entity.DelProcessWorkflow;
import gw.entity.IEntityType;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.workflow.typekey.Workflow;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DelinquencyPlanUtil {

  /**
   * Account and policy enter-delinquency thresholds, which must exceed the writeoff and exit
   * thresholds.
   */
  private static List<PropertyDisplayFieldPair> ENTER_DELINQUENCY_THRESHOLD_FIELDS = null;
  /**
   * Writeoff and exit thresholds, which must be below each enter-delinquency threshold.
   */
  private static List<PropertyDisplayFieldPair> LESS_THAN_ENTER_DELINQUENCY_THRESHOLD_FIELDS = null;
  /**
   * Every threshold that must be below the cancellation threshold: both enter thresholds, exit,
   * and writeoff.
   */
  private static List<PropertyDisplayFieldPair> LESS_THAN_CANCELLATION_THRESHOLD_FIELDS = null;

  static {
    ENTER_DELINQUENCY_THRESHOLD_FIELDS = new ArrayList<PropertyDisplayFieldPair>();
    ENTER_DELINQUENCY_THRESHOLD_FIELDS.add(new PropertyDisplayFieldPair(DelinquencyPlan.ACCTENTERDELINQUENCYTHRESHOLD_PROP, BCDisplayKeys.Java_DelinquencyPlan_Field_AcctEnterDelinquencyThreshold));
    ENTER_DELINQUENCY_THRESHOLD_FIELDS.add(new PropertyDisplayFieldPair(DelinquencyPlan.POLENTERDELINQUENCYTHRESHOLD_PROP, BCDisplayKeys.Java_DelinquencyPlan_Field_PolEnterDelinquencyThreshold));

    LESS_THAN_ENTER_DELINQUENCY_THRESHOLD_FIELDS = new ArrayList<PropertyDisplayFieldPair>();
    LESS_THAN_ENTER_DELINQUENCY_THRESHOLD_FIELDS.add(new PropertyDisplayFieldPair(DelinquencyPlan.WRITEOFFTHRESHOLD_PROP, BCDisplayKeys.Java_DelinquencyPlan_Field_WriteoffThreshold));
    LESS_THAN_ENTER_DELINQUENCY_THRESHOLD_FIELDS.add(new PropertyDisplayFieldPair(DelinquencyPlan.EXITDELINQUENCYTHRESHOLD_PROP, BCDisplayKeys.Java_DelinquencyPlan_Field_ExitDelinquencyThreshold));

    LESS_THAN_CANCELLATION_THRESHOLD_FIELDS = new ArrayList<PropertyDisplayFieldPair>();
    // Built after the enter list is filled, so its two entries are copied in here.
    LESS_THAN_CANCELLATION_THRESHOLD_FIELDS.addAll(ENTER_DELINQUENCY_THRESHOLD_FIELDS);
    LESS_THAN_CANCELLATION_THRESHOLD_FIELDS.add(new PropertyDisplayFieldPair(DelinquencyPlan.EXITDELINQUENCYTHRESHOLD_PROP, BCDisplayKeys.Java_DelinquencyPlan_Field_ExitDelinquencyThreshold));
    LESS_THAN_CANCELLATION_THRESHOLD_FIELDS.add(new PropertyDisplayFieldPair(DelinquencyPlan.WRITEOFFTHRESHOLD_PROP, BCDisplayKeys.Java_DelinquencyPlan_Field_WriteoffThreshold));
  }

  /**
   * Returns null whether or not the value passes. A negative grace period surfaces only as the
   * exception thrown by validateValueAtLeast.
   */
  public static String validateGracePeriod(DelinquencyPlan delinquencyPlan) {
    if (delinquencyPlan == null) {
      return null;
    }
    validateValueAtLeast(delinquencyPlan.getGracePeriodDays(), 0);
    return null;
  }

  public static String validateAcctEnterDelinquencyThreshold(DelinquencyPlan delinquencyPlan) {
    if (delinquencyPlan == null) {
      return null;
    }
    return validateEnterDelinquencyThreshold(delinquencyPlan, delinquencyPlan.getAcctEnterDelinquencyThreshold());
  }

  public static String validatePolEnterDelinquencyThreshold(DelinquencyPlan delinquencyPlan) {
    if (delinquencyPlan == null) {
      return null;
    }
    return validateEnterDelinquencyThreshold(delinquencyPlan, delinquencyPlan.getPolEnterDelinquencyThreshold());
  }

  /**
   * Checks amt against writeoff and exit (amt must be greater) and against cancellation (amt must
   * be less). For example, amt 100 with writeoff 150, exit 50 and cancellation 80 fails the
   * writeoff and cancellation checks, so one exception carries two messages.
   */
  private static String validateEnterDelinquencyThreshold(DelinquencyPlan delinquencyPlan, MonetaryAmount amt) {
    ArrayList<String> msgs = new ArrayList<String>();
    for (PropertyDisplayFieldPair field : LESS_THAN_ENTER_DELINQUENCY_THRESHOLD_FIELDS) {
      try {
        // Each try catches its own failure, so later comparisons still run and every message is
        // gathered.
        validateThresholdGreater(amt, (Comparable) InternalMethods.asDelinquencyPlanInternal(delinquencyPlan).getRawFieldValue(field.getFirst().get()), field.getSecond());
      } catch (UserDisplayableException ude) {
        msgs.add(ude.getLocalizedMessage());
      }
    }
    try {
      validateThresholdLess(amt, delinquencyPlan.getCancellationThreshold(), BCDisplayKeys.Java_DelinquencyPlan_Field_CancellationThreshold);
    } catch (UserDisplayableException ude) {
      msgs.add(ude.getLocalizedMessage());
    }
    if (!msgs.isEmpty()) {
      throw new UserDisplayableException(msgs.toArray(new String[msgs.size()]));
    }
    return null;
  }

  /**
   * The writeoff threshold must be strictly less than both the account and policy enter
   * thresholds; all failures are reported together.
   */
  public static String validateWriteoffThreshold(DelinquencyPlan delinquencyPlan) {
    if (delinquencyPlan == null) {
      return null;
    }
    ArrayList<String> msgs = new ArrayList<String>();
    MonetaryAmount writeoff = delinquencyPlan.getWriteoffThreshold();
    for (PropertyDisplayFieldPair field : ENTER_DELINQUENCY_THRESHOLD_FIELDS) {
      try {
        validateThresholdLess(writeoff, (Comparable) InternalMethods.asDelinquencyPlanInternal(delinquencyPlan).getRawFieldValue(field.getFirst().get()), field.getSecond());
      } catch (UserDisplayableException ude) {
        msgs.add(ude.getLocalizedMessage());
      }
    }
    if (!msgs.isEmpty()) {
      throw new UserDisplayableException(msgs.toArray(new String[msgs.size()]));
    }
    return null;
  }

  /**
   * Same rule as writeoff: exit must be strictly below both enter thresholds.
   */
  public static String validateExitDelinquencyThreshold(DelinquencyPlan delinquencyPlan) {
    if (delinquencyPlan == null) {
      return null;
    }
    ArrayList<String> msgs = new ArrayList<String>();
    MonetaryAmount exitDelinquency = delinquencyPlan.getExitDelinquencyThreshold();
    for (PropertyDisplayFieldPair field : ENTER_DELINQUENCY_THRESHOLD_FIELDS) {
      try {
        validateThresholdLess(exitDelinquency, (Comparable) InternalMethods.asDelinquencyPlanInternal(delinquencyPlan).getRawFieldValue(field.getFirst().get()), field.getSecond());
      } catch (UserDisplayableException ude) {
        msgs.add(ude.getLocalizedMessage());
      }
    }
    if (!msgs.isEmpty()) {
      throw new UserDisplayableException(msgs.toArray(new String[msgs.size()]));
    }
    return null;
  }

  /**
   * The cancellation threshold must be strictly greater than all four fields in
   * LESS_THAN_CANCELLATION_THRESHOLD_FIELDS.
   */
  public static String validateCancellationThreshold(DelinquencyPlan delinquencyPlan) {
    if (delinquencyPlan == null) {
      return null;
    }
    MonetaryAmount cancellationThreshold = delinquencyPlan.getCancellationThreshold();
    ArrayList<String> msgs = new ArrayList<String>();
    for (PropertyDisplayFieldPair field : LESS_THAN_CANCELLATION_THRESHOLD_FIELDS) {
      try {
        validateThresholdGreater(cancellationThreshold, (Comparable) InternalMethods.asDelinquencyPlanInternal(delinquencyPlan).getRawFieldValue(field.getFirst().get()), field.getSecond());
      } catch (UserDisplayableException ude) {
        msgs.add(ude.getLocalizedMessage());
      }
    }
    if (!msgs.isEmpty()) {
      throw new UserDisplayableException(msgs.toArray(new String[msgs.size()]));
    }
    return null;
  }

  /**
   * Equal values fail, because the check is strict. The message names the field of the second
   * argument.
   */
  public static void validateThresholdGreater(Comparable greaterValue, Comparable lesserValue, DisplayKey lesserFieldKey) {
    if (greaterValue.compareTo(lesserValue) <= 0) {
      throw new UserDisplayableException(BCDisplayKeys.Java_DelinquencyPlan_Error_ThresholdMustBeGreater, new Object[]{lesserFieldKey.localize()});
    }
  }

  /**
   * Passes only when the first argument is strictly less than the second, whatever the parameter
   * names suggest. The message names the field of the second argument.
   */
  public static void validateThresholdLess(Comparable greaterValue, Comparable lesserValue, DisplayKey greaterFieldKey) {
    if (greaterValue.compareTo(lesserValue) >= 0) {
      throw new UserDisplayableException(BCDisplayKeys.Java_DelinquencyPlan_Error_ThresholdMustBeLess, new Object[]{greaterFieldKey.localize()});
    }
  }

  /**
   * Equal values pass. The message shows the required minimum, not the field name.
   */
  public static void validateValueAtLeast(Comparable greaterValue, Comparable lesserValue) {
    if (greaterValue.compareTo(lesserValue) < 0) {
      throw new UserDisplayableException(BCDisplayKeys.Java_DelinquencyPlan_Error_ValueMustBeAtLeast, new Object[]{lesserValue});
    }
  }

  /**
   * Throws on the first DelinquencyReason value already seen; errorArgs[0] is filled with that
   * value.
   */
  public static void validateDelinquencyPlanReasons(DelinquencyPlan delinquencyPlan) {
    UserDisplayableException ude = validateUnique(delinquencyPlan.getDelinquencyPlanReasons(),
      "DelinquencyReason",
      BCDisplayKeys.Java_DelinquencyPlan_Error_DuplicatePlanReasons,
      new Object[]{null});
    if (null != ude) {
      throw ude;
    }
  }

  /**
   * Checks only whether planReason repeats another reason's value and returns the message text
   * instead of throwing. Repeats among the other reasons are ignored.
   */
  public static Object validateDelinquencyPlanReasonUnique(DelinquencyPlan delinquencyPlan, DelinquencyPlanReason planReason) {
    if (null == delinquencyPlan) {
      return null;
    }
    if (null == planReason) {
      return null;
    }
    UserDisplayableException ude = validateUnique(delinquencyPlan.getDelinquencyPlanReasons(),
      "DelinquencyReason",
      BCDisplayKeys.Java_DelinquencyPlan_Error_DuplicatePlanReasons,
      new Object[]{null}, planReason);
    if (null != ude) {
      return ude.getLocalizedMessage();
    }
    return null;
  }

  public static void validateDelinquencyPlanEvents(DelinquencyPlan delinquencyPlan) {
    UserDisplayableException ude;
    // A single array is shared across reasons. Slot 1 is reset to each reason's DelinquencyReason
    // before its check, and slot 0 is written with the repeated event name.
    Object[] errorArgs = {null, null};
    for (DelinquencyPlanReason reason : delinquencyPlan.getDelinquencyPlanReasons()) {
      errorArgs[1] = reason.getDelinquencyReason();
      ude = validateUnique(reason.getPlanEvents(),
        "EventName",
        BCDisplayKeys.Java_DelinquencyPlan_Error_DuplicatePlanEvents, errorArgs);
      if (null != ude) {
        throw ude;
      }
    }
  }

  public static Object validateDelinquencyPlanEventUnique(DelinquencyPlanEvent event) {
    if (null == event) {
      return null;
    }
    DelinquencyPlanReason planReason = event.getDelinquencyPlanReason();
    if (null == planReason) {
      return null;
    }
    UserDisplayableException ude;
    Object[] errorArgs = {null, planReason.getDelinquencyReason()};
    ude = validateUnique(planReason.getPlanEvents(),
      "EventName",
      BCDisplayKeys.Java_DelinquencyPlan_Error_DuplicatePlanEventInReason,
      errorArgs, event);
    if (null != ude) {
      return ude.getLocalizedMessage();
    }
    return null;
  }

  /**
   * One Workflow typekey per subtype of DelProcessWorkflow, in the order getAllSubtypes returns
   * them.
   */
  public static Workflow[] getDelinquencyWorkflows() {
    List<IEntityType> delinquencySubtypes = DelProcessWorkflow.TYPE.get().getAllSubtypes();
    Workflow[] ret = new Workflow[delinquencySubtypes.size()];
    for (int i = 0; i < delinquencySubtypes.size(); i++) {
      ret[i] = (Workflow) delinquencySubtypes.get(i).getSubtypeTypeKey();
    }
    return ret;
  }

  protected static UserDisplayableException validateUnique(List<Bean> beans, String fieldName, DisplayKey displayKey, Object[] errorArgs) {
    return validateUnique(beans, fieldName, displayKey, errorArgs, null);
  }

  /**
   * With no newItem, returns an error for the first repeated field value. With a newItem, the
   * other beans only fill the set, and the newItem, matched by identity, is checked last. For
   * example, values [A, B, A*] with A* as newItem report A, while [A, A, B*] report nothing. A
   * newItem absent from the list yields null.
   */
  protected static UserDisplayableException validateUnique(List<Bean> beans, String fieldName, DisplayKey displayKey, Object[] errorArgs, Bean newItem) {
    boolean itemInSet = false;
    Set<Object> values = new HashSet<Object>();
    for (Object o : beans) {
      Bean bean = (Bean) o;
      if (newItem != null && newItem == bean) {
        itemInSet = true;
      } else {
        UserDisplayableException ude = convertNonUniqueToUDE(values, bean, fieldName, displayKey, errorArgs);
        if (newItem == null && null != ude) {
          return ude;
        }
      }
    }
    if (itemInSet) {
      return convertNonUniqueToUDE(values, newItem, fieldName, displayKey, errorArgs);
    }
    else {
      return null;
    }
  }

  protected static UserDisplayableException validateUnique(Bean[] beans, String fieldName, DisplayKey displayKey, Object[] errorArgs) {
    return validateUnique(beans, fieldName, displayKey, errorArgs, null);
  }

  /**
   * Array form of the list check, with identical rules.
   */
  protected static UserDisplayableException validateUnique(Bean[] beans, String fieldName, DisplayKey displayKey, Object[] errorArgs, Bean newItem) {
    boolean itemInSet = false;
    Set<Object> values = new HashSet<Object>();
    for (Object o : beans) {
      Bean bean = (Bean) o;
      if (newItem != null && newItem == bean) {
        itemInSet = true;
      } else {
        UserDisplayableException ude = convertNonUniqueToUDE(values, bean, fieldName, displayKey, errorArgs);
        if (newItem == null && null != ude) {
          return ude;
        }
      }
    }
    if (itemInSet) {
      return convertNonUniqueToUDE(values, newItem, fieldName, displayKey, errorArgs);
    }
    else {
      return null;
    }
  }

  /**
   * HashSet.add returns false for a value already present, null included, so two null field values
   * also count as a repeat. The caller's errorArgs array is changed in place.
   */
  protected static UserDisplayableException convertNonUniqueToUDE(Set<Object> values, Bean bean, String fieldName, DisplayKey displayKey, Object[] errorArgs) {
    Object value = bean.getFieldValue(fieldName);
    if (!values.add(value)) {
      errorArgs[0] = value;
      return new UserDisplayableException(displayKey, errorArgs);
    } else {
      return null;
    }
  }

  /**
   * Pairs a plan property reference, resolved with get() to read its raw value, with the display
   * key that names that field in error messages.
   */
  static class PropertyDisplayFieldPair extends Pair<EntityPropertyInfoReference<?>, DisplayKey> {
    public PropertyDisplayFieldPair(EntityPropertyInfoReference<?> prop, DisplayKey key) {
      super(prop, key);
    }
  }
}
