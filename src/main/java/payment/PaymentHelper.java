package payment;

import com.evvetra.crowdfund.MyApplication;

/**
 * Switches the flag kept in the system preference store, which logout also switches off.
 */
public class PaymentHelper {

    public void setEnabled(boolean enabled) {
        MyApplication.getSystemPreference().setEnabled(enabled);
    }
}
