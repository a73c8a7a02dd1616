package p7;

import com.google.android.gms.common.api.Status;

/**
 * Carries a Status by passing it straight to the ApiException constructor.
 */
public final class f_2 extends com.google.android.gms.common.api.ApiException {
    public f_2(Status status) {
        super(status);
    }
}
