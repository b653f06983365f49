/*
 * IOException thrown by the HTTP interceptor when the device is offline.
 */
package pl.zennoro.mobile.api;

import java.io.IOException;

public class NoConnectionException extends IOException {
    public NoConnectionException(String detailMessage) {
        super(detailMessage);
    }
}
