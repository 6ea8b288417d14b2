/* Stand-in for the host platform: a bean that needs approval; its approval state is kept by the approval delegate of the bean. */
package gw.pl.approval.entity;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.TypekeyDynPropertyInfo;

import gw.entity.ITypekeyPropertyInfo;
import gw.pl.community.entity.User;
import gw.pl.community.typekey.ApprovalStatus;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.type.DynamicEntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface Approvable extends Bean {
  EntityTypeReference<Approvable> TYPE = new EntityIntrinsicTypeReference("entity.Approvable");

  DynamicEntityPropertyInfoReference<ITypekeyPropertyInfo> APPROVALSTATUS_DYNPROP = (DynamicEntityPropertyInfoReference) new TypekeyDynPropertyInfo("ApprovalStatus", "ApprovalStatus");

  ApprovalStatus getApprovalStatus();

  void setApprovalStatus(ApprovalStatus value);

  User getRequestingUser();
}
