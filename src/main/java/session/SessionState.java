package session;

import app.binding.LayoutCheckBoxAgreeBinding;

/**
 * Plain mutable holder with no synchronization; expired starts false and bindingSp null.
 */
public final class SessionState {
    public boolean expired;
    public LayoutCheckBoxAgreeBinding bindingSp;
}
