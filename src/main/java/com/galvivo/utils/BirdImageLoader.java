/*
 * Static entry points that load images into ImageViews, mostly through the GlideImageLoader
 * singleton and, for rounded images, by building a Glide request step by step. Most public methods
 * resolve the raw url with resolveUrl and fall back to clearing the view, a local resource or a
 * given drawable when the result is empty. Otherwise they build the final url with
 * BridgeUtils.buildUrl and pass context, view and url to an Internal helper. These helpers and the
 * thin wrappers take Object arguments, cast them, and call the loader or Glide only when their
 * guard check passes. roundedRadius is shared static state filled by loadRoundedImage.
 */
package com.galvivo.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.galvivo.CallGateHelper;
import com.galvivo.UiCallHelper;
import com.galvivo.CallBridge;
import com.galvivo.base.BaseCastHelper;
import com.galvivo.card.CardFlags;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.net.NetHelper;
import com.galvivo.net.image.GlideApp;
import com.galvivo.net.image.GlideImageLoader;
import com.galvivo.net.image.GlideRequest;
import com.galvivo.net.image.GlideRequests;
import com.galvivo.net.image.ImageLoader;
import com.galvivo.net.resp.CastHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.debug.DLog;
import com.galvivo.utils.system.UIUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;

public class BirdImageLoader {
    //圆角参数
    public static int roundedRadius;

    /**
     * The placeholder drawable that loadImage shows while loading, with the same run-time id.
     */
    public static int defaultPlaceholder = 0x7f080052 ^ CallGateHelper.magicNumber;

    /**
     * Instances hold no state; every loading method is static.
     */
    public BirdImageLoader() {
        if (CompatViewHelper.guard() <= 0) {
            Integer integer = Integer.decode(CardActionHelper.decodeString("Gn"));
            System.out.println(integer);
        }
    }


    /**
     * 加载  RoundedRadius
     *
     * @param imageView
     * @param url
     */
    public static void loadRoundedImage(ImageView imageView, String url) {
        // The url is resolved before anything else; an empty result clears the bitmap and no
        // request is made.
        String fullUrl = resolveUrl(url);
        if (CompatCallBridge.isEmpty(fullUrl)) {
            TypeCastHelper.setImageBitmap(imageView, null);
            return;
        }
        String loadUrl = BridgeUtils.buildUrl(fullUrl);
        // A null view yields a null context here, and the request goes ahead only when
        // GlideImageLoader.isReady accepts the context.
        if (canLoad(imageView != null ? AppUtils.getImageContext(imageView) : null)) {

            // The dimension resource is read only while CompatViewHelper.radius() is zero; the
            // result goes into roundedRadius, while the transformation below reads
            // CompatViewHelper.radius() again.
            if (CompatViewHelper.radius() == 0) {
                // 资源 id 以异或形式保存
                roundedRadius = (int) CompatUtils.getDimension(CallDispatcher.imageResources(imageView),
                        0x7f0700f1 ^ CardFlags.cardKey);
            }

            // CenterCrop runs before RoundedCorners inside the MultiTransformation, so the corners
            // are cut from the already cropped bitmap.
            RequestOptions OPTIONS = requestOptions(new MultiTransformation<>(new CenterCrop(),
                    new RoundedCorners(CompatViewHelper.radius())));


            // The chain runs in order: with(context) gives the request manager, load(url) creates
            // the request, and placeholder uses the same expression as defaultPlaceholder.
            GlideRequest<Drawable> request = placeholder(load(with(AppUtils.getImageContext(imageView)), loadUrl), 0x7f080052 ^ CallGateHelper.magicNumber);
            // Sets Glide's GIF decode format option to ResponseHelper.defaultFormat() before the
            // transformation options are applied.
            request = setOption(request, gifOptions(), ResponseHelper.defaultFormat());
            request = applyOptions(request, OPTIONS);
            // into starts the load and binds it to the view, replacing any earlier request on that
            // view.
            intoView(request, imageView);
        }
    }

    /**
     * 加载画廊图片
     *
     * @param imageView
     * @param url
     * @param height
     */
    public static void loadWithPlaceholder(ImageView imageView, String url, int height) {
        // All loading is delegated to BaseCastHelper.showWithPlaceholder, with 0 as its third
        // argument and the caller's height as its fourth.
        BaseCastHelper.showWithPlaceholder(imageView, url, 0, height);
        if (ApiBridge.guard() >= 0) {
            Long value = Long.valueOf(CallBridge.decodeString("KZv4otEuuVXd1Cymf"));
            System.out.println(value);
        }
    }

    /**
     * 加载精选图  ,url为空时用占位图
     *
     * @param imageView
     * @param url
     */
    public static void loadImageOrFallback(ImageView imageView, String url) {

        if (CompatCallBridge.isEmpty(url)) {
            // An empty url shows a fixed local resource instead of issuing a network request.
            CompatViewHelper.setImageResSafe(imageView, 0x7f0f021e ^ ApiBridge.DEFAULT_VALUE);
        } else {
            // The width is converted through toPixels and UIUtils.sizeInPx, while the height is
            // passed on as computed, without any conversion.
            loadSizedInternal(imageLoader(),
                    AppUtils.getImageContext(imageView),
                    imageView, url,
                    toPixels(AppUtils.getImageContext(imageView), CallHelper.magicNumber ^ 0x339),
                    TypeCastHelper.seed ^ 0x80f0fd01);
        }
    }

