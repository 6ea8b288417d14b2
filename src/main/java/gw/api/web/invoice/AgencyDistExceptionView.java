/*
 * Wraps each exception item of an agency cycle distribution in an ExceptionItemView. The list is
 * built once in the constructor and returned by the getter.
 */
package gw.api.web.invoice;

import com.elnovio.bc.domain.payment.ExceptionItem;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.producer.agencybill.entity.AgencyCycleDist;

import java.util.ArrayList;
import java.util.List;

public class AgencyDistExceptionView {
  private List<ExceptionItemView> _exceptionItemViews;

  public AgencyDistExceptionView(AgencyCycleDist agencyCyclePayment) {
    _exceptionItemViews = createExceptionItemViews(agencyCyclePayment);
  }

  private List<ExceptionItemView> createExceptionItemViews(AgencyCycleDist agencyCyclePayment) {
    ArrayList<ExceptionItemView> exceptionItemViews = new ArrayList<ExceptionItemView>();
    // The list comes from the distribution's internal view, and the wrapped views keep that list's
    // order.
    List<ExceptionItem> exceptionItems = InternalMethods.asAgencyCycleDistInternal(agencyCyclePayment).getExceptionItems();
    for(ExceptionItem exceptionItem : exceptionItems) {
      exceptionItemViews.add(new ExceptionItemView(exceptionItem));
    }
    return exceptionItemViews;
  }

  public List<ExceptionItemView> getExceptionItemViews() {
    return _exceptionItemViews;
  }
}
