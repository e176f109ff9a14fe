/*
 * Encodes text as a QR code with ZXing and paints the resulting module matrix into an ARGB bitmap
 * one pixel at a time.
 */
package com.by.yuquan.app.base.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

public class QRCodeUtil {

    /**
     * The QR code of content as a width x height bitmap in the two colours, or null for empty
     * content or when it cannot be encoded.
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, String charset, int black, int white) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // The charset hint sets the text encoding used inside the code and is passed to ZXing as
        // given.
        hints.put(EncodeHintType.CHARACTER_SET, charset);
        try {
            // The returned matrix has at least width by height cells, so the loops below always
            // read within it.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Pixels are stored row by row. In a 300-wide bitmap, cell (5, 2) goes to 2 *
                    // 300 + 5 = 605. A set cell takes black, and any other cell takes white.
                    pixels[y * width + x] = matrix.get(x, y) ? black : white;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // The stride equals width because the array has no padding between rows.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            return null;
        }
    }
}
