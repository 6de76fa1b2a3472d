// Stands in for AwesomeQRCode (com.github.SumiMakito:AwesomeQRCode, served only by JitPack): renders a plain
// QR code with ZXing in the dark and light colours given; the background image and dot styles are ignored.
package com.github.sumimakito.awesomeqr;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

public class AwesomeQRCode {

    public interface Callback {
        void onRendered(Renderer renderer, Bitmap bitmap);

        void onError(Renderer renderer, Exception e);
    }

    public static class Renderer {
        private String contents = "";
        private int size = 800;
        private int margin = 20;
        private float dotScale = 0.3f;
        private Bitmap background;
        private int colorDark = 0xFF000000;
        private int colorLight = 0xFFFFFFFF;
        private boolean autoColor = true;

        public Renderer contents(String contents) { this.contents = contents; return this; }
        public Renderer size(int size) { this.size = size; return this; }
        public Renderer margin(int margin) { this.margin = margin; return this; }
        public Renderer dotScale(float dotScale) { this.dotScale = dotScale; return this; }
        public Renderer background(Bitmap background) { this.background = background; return this; }
        public Renderer colorDark(int colorDark) { this.colorDark = colorDark; return this; }
        public Renderer colorLight(int colorLight) { this.colorLight = colorLight; return this; }
        public Renderer autoColor(boolean autoColor) { this.autoColor = autoColor; return this; }

        public Bitmap render() throws Exception {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 0);
            int inner = Math.max(1, size - 2 * margin);
            BitMatrix matrix = new QRCodeWriter().encode(contents, BarcodeFormat.QR_CODE, inner, inner, hints);
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    int mx = x - margin, my = y - margin;
                    boolean dark = mx >= 0 && my >= 0 && mx < matrix.getWidth() && my < matrix.getHeight()
                            && matrix.get(mx, my);
                    pixels[y * size + x] = dark ? colorDark : colorLight;
                }
            }
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        }

        public void renderAsync(final Callback callback) {
            new Thread(() -> {
                try {
                    callback.onRendered(Renderer.this, render());
                } catch (Exception e) {
                    callback.onError(Renderer.this, e);
                }
            }).start();
        }
    }
}
