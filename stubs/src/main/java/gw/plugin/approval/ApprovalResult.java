/* Stand-in for the host platform: whether an action needs approval and whether the user has the authority for it. */
package gw.plugin.approval;

public class ApprovalResult {
  public static final ApprovalResult NO_APPROVAL_REQUIRED = new ApprovalResult(true, false, null);

  private final boolean _hasAuthority;

  /** requiresApproval and approver (who approves; the callers leave that to the handler) are not kept: only the authority is asked for. */
  public ApprovalResult(boolean hasAuthority, boolean requiresApproval, UserGroupPair approver) {
    _hasAuthority = hasAuthority;
  }

  public boolean isHasAuthority() {
    return _hasAuthority;
  }
}
