/*
 * Builds invitation poster images by loading a background with Glide and drawing on a copy of it,
 * near the bottom, a QR code for InvitationFragment_v2.shareUrl plus a rounded "邀请码" label with
 * InvitationFragment_v2.invite_code. The result is either shown in an ImageView with rounded
 * corners, written to a JPEG and registered in the media store, or written to a JPEG and handed to
 * a MakeImageCallback. The three QR entry points share the static QR cache. composeDefImg instead
 * draws a bundled icon scaled to 64dp and no label. All drawing happens later, inside Glide's
 * onResourceReady, so the public methods return before any image exists.
 */
package com.by.yuquan.app.myselft.invitation;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.MD5;
import com.by.yuquan.app.base.gallery.transformer.CornerTransform;
import com.by.yuquan.app.base.utils.QRCodeUtil;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.base.ColorUtil;
import com.by.yuquan.base.ImageUtils;
import com.by.yuquan.base.ScreenTools;
import com.xu.my_library.Tools;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Stateless apart from the static bitmap caches below, which every call shares.
 */
public class InvitationUtils {

    //二维码的高度距离底部
    private static final int qr_margin_down = 58;
    /**
     * QR side length in dp; the QR is square and is built at this size.
     */
    private static final int qr_img_width = 82;

    //邀请码距离底部的高度
    private static final int qr_code_margin_dowm = 22;

    /**
     * Both bitmaps are built on first use and then reused by every later call in the process;
     * the QR is built again when the link it holds (logoUrl) is no longer the share link.
     */
    private static Bitmap logoBm;
    /**
     * The share link the cached QR encodes, compared with the current shareUrl to decide when to
     * rebuild.
     */
    private static String logoUrl;
    /**
     * Bundled default QR icon, decoded once and reused; unlike logoBm it is never rebuilt.
     */
    private static Bitmap defBm;



    public static void composeImg(final Context context, final String url, final ImageView imageView) {
        if (logoBm == null || !TextUtils.equals(logoUrl, InvitationFragment_v2.shareUrl)) {
            // Encodes InvitationFragment_v2.shareUrl. Later calls reuse this QR while shareUrl
            // stays the same.
            logoUrl = InvitationFragment_v2.shareUrl;
            logoBm = QRCodeUtil.createQRCodeBitmap(InvitationFragment_v2.shareUrl, ScreenTools.instance(context).dip2px(qr_img_width) , ScreenTools.instance(context).dip2px(qr_img_width),
                    "UTF-8", ColorUtil.formtColor("#000000"), ColorUtil.formtColor("#ffffff"));
        }
        // The QR is built synchronously above, so it is ready when this callback merges it.
        Glide.with(context).load(url).into(new SimpleTarget<Drawable>(){
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {

                // Centres the QR horizontally; e.g. an intrinsic width of 1080 with dip2px(82) =
                // 246 gives x = 417.
                float x = (resource.getIntrinsicWidth() - ScreenTools.instance(context).dip2px(qr_img_width)) / 2;
                // Puts the QR's bottom edge qr_margin_down (58dp) above the image bottom, which is
                // 14dp above the top of the 22dp-high label box that starts 44dp from the bottom.
                float y = resource.getIntrinsicHeight() - ScreenTools.instance(context).dip2px(qr_img_width) - ScreenTools.instance(context).dip2px(qr_margin_down);

                Bitmap background = ImageUtils.drawableToBitmap(resource);
                Bitmap saveBm = mergeBitmap(context,background,logoBm,x,y,0);

                // skipMemoryCache keeps each newly composed bitmap from being served from Glide's
                // memory cache for this ImageView.
                Glide.with(context).load(saveBm)
                        .skipMemoryCache(true)
                        .transform(new CornerTransform(context, 5))
                        .into(imageView);
            }
        });
    }

