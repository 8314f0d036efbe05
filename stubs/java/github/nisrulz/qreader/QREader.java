/*
 * Stand-in for github.nisrulz.qreader.QREader, the QR reader on the camera preview. There is no
 * camera here: the code it "scans" is the Java system property "qreader.text". Each start() while
 * the property is set posts that text once to QRDataListener.onDetected on the main thread;
 * stop() or releaseAndCleanup() before it runs drops it. Without the property nothing is detected.
 * The builder's camera settings (facing, autofocus, size) are accepted and have no effect.
 */
package github.nisrulz.qreader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

public class QREader {

    public static final int BACK_CAM = 0;

    private final QRDataListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running;

    private QREader(QRDataListener listener) {
        this.listener = listener;
    }

    public void start() {
        if (running) return;
        running = true;
        final String text = System.getProperty("qreader.text");
        if (text == null) return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDetected(text);
            }
        });
    }

    public void stop() {
        running = false;
        handler.removeCallbacksAndMessages(null);
    }

    public void initAndStart(SurfaceView surfaceView) {
        start();
    }

    public void releaseAndCleanup() {
        stop();
    }

    public static class Builder {
        private final QRDataListener listener;

        public Builder(Context context, SurfaceView surfaceView, QRDataListener listener) {
            this.listener = listener;
        }

        public Builder facing(int facing) {
            return this;
        }

        public Builder enableAutofocus(boolean autofocus) {
            return this;
        }

        public Builder height(int height) {
            return this;
        }

        public Builder width(int width) {
            return this;
        }

        public QREader build() {
            return new QREader(listener);
        }
    }
}
