/*
 * Stand-in for github.nisrulz.qreader.QRDataListener: receives the text of a scanned QR code.
 */
package github.nisrulz.qreader;

public interface QRDataListener {
    void onDetected(String data);
}
