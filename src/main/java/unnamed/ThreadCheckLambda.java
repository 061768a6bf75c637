/*
 * Runs one of two unrelated actions chosen by kind, with the three fields read as different types
 * per kind. Kind 0 reads them as a HandlerThread, a BooleanHolder and a Handler. Any other kind
 * reads them as a CertificatePinner, a Handshake and an Address.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import kotlin.jvm.functions.Function0;

import okhttp3.Address;
import okhttp3.CertificatePinner;
import okhttp3.Handshake;

public final class ThreadCheckLambda extends LambdaBase implements Function0 {
    public final int kind;
    public final Object state;
    public final Object thread;
    public final Object handler;

    public ThreadCheckLambda(int kind, Object handler, Object state, Object thread) {
        super(0);
        this.kind = kind;
        this.handler = handler;
        this.state = state;
        this.thread = thread;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                if (((HandlerThread) handler).isAlive()) {
                    BooleanHolder looped = (BooleanHolder) state;
                    // The flag is cleared before posting, so one true flag yields at most one
                    // delayed post. A RuntimeException from posting is ignored, so the call still
                    // returns Unit.
                    if (looped.value) {
                        looped.value = false;
                        try {
                            ((Handler) thread).postDelayed(new IdleHost(this, 1), 1000L);
                        } catch (RuntimeException e) {
                        }
                    }
                }
                return UnitValue.INSTANCE;
            default:
                // Passes the handshake's peer certificates and the host of the address URL to the
                // pinner's certificate chain cleaner.
                return ((CertificatePinner) handler).getCertificateChainCleaner$okhttp().a(((Handshake) state).peerCertificates(), ((Address) thread).url().host());
        }
    }
}
