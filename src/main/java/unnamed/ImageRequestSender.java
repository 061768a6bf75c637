/*
 * Sends encoded image requests as events through one or more transports. The constructor builds a
 * child list holding one kind 1 sender for any kind other than 1. For kind 1 it initializes
 * ServiceLocator2 with the context, creates a transport and keeps a LazyValue around a
 * TransportFactory. In dispatch, kind 0 forwards to each child and every other kind encodes the
 * request and sends it through its transport, with a priority chosen by retry count.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

public final class ImageRequestSender {

    public final int kind;
    /**
     * Either an ArrayList of child senders or a LazyValue, depending on the kind given to the
     * constructor.
     */
    public final Object result;

    public ImageRequestSender(Context context, MlKitLoggingOptions mlKitLoggingOptions, int i) {
        this.kind = i;
        switch (kind) {
            default:
                this.result = new ArrayList();
                ArrayList<ImageRequestSender> list = (ArrayList<ImageRequestSender>) result;
                list.add(new ImageRequestSender(context, mlKitLoggingOptions, 1));
                break;
            case 1:
                TransportEncoding encoding = TransportEncoding.INSTANCE;
                ServiceLocator2.initialize(context);
                ServiceLocator2 serviceLocator = ServiceLocator2.current();
                LaunchTarget launchTarget = serviceLocator.createTransport(encoding);
                if (TransportEncoding.supportedEncodings.contains(new EncodingName("json"))) {
                    new LazyValue(new TransportFactory(launchTarget, 2));
                }
                this.result = new LazyValue(new TransportFactory(launchTarget, 3));
                break;
        }
    }

    public final void dispatch(ImageRequest imageRequest) {
        switch (this.kind) {
            case 0:
                // Children are visited in list order; with the single child the constructor adds,
                // one dispatch means one send.
                Iterator<ImageRequestSender> it = ((ArrayList<ImageRequestSender>) result).iterator();
                while (it.hasNext()) {
                    ImageRequestSender sender = it.next();
                    sender.dispatch(imageRequest);
                }
                return;
            default:
                EventTransport transport = ((EventTransport)((LazyValue)result).get());
                EventPayload eventPayload;
                // A request with a nonzero retryCount is sent at DEFAULT priority, and a first
                // attempt, with retryCount 0, at VERY_LOW.
                if (imageRequest.retryCount != 0) {
                    byte[] bytes = imageRequest.encode();
                    eventPayload = new EventPayload(bytes, EventPriority.DEFAULT);
                } else {
                    byte[] bytes = imageRequest.encode();
                    eventPayload = new EventPayload(bytes, EventPriority.VERY_LOW);
                }
                transport.send(eventPayload);
        }
    }
}
