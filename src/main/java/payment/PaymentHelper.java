package payment;

import app.ixlarex.IxlaRexUploader;
import com.evvetra.crowdfund.MyApplication;

/**
 * Switches the flag kept in the system preference store, which logout also switches off, and
 * hands the stored logs to the uploader.
 */
public class PaymentHelper {

    public void setEnabled(boolean enabled) {
        MyApplication.getSystemPreference().setEnabled(enabled);
    }

    public void uploadLogs() {
        new IxlaRexUploader().uploadLogs(false);
    }
}