    public static void saveImg(final Context context, final String url) {
        if (logoBm == null || !TextUtils.equals(logoUrl, InvitationFragment_v2.shareUrl)) {
            logoUrl = InvitationFragment_v2.shareUrl;
            logoBm = QRCodeUtil.createQRCodeBitmap(InvitationFragment_v2.shareUrl, ScreenTools.instance(context).dip2px(qr_img_width) , ScreenTools.instance(context).dip2px(qr_img_width),
                    "UTF-8", ColorUtil.formtColor("#000000"), ColorUtil.formtColor("#ffffff"));
        }
        Glide.with(context).load(url).into(new SimpleTarget<Drawable>(){
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {

                float x = (resource.getIntrinsicWidth() - ScreenTools.instance(context).dip2px(qr_img_width)) / 2;
                float y = resource.getIntrinsicHeight() - ScreenTools.instance(context).dip2px(qr_img_width) - ScreenTools.instance(context).dip2px(qr_margin_down);

                Bitmap background = ImageUtils.drawableToBitmap(resource);
                Bitmap saveBm = mergeBitmap(context,background,logoBm,x,y,0);

                // Any failure from here on, including a null merged bitmap, ends with a failure
                // toast.
                try {
                    // The file name depends only on the background url, so the same background
                    // always maps to the same name whatever link the QR holds.
                    File photoFile = Tools.createStableImageFileNew(context, MD5.Md5(url) + ".jpg", "/shareImg/");
                    try (FileOutputStream fileOutputStream = new FileOutputStream(photoFile)) {
                        // JPEG, as the file name and the gallery entry say, at full quality.
                        saveBm.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.flush();
                    }
                    // Media-store registration has its own catch, so a failure here is only
                    // printed and the success toast still shows.
                    try {
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.Images.Media.DATA, photoFile.getAbsolutePath());
                        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                        Uri uri = context.getContentResolver()
                                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Reached only after the JPEG was written.
                    ToastUtils.showCenter(context, "图片保存成功");
                } catch (Exception e) {
                    ToastUtils.showCenter(context, "图片保存失败");
                }
            }
        });
    }

