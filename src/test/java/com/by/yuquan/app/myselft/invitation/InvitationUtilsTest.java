/*
 * Checks the invitation poster that InvitationUtils builds from a background image file and the
 * static share link and invite code of InvitationFragment_v2. Native graphics are used so that
 * pixels can be read. setUp writes a single-colour 300 by 500 PNG to the cache directory and
 * passes its path as the image url. Posters are checked for size, a decodable QR of the share link
 * at a fixed spot, rounded corners and the invite-code box. Saved posters are looked for in the
 * external shareImg folder under the MD5 hex of the url, and Glide is torn down after each test.
 */
package com.by.yuquan.app.myselft.invitation;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.Backend;
import com.by.yuquan.app.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.security.MessageDigest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InvitationUtilsTest {

    /**
     * BG fills the whole background, so a pixel outside the drawn QR, box or text reads back as
     * exactly BG.
     */
    private static final int W = 300, H = 500, BG = Color.rgb(30, 144, 255);
    private final Application app = RuntimeEnvironment.getApplication();
    private String url;

    @Before
    public void setUp() throws Exception {
        // Set before every test because the poster's QR has to decode to shareUrl; the first test
        // later changes it to show that it is read per call.
        InvitationFragment_v2.shareUrl = "https://example.com/register?code=AB12CD";
        InvitationFragment_v2.invite_code = "AB12CD";
        Bitmap bg = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        bg.eraseColor(BG);
        File file = new File(app.getCacheDir(), "bg.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the background colour survives the write and decode exactly.
            bg.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        url = file.getAbsolutePath();
    }

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void composeImgShowsPosterWithQrAndInviteCode() throws Exception {
        Bitmap poster = shown(iv -> InvitationUtils.composeImg(app, url, iv));
        assertEquals(W, poster.getWidth());
        assertEquals(H, poster.getHeight());
        // The QR is an 82 dp square, centred horizontally, with its bottom 58 dp above the
        // poster's bottom; at density 1 that gives q = 82, x = (300 - 82) / 2 = 109 and y = 500 -
        // 82 - 58 = 360.
        int q = px(82), x = (W - q) / 2, y = H - q - px(58);
        assertEquals(InvitationFragment_v2.shareUrl, qr(poster, x, y, q));
        assertEquals(Color.WHITE, poster.getPixel(x, y));
        // The QR's top-left pixel is white, while the pixels just left of it and just below it are
        // background, which pins the QR to exactly that square.
        assertEquals(BG, poster.getPixel(x - 1, y + q / 2));
        assertEquals(BG, poster.getPixel(x + q / 2, y + q + 1));
        assertTrue("corners rounded", Color.alpha(poster.getPixel(0, 0)) < 128);
        // The box is 112 dp wide with its top two 22 dp heights above the bottom, and the scan
        // skips 11 dp at each side. Blue under 200 (BG has 255) counts as box, and red over 150
        // (BG has 30) counts as text.
        int boxLeft = (W - px(112)) / 2, boxTop = H - 2 * px(22), dark = 0, light = 0;
        for (int i = boxLeft + px(11); i < boxLeft + px(101); i++) {
            for (int j = boxTop; j < boxTop + px(22); j++) {
                int p = poster.getPixel(i, j);
                if (Color.blue(p) < 200) dark++;
                if (Color.red(p) > 150) light++;
            }
        }
        assertTrue("code box drawn", dark > 0);
        assertTrue("invite code drawn", light > 0);

        // Another account's link: the next poster carries its QR.
        InvitationFragment_v2.shareUrl = "https://example.com/register?code=ZZ99";
        assertEquals(InvitationFragment_v2.shareUrl, qr(shown(iv -> InvitationUtils.composeImg(app, url, iv)), x, y, q));
    }

    @Test
    public void saveImgWritesMd5NamedPosterAndToasts() throws Exception {
        InvitationUtils.saveImg(app, url);
        Backend.waitFor(() -> "图片保存成功".equals(ShadowToast.getTextOfLatestToast()));
        File file = new File(app.getExternalFilesDir(null), "shareImg/" + md5(url) + ".jpg");
        assertPoster(file);
    }

    @Test
    public void getComposeImgFileHandsFileToCallback() throws Exception {
        File[] got = new File[1];
        InvitationUtils.getComposeImgFile(app, url, file -> got[0] = file);
        Backend.waitFor(() -> got[0] != null);
        assertEquals(md5(url) + ".jpg", got[0].getName());
        assertEquals("shareImg", got[0].getParentFile().getName());
        assertPoster(got[0]);
    }

    @Test
    public void composeDefImgPutsDefaultIconInQrPlace() throws Exception {
        Bitmap poster = shown(iv -> InvitationUtils.composeDefImg(app, url, iv));
        // The fallback icon is a 64 dp square, centred, 16 dp above the bottom.
        int s = px(64), x = (W - s) / 2, y = H - s - px(16);
        Bitmap icon = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(app.getResources(), R.mipmap.def_qr_icon), s, s, true);
        long diff = 0;
        for (int i = 0; i < s; i++) {
            for (int j = 0; j < s; j++) {
                int a = poster.getPixel(x + i, y + j), b = icon.getPixel(i, j);
                diff += Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b)) + Math.abs(Color.blue(a) - Color.blue(b));
            }
        }
        // A mean RGB difference under 20 per pixel allows for scaling differences but not for a
        // missing or shifted icon.
        assertTrue("icon in the QR's place, mean diff " + diff / (s * s), diff / (s * s) < 20);
        assertEquals(BG, poster.getPixel(x - 1, y + s / 2));
        assertEquals(BG, poster.getPixel(x + s / 2, y - 1));
    }

    private Bitmap shown(java.util.function.Consumer<ImageView> compose) throws Exception {
        ImageView iv = new ImageView(app);
        iv.setLayoutParams(new ViewGroup.LayoutParams(W, H));
        compose.accept(iv);
        // The poster is read once the ImageView has a drawable, which has to be a BitmapDrawable
        // for the cast to hold.
        Backend.waitFor(() -> iv.getDrawable() != null);
        return ((BitmapDrawable) iv.getDrawable()).getBitmap();
    }

    private void assertPoster(File file) throws Exception {
        assertTrue(file.isFile());
        Bitmap saved;
        try (FileInputStream in = new FileInputStream(file)) {
            saved = BitmapFactory.decodeStream(in);
        }
        assertEquals(W, saved.getWidth());
        assertEquals(H, saved.getHeight());
        int q = px(82);
        assertEquals(InvitationFragment_v2.shareUrl, qr(saved, (W - q) / 2, H - q - px(58), q));
    }

    private int px(int dp) {
        return Math.round(dp * app.getResources().getDisplayMetrics().density);
    }

    private static String qr(Bitmap bm, int x, int y, int n) throws Exception {
        int[] pixels = new int[n * n];
        // Only the n by n square is copied, so the QR reader sees the code without the background
        // around it.
        bm.getPixels(pixels, 0, n, x, y, n, n);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(n, n, pixels)))).getText();
    }

    private static String md5(String s) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))) {
            // %02x keeps leading zeros, giving 32 lowercase hex characters.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