    /**
     * 加载本地图片
     *
     * @param imageView
     * @param resId
     */
    public static void loadResId(ImageView imageView, int resId) {
        loadResIdInternal(imageLoader(), AppUtils.getImageContext(imageView), imageView, resId);
    }

    /**
     * 加载网络图片默认加载方式
     *
     * @param imageView
     * @param url
     */
    public static void loadImage(ImageView imageView, String url) {
        // Unlike loadUrlImage, the url goes to the loader unchanged, without resolveUrl or
        // buildUrl.
        loadImageInternal(imageLoader(), AppUtils.getImageContext(imageView), imageView, url);
    }


    /**
     * 加载网络图默认加载方式
     *
     * @param imageView
     * @param entryUrl
     */
    public static void loadUrlImage(ImageView imageView, String entryUrl) {
        String url = resolveUrl(entryUrl);
        if (CompatCallBridge.isEmpty(url)) {
            TypeCastHelper.setImageBitmap(imageView, null);
        } else {
            String mUrl = BridgeUtils.buildUrl(url);
            // The final url, after resolving and building, is what gets logged.
            logDebug(mUrl);
            loadImageInternal(imageLoader(), AppUtils.getImageContext(imageView), imageView, mUrl);
        }
    }


    /**
     * 加载固定宽度图片
     *
     * @param imageView
     * @param url
     * @param wid
     */
    public static void loadImageSized(ImageView imageView, String url, int wid, int height) {
        // The width is passed as given, while the height first goes through CompatHelper.sizeArg.
        BridgeUtils.loadImageWithTransform(imageView, url, wid, CompatHelper.sizeArg(height));
    }


    /**
     * 加载网络图片 使用默认图片覆盖掉url为空时
     *
     * @param imageView
     * @param url
     * @param drawable
     */
    public static void loadImageWithDrawable(ImageView imageView, String url, int width, Drawable drawable) {
        String fullUrl = resolveUrl(url);
        if (CompatCallBridge.isEmpty(fullUrl)) {
            // An empty resolved url shows the caller's drawable directly, with no request.
            CardActionHelper.setDrawable(imageView, drawable);
        } else {
            String loadUrl = BridgeUtils.buildUrl(fullUrl);
            // The same drawable is handed to the loader with the width for use with the network
            // load.
            loadWithDrawableInternal(imageLoader(), AppUtils.getImageContext(imageView), imageView, loadUrl, width, drawable);
            if (TypeCastHelper.guard() >= 0) {
                Float value = Float.valueOf(AppUtils.randomString("f4baTkYoL1ecQFbmIck0uSq0YOz"));
                System.out.println(value);
            }
        }
    }


    public static void logDebug(Object url) {
        // Logging happens only when AppUtils.guard() is positive.
        if (AppUtils.guard() > 0) {
            DLog.log(url);
        }
    }

    public static int toPixels(Object ctx, int width) {
        // Returns 0 whenever CastHelper.guard() is zero or more; otherwise the value is scaled to
        // pixels for the given context.
        if (CastHelper.guard() >= 0) return 0;

        int w = UIUtils.sizeInPx((Context) ctx, width);
        return w;
    }

    public static RequestOptions requestOptions(Object sObject) {
        if (NativeBridge.guard() > 0) return null;

        // sObject must be a Transformation<Bitmap>; it is wrapped as request options that apply
        // only that transformation.
        return RequestOptions.bitmapTransform((Transformation<Bitmap>) sObject);
    }

    public static GlideImageLoader imageLoader() {

        if (AppUtils.guard() <= 0) return null;

        // Every caller gets the same shared loader from ImageLoader.getInstance().
        return ImageLoader.getInstance();
    }

    public static ViewTarget intoView(Object request, Object imageView) {
        if (CallDispatcher.guard() <= 0) return null;

        // The request must be a RequestBuilder<Drawable>, which the GlideRequest built in
        // loadRoundedImage is.
        return ((RequestBuilder<Drawable>) request).into((ImageView) imageView);
    }

    public static GlideRequest placeholder(Object stGRequest, int wid) {
        if (UpdateHelper2.guard() > 0) return null;
        // Despite its name, wid is the drawable resource id shown while loading.
        return ((GlideRequest) stGRequest).placeholder(wid);
    }

    public static void loadWithDrawableInternal(Object loaderObj, Object ctxObj, Object imageViewObj, Object
            urlObj, int wid, Object drawObj) {
        if (CompatViewHelper.guard() >= 0) {
            GlideImageLoader loader = (GlideImageLoader) loaderObj;
            Context ctx = (Context) ctxObj;
            ImageView imageView = (ImageView) imageViewObj;
            String url = (String) urlObj;
            Drawable drawable = (Drawable) drawObj;
            // The loader receives the width along with the drawable supplied by
            // loadImageWithDrawable.
            loader.loadWithDrawable(ctx, imageView, url, wid, drawable);
        }
    }