    /**
     * Same composition and file as saveImg, but with no toasts and no media-store entry.
     */
    public static void getComposeImgFile(final Context context, final String url, final MakeImageCallback callback) {
        if (logoBm == null || !TextUtils.equals(logoUrl, InvitationFragment_v2.shareUrl)) {
            logoUrl = InvitationFragment_v2.shareUrl;
            logoBm = QRCodeUtil.createQRCodeBitmap(InvitationFragment_v2.shareUrl, ScreenTools.instance(context).dip2px(qr_img_width) , ScreenTools.instance(context).dip2px(qr_img_width),
                    "UTF-8", ColorUtil.formtColor("#000000"), ColorUtil.formtColor("#ffffff"));
        }
        Glide.with(context).load(url).into(new SimpleTarget<Drawable>(){
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {

                float x = (resource.getIntrinsicWidth() - ScreenTools.instance(context).dip2px(qr_img_width)) / 2;
                float y = resource.getIntrinsicHeight() - ScreenTools.instance(context).dip2px(qr_img_width) - ScreenTools.instance(context).dip2px(qr_margin_down);

                Bitmap background = ImageUtils.drawableToBitmap(resource);
                Bitmap saveBm = mergeBitmap(context,background,logoBm,x,y,0);

                // On any failure, including a null merged bitmap, the exception is swallowed and
                // the callback is never called.
                try {
                    File photoFile = Tools.createStableImageFileNew(context, MD5.Md5(url) + ".jpg", "/shareImg/");
                    try (FileOutputStream fileOutputStream = new FileOutputStream(photoFile)) {
                        saveBm.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.flush();
                    }
                    // callback may be null, in which case the file is written and nothing is told.
                    if (callback != null) {
                        callback.callback(photoFile);
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * 在背景图上绘制邀请码，并把二维码画到指定位置
     *
     * @param context  上下文
     * @param background  背景图
     * @param bm     二维码
     * @param type   0、1、2 时绘制邀请码
     * @return 合成后的图片
     */
    private static Bitmap mergeBitmap(Context context,Bitmap background,Bitmap bm, float x, float y, int type) {

        // Returns null when either image is missing; callers then reach their own null handling.
        if (background == null || bm == null) {
            return null;
        }

        // Draws onto a new ARGB_8888 copy, so the background bitmap itself is not changed.
        Bitmap bmp = Bitmap.createBitmap(background.getWidth(), background.getHeight(),
                Bitmap.Config.ARGB_8888);
        //生成的合并后的图片
        Canvas canvas = new Canvas(bmp);
        canvas.drawBitmap(background, 0, 0, null);

        //邀请码背景水平居中
        int padding = (background.getWidth() - ScreenTools.instance(context).dip2px(112)) / 2;

        // Top of the label box, two box heights (2 × 22dp) above the bottom, so the box ends 22dp
        // above the bottom.
        int codeTop = background.getHeight() -ScreenTools.instance(context).dip2px(qr_code_margin_dowm) - ScreenTools.instance(context).dip2px(qr_code_margin_dowm) ;
        int centerX = (background.getWidth()) / 2;
        // Text baseline 22dp + 5dp + 2.5dp above the bottom, i.e. inside the 22dp box whose bottom
        // sits 22dp above the image bottom.
        int codeBaseline = background.getHeight() - ScreenTools.instance(context).dip2px(qr_code_margin_dowm) -  ScreenTools.instance(context).dip2px(5)-ScreenTools.instance(context).dip2px(5)/2;

       // Every call in this class passes type 0, so this branch always draws the label.
       if (type == 0||type == 1) {
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            //生成邀请码容器

          drawInvitaCodeBg(context, canvas,  paint,padding,codeTop);

            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.FILL);//充满
            paint.setStrokeWidth(10);

            // With CENTER alignment centerX is the text's midpoint, which centres the label in the
            // box.
            paint.setTextAlign(Paint.Align.CENTER);
            float size = ScreenTools.instance(context).dip2px(10);
            paint.setTextSize(size);
            canvas.drawText("邀请码：" + InvitationFragment_v2.invite_code, centerX, codeBaseline, paint);
        } else if (type == 2) {
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            //生成邀请码容器

            drawInvitaCodeBg(context, canvas,  paint,padding,codeTop);
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(10);
            paint.setTextAlign(Paint.Align.CENTER);
            float size = ScreenTools.instance(context).dip2px(10);
            paint.setTextSize(size);
            canvas.drawText("邀请码：" + InvitationFragment_v2.invite_code, centerX, codeBaseline, paint);
        }
        canvas.save();
        // The QR goes on last, so it sits on top of the background and label.
        canvas.drawBitmap(bm, x, y, null);

        canvas.restore();

        return bmp;
    }

    /**
     * A 112dp-wide, 22dp-high box; the 11dp corner radius is half the height, giving rounded ends,
     * filled with half-transparent black.
     */
    private static void drawInvitaCodeBg(Context context, Canvas canvas, Paint paint, int padding, int codeTop) {
        RectF rectF = getRectF(padding, codeTop, ScreenTools.instance(context).dip2px(112), ScreenTools.instance(context).dip2px(qr_code_margin_dowm));
        paint.setColor(ColorUtil.formtColor("#80000000"));
        canvas.drawRoundRect(rectF, ScreenTools.instance(context).dip2px(11), ScreenTools.instance(context).dip2px(11), paint);
    }

    /**
     * Uses the bundled default icon instead of a share-link QR, at 64dp and 16dp from the bottom,
     * with no label.
     */
    public static void composeDefImg(final Context context, final String url, final ImageView imageView) {
        if (defBm == null) {
            defBm = BitmapFactory.decodeResource(context.getResources(), R.mipmap.def_qr_icon);
        }
        Glide.with(context).load(url).into(new SimpleTarget<Drawable>(){
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {

                // Centres the 64dp icon; e.g. width 1080 with dip2px(64) = 192 gives x = 444.
                float x = (resource.getIntrinsicWidth() - ScreenTools.instance(context).dip2px(64)) / 2;
                float y = resource.getIntrinsicHeight() - ScreenTools.instance(context).dip2px(64) - ScreenTools.instance(context).dip2px(16);
                Bitmap background = ImageUtils.drawableToBitmap(resource);
                Bitmap saveBm  = mergeDefautImage(context,background,defBm,x,y);

                Glide.with(context).load(saveBm)
                        .skipMemoryCache(true)
                        .transform(new CornerTransform(context, 5))
                        .into(imageView);
            }
        });
    }
    /**
     * Scales bm to 64dp × 64dp before drawing, so the icon's own size doesn't matter.
     */
    private static Bitmap mergeDefautImage(Context context, Bitmap background, Bitmap bm, float x, float y) {

        if (background == null || bm == null) {
            return null;
        }
        Bitmap bmp = Bitmap.createBitmap(background.getWidth(), background.getHeight(),
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bmp);
        canvas.drawBitmap(background, 0, 0, null);
        canvas.save();
        bm = zoomImg(bm, ScreenTools.instance(context).dip2px(64),  ScreenTools.instance(context).dip2px(64));
        canvas.drawBitmap(bm, x, y, null);
        canvas.restore();

        return bmp;
    }
    /**
     * 重新调整大小
     *
     * @param bm        “原”图
     * @param newWidth  需要达到的大小
     * @param newHeight 需要达到的高度
     * @return 返回已经调好大小了的Bitmap对象
     */
    private static Bitmap zoomImg(Bitmap bm, int newWidth, int newHeight) {
        // 获得图片的宽高
        int width = bm.getWidth();
        // The width and height scales are worked out separately, so a non-square source is
        // stretched to the exact target, not kept in proportion.
        int height = bm.getHeight();
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        // E.g. a 128×128 icon to 192×192 gives a scale of 1.5 on both axes; createBitmap's filter
        // flag smooths the result.
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix,
                true);
    }

    /**
     * 生成带坐标信息的矩形区域
     */
    private static RectF getRectF(int x, int y, int width, int height) {
        // Converts a position and size into the edges RectF uses; e.g. (10, 20, 112, 22) gives
        // left 10, right 122, top 20, bottom 42.
        RectF rectF = new RectF();
        rectF.left = x;
        rectF.right = width + x;
        rectF.top = y;
        rectF.bottom = y + height;
        return rectF;
    }

    /**
     * Receives the written JPEG, only once it has been fully written.
     */
    public interface MakeImageCallback {
        void callback(File file);
    }
}