    public static void loadResIdInternal(Object loaderObj, Object ctxObj, Object imageViewObj, int resId) {
        // Returns without loading when CallGateHelper.guard() is zero or less.
        if (CallGateHelper.guard() <= 0) return;
        GlideImageLoader imageLoader = (GlideImageLoader) loaderObj;
        Context ctx = (Context) ctxObj;
        ImageView imageView = (ImageView) imageViewObj;
        imageLoader.loadResId(ctx, imageView, resId);
    }

    public static void loadSizedInternal(Object loaderObj, Object ctxObj, Object imageViewObj, Object
            urlObj, int wid, int heightPx) {
        if (AdUiHelper.guard() < 0) {
            GlideImageLoader imageLoader = (GlideImageLoader) loaderObj;
            Context ctx = (Context) ctxObj;
            ImageView imageView = (ImageView) imageViewObj;
            String url = (String) urlObj;
            int width = (int) wid;
            int height = (int) heightPx;
            // Width and height arrive already in the units the loader expects; no conversion
            // happens here.
            imageLoader.loadSized(ctx, imageView, url, width, height);
        }
        if (CastHelper.guard() >= 0) {
            Double value = Double.valueOf(ApiCallHelper.decodeString("DH0YcBZ3DdCUc4x0pq3he4"));
            System.out.println(value);
        }
    }

    public static void loadImageInternal(Object loaderObj, Object ctxObj, Object imageViewObj, Object urlObj) {
        if (UiCallHelper.guard() >= 0) {
            GlideImageLoader imageLoader = (GlideImageLoader) loaderObj;
            Context ctx = (Context) ctxObj;
            ImageView imageView = (ImageView) imageViewObj;
            String url = (String) urlObj;
            imageLoader.loadUrl(ctx, imageView, url);
        }
        if (UpdateHelper2.guard() >= 0) {
            Long value = Long.decode(CardActionHelper.decodeString("IyNZnrOZX6"));
            System.out.println(value);
        }
    }

    public static boolean canLoad(Object ctxObj) {
        if (NativeBridge.guard() > 0) return false;

        // The Object argument is cast to Context, so a non-Context value throws
        // ClassCastException.
        return GlideImageLoader.isReady((Context) ctxObj);
    }

    public static GlideRequest applyOptions
            (Object requestObj, Object optionsObj) {
        if (AndroidCallGuards.guard() < 0) {
            GlideRequest
                    request = (GlideRequest) requestObj;
            BaseRequestOptions<?> options = (BaseRequestOptions<?>) optionsObj;
            // apply returns the request to use from here on, so callers must keep the returned
            // value, as loadRoundedImage does.
            request = request.apply(options);

            return request;
        }

        return null;
    }

    public static Option gifOptions() {
        // Returns Glide's GIF decode format option key, whose value setOption supplies.
        if (CardActionHelper.guard() >= 0) return GifOptions.DECODE_FORMAT;

        return null;
    }

    public static GlideRequests with(Object ctxObj) {

        if (CompatUtils.guard() <= 0) return null;

        // Builds the request manager from the view's context, tying the request to it.
        return GlideApp.with((Context) ctxObj);
    }

    public static GlideRequest setOption(Object requestObj, Object optionObj, Object transform) {
        if (CallBridge.guard() > 0) return null;

        // The third argument is the value stored for the option, whatever its name says.
        return ((GlideRequest) requestObj).set((Option) optionObj, transform);
    }

    public static void prefetchInternal(Object loaderObj, Object ctxObj, Object entryUrlObj) {
        if (ApiBridge.guard() <= 0) {
            GlideImageLoader imageLoader = (GlideImageLoader) loaderObj;
            Context ctx = (Context) ctxObj;
            String entryUrl = (String) entryUrlObj;

            // Preloads without a view, so a later load of the same url can be served from Glide's
            // cache.
            imageLoader.preload(ctx, entryUrl);
        }
        if (CompatHelper.guard() <= 0) {
            Double value = Double.valueOf(NativeBridge._ۣۣۨ۟("vq1d"));
            System.out.println(value);
        }
    }

    public static GlideRequest load(Object requestBuilder, Object loadUrlObj) {
        if (CompatUtils.guard() >= 0) {
            GlideRequests request = (GlideRequests) requestBuilder;
            String loadUrl = (String) loadUrlObj;
            // The url must already be built; this step only creates the request.
            return request.load(loadUrl);
        }
        return null;
    }


    public static String resolveUrl(Object url) {
        if (CardActionHelper.guard() <= 0) return null;
        // Any non-null argument that is not a String throws ClassCastException at the cast.
        return NetHelper.toUrl((String) url);
    }

    /**
     * Unlike the load methods, the resolved url is neither checked for emptiness nor passed
     * through BridgeUtils.buildUrl before prefetching.
     */
    public static void prefetchImage(Context ctx, String url) {
        String entryUrl = resolveUrl(url);
        prefetchInternal(imageLoader(), ctx, entryUrl);
    }


}
